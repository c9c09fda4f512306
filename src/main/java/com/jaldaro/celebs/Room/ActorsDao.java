/*
 * Room generates the implementation of these RoomActors table operations: a LiveData read that
 * Room re-runs when the table changes, an insert that throws on a duplicate image id, a
 * primary-key update and a full wipe.
 */
package com.jaldaro.celebs.Room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ActorsDao {

    @Query("SELECT * FROM RoomActors")
    LiveData<List<RoomActors>> getAllActors();

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertActors(RoomActors roomActors);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateActors(RoomActors roomActors);

    @Query("DELETE FROM RoomActors")
    void deleteActors();
}

/*
 * Room generates these RoomSingers table operations. Reads come as LiveData that Room refreshes on
 * each table change, and inserts throw on a duplicate image id.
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
public interface SingersDao {
    @Query("SELECT * FROM RoomSingers")
    LiveData<List<RoomSingers>> getAllSingers();

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingers(RoomSingers roomSingers);

    /**
     * Finds the row by its did primary key; REPLACE removes any other row that the new image id
     * would duplicate.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSingers(RoomSingers roomSingers);

    @Query("DELETE FROM RoomSingers")
    void deleteSingers();
}

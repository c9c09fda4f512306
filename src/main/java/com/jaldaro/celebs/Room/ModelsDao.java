/*
 * Room generates reads, inserts, updates and a full delete for the RoomModels table that
 * RoomModels maps.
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
public interface ModelsDao {

    @Query("SELECT * FROM RoomModels")
    LiveData<List<RoomModels>> getAllModels();

    /**
     * A duplicate image id violates the table's unique index, so this insert throws instead of
     * adding a second row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertModels(RoomModels roomModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateModels(RoomModels roomModels);

    @Query("DELETE FROM RoomModels")
    void deleteModels();
}

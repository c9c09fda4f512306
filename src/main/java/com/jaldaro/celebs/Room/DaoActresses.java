/*
 * Room builds the implementation of these queries on the WallpaperRoomActresses table, which
 * RoomActresses maps.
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
public interface DaoActresses {
    /**
     * Room re-runs this query and pushes the new list to observers whenever the table changes.
     */
    @Query("SELECT * FROM WallpaperRoomActresses")
    LiveData<List<RoomActresses>> getAllActressesWallpapers();

    /**
     * Throws if the image id already exists, because of the unique index on that column.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertActresses(RoomActresses roomActresses);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateActresses(RoomActresses roomActresses);

    @Query("DELETE FROM WallpaperRoomActresses")
    void deleteActresses();
}

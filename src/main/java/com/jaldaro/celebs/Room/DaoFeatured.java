/*
 * Room implements these operations on the WallpaperRoomFeatured table that RoomFeatured maps. The
 * read is observed through LiveData.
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
public interface DaoFeatured {
    @Query("SELECT * FROM WallpaperRoomFeatured")
    LiveData<List<RoomFeatured>> getAllFeaturedWallpapers();

    /**
     * FAIL aborts the insert with an exception when the row's image id matches one already stored.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertFeatured(RoomFeatured roomFeatured);

    /**
     * Matches the row by its did primary key; REPLACE drops any other row whose image id the
     * update would duplicate.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFeatured(RoomFeatured roomFeatured);

    @Query("DELETE FROM WallpaperRoomFeatured")
    void deleteAllFeatured();
}

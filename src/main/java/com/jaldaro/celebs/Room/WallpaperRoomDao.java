/*
 * Declares every query on the wallpaper database's tables. Each list read returns LiveData, which
 * refreshes when the named table changes; the insert, update, delete and findImageById calls run
 * on the caller's thread, and the database allows this even on the main thread. Most inserts use
 * FAIL, so a row that clashes with a unique key throws, while insertTag replaces the clashing row.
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
public interface WallpaperRoomDao {

    @Query("SELECT * FROM WallpaperRoom")
    LiveData<List<WallpaperRoom>> getAllWallpapers();

    @Query("SELECT * FROM roomnews")
    LiveData<List<RoomNews>> getAllNews();

    @Query("SELECT * FROM RoomActors")
    LiveData<List<RoomActors>> getAllActors();

    @Query("SELECT * FROM RoomAsian")
    LiveData<List<RoomAsian>> getAllAsian();

    @Query("SELECT * FROM RoomSingers")
    LiveData<List<RoomSingers>> getAllSingers();

    @Query("SELECT * FROM WallpaperRoomFeatured")
    LiveData<List<RoomFeatured>> getAllFeaturedWallpapers();

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertFeatured(RoomFeatured featured);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFeatured(RoomFeatured featured);


    @Query("SELECT * FROM RoomModels")
    LiveData<List<RoomModels>> getAllModels();

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertActors(RoomActors actors);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateActors(RoomActors actors);


    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertModels(RoomModels models);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateModels(RoomModels models);


    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertNews(RoomNews news);

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertAsian(RoomAsian asian);

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingers(RoomSingers singers);

    /**
     * A WallpaperRoom built with the constructor has id 0 and matches no row; load it with
     * findImageById first, change it, then pass it here.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(WallpaperRoom wallpaper);


    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insert(WallpaperRoom wallpaper);

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertActresses(RoomActresses wallpaper);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateActresses(RoomActresses wallpaper);

    @Query("SELECT * FROM WallpaperRoomActresses")
    LiveData<List<RoomActresses>> getAllActressesWallpapers();

    @Query("DELETE FROM RoomAsian")
    void deleteAsian();

    @Query("DELETE FROM WallpaperRoom")
    void deleteAll();

    @Query("DELETE FROM WallpaperRoomFeatured")
    void deleteAllFeatured();

    @Query("DELETE FROM WallpaperRoomActresses")
    void deleteAllActresses();

    @Query("DELETE FROM RoomSingers")
    void deleteSingers();

    @Query("DELETE FROM RoomActors")
    void deleteActors();

    @Query("DELETE FROM RoomModels")
    void deleteModels();

    @Query("DELETE FROM roomnews")
    void deleteNews();

    @Query("DELETE FROM WallpaperRoomActresses")
    void deleteActresses();

    /**
     * Matches the column id, which holds image_id, not the did primary key.
     */
    @Query("DELETE FROM WallpaperRoom WHERE id = :image_id")
    void deleteById(String image_id);

    /**
     * Returns null when no wallpaper has that image id.
     */
    @Query("SELECT * FROM WallpaperRoom WHERE id = :image_id LIMIT 1")
    WallpaperRoom findImageById(String image_id);


    @Query("SELECT * FROM TagRoom")
    LiveData<List<TagRoom>> getAllTags();

    /**
     * REPLACE deletes a stored tag with the same id column and inserts the new one, so saving a
     * tag again does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTag(TagRoom tag);

    @Query("DELETE FROM TagRoom")
    void deleteTags();

}

/*
 * Exposes the wallpaper database to the UI layer. On creation it opens the database with the
 * application context, takes one DAO and asks it for one observable query per content list.
 * Insert, update and delete calls are passed straight through to that same DAO. Each getter
 * returns the LiveData built in the constructor, so repeated calls hand back the same instance
 * rather than starting a new query.
 */
package com.jaldaro.celebs.Room;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class WallpaperRoomViewModel extends AndroidViewModel {

    /**
     * Single DAO taken from the database instance; every read and write in this class goes through
     * it.
     */
    private WallpaperRoomDao wallpaperRoomDao;
    private LiveData<List<WallpaperRoom>> wallpaperLiveData;
    private LiveData<List<RoomActresses>> wallpaperLiveDataActresses;
    private LiveData<List<RoomFeatured>> wallpaperLiveDataFeatured;
    private LiveData<List<RoomActors>> wallpaperLiveActors;
    private LiveData<List<RoomModels>> wallpaperLiveModels;
    private LiveData<List<RoomSingers>> wallpaperLiveSingers;
    private LiveData<List<RoomNews>> roomNewsList;
    private LiveData<List<TagRoom>> liveTags;
    private LiveData<List<RoomAsian>> wallpaperLiveAsian;

    /**
     * All queries are created once here. Room-backed LiveData re-emits when its tables change, so
     * observers see later inserts and deletes without calling the getters again.
     */
    public WallpaperRoomViewModel(final @NonNull Application application) {
        super(application);
        final WallpaperDatabase room = WallpaperDatabase.getDatabase(application.getApplicationContext());
        wallpaperRoomDao = room.wallpaperRoomDao();
        wallpaperLiveData = wallpaperRoomDao.getAllWallpapers();
        wallpaperLiveDataActresses = wallpaperRoomDao.getAllActressesWallpapers();
        wallpaperLiveDataFeatured = wallpaperRoomDao.getAllFeaturedWallpapers();
        wallpaperLiveActors = wallpaperRoomDao.getAllActors();
        wallpaperLiveModels = wallpaperRoomDao.getAllModels();
        wallpaperLiveSingers = wallpaperRoomDao.getAllSingers();
        roomNewsList = wallpaperRoomDao.getAllNews();
        liveTags = wallpaperRoomDao.getAllTags();
        wallpaperLiveAsian = wallpaperRoomDao.getAllAsian();
    }

    /**
     * Runs the DAO write on the caller's thread; no executor or background hand-off is used in
     * this class.
     */
    public void insert(WallpaperRoom wallpaperObject) {
        wallpaperRoomDao.insert(wallpaperObject);
    }

    public void deleteAll() {
        wallpaperRoomDao.deleteAll();
    }

    public LiveData<List<TagRoom>> getLiveTags() {
        return liveTags;
    }

    public LiveData<List<RoomNews>> getRoomNewsList() {
        return roomNewsList;
    }

    public LiveData<List<RoomActors>> getWallpaperLiveActors() {
        return wallpaperLiveActors;
    }

    public LiveData<List<RoomAsian>> getWallpaperLiveAsian() {
        return wallpaperLiveAsian;
    }

    public LiveData<List<WallpaperRoom>> getWallpaperLiveData() {
        return wallpaperLiveData;
    }

    public LiveData<List<RoomActresses>> getWallpaperLiveDataActresses() {
        return wallpaperLiveDataActresses;
    }

    public LiveData<List<RoomFeatured>> getWallpaperLiveDataFeatured() {
        return wallpaperLiveDataFeatured;
    }

    public LiveData<List<RoomModels>> getWallpaperLiveModels() {
        return wallpaperLiveModels;
    }

    public LiveData<List<RoomSingers>> getWallpaperLiveSingers() {
        return wallpaperLiveSingers;
    }

    public void update(WallpaperRoom wallpaperObject){
        wallpaperRoomDao.update(wallpaperObject);

    }

    /**
     * Deletes by image_id alone, so the other fields of the passed object play no part. A null
     * argument throws NullPointerException on the field access.
     */
    public void deleteWallpaper(WallpaperRoom wallpaperObject){
        wallpaperRoomDao.deleteById(wallpaperObject.image_id);

    }

}

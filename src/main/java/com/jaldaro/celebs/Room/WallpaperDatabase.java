/*
 * Declares the wallpaper database, its nine entity tables at version 26 and the DAO that reads and
 * writes them, and hands out one shared instance per process, built on first use.
 */
package com.jaldaro.celebs.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {WallpaperRoom.class, RoomActresses.class, RoomFeatured.class, RoomSingers.class,
        RoomModels.class, RoomActors.class, TagRoom.class, RoomNews.class, RoomAsian.class}, version = 26)
public abstract class WallpaperDatabase extends RoomDatabase {
    // volatile lets the unlocked check in getDatabase see a fully built instance that another
    // thread published.
    private static volatile WallpaperDatabase INSTANCE;
    private static final String DB_NAME = "wallpaper.db";
    private static final String TAG = "ROOM";

    public abstract WallpaperRoomDao wallpaperRoomDao();

    static final Migration migration25To26 = new Migration(25,26){
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    //Creating an instance of our database
    public static WallpaperDatabase getDatabase(final Context context){
        if(INSTANCE==null){
            synchronized (WallpaperDatabase.class){
                if(INSTANCE==null){
                    // Uses the application context so the instance does not hold an Activity.
                    // Main-thread queries are allowed, and when the stored version has no
                    // migration path the tables are dropped and rebuilt, losing cached rows.
                    INSTANCE= Room.databaseBuilder(context.getApplicationContext(),WallpaperDatabase.class,DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }

        return INSTANCE;

    }




}

/*
 * Holds a single Room database in the file sublist.db with the SubCategoryListRoom table, reached
 * through subCategoryListDao. getDatabase creates it lazily on first call and returns the same
 * instance afterwards.
 */
package com.jaldaro.celebs.Room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = SubCategoryListRoom.class, version = 1)
public abstract class SubCategoryDb extends RoomDatabase {
    public abstract SubCategoryListDao subCategoryListDao();

    private static final String DB_NAME = "sublist.db";
    /**
     * volatile makes a fully built instance visible to other threads for the unlocked first check
     * in getDatabase.
     */
    private static volatile SubCategoryDb INSTANCE;

    /**
     * Registered for the step from version 3 to 4, and runs no SQL during it.
     */
    static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // No schema changes.
        }
    };

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two databases.
     */
    public static SubCategoryDb getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (SubCategoryDb.class) {
                if (INSTANCE == null) {
                    // Building from the application context keeps the singleton from holding on to
                    // a shorter-lived context such as an Activity. allowMainThreadQueries stops
                    // Room from throwing when DAO calls run on the UI thread.
                    INSTANCE = Room
                            .databaseBuilder(context.getApplicationContext(), SubCategoryDb.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(migration3To4)
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    super.onCreate(db);
                                }

                                @Override
                                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                    super.onOpen(db);
                                }
                            }).build();
                }
            }
        }

        return INSTANCE;
    }
}

/*
 * Opens and manages the SQLite database behind SubCategoryDb, which holds a single table,
 * SubCategoryListRoom. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * validates and opens that table, and the platform helper calls it when the database file is first
 * created or opened. onOpen records the open database and starts the invalidation tracker, which
 * watches that table, so LiveData queries in the DAO refresh after writes. The DAO is built on
 * first request and then shared by all callers.
 */
package com.jaldaro.celebs.Room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SubCategoryDb_Impl extends SubCategoryDb {
  private volatile SubCategoryListDao _subCategoryListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 and the two hash strings let RoomOpenHelper compare the schema on
    // disk with the one defined here before any query runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategoryListRoom` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `subCategoryId` INTEGER NOT NULL, `count` INTEGER NOT NULL)");
        // The unique index makes a second row with the same subCategoryId a conflict, and the
        // DAO's INSERT OR IGNORE then drops it without error; for example, inserting subCategoryId
        // 7 twice leaves one row.
        _db.execSQL("CREATE UNIQUE INDEX `index_SubCategoryListRoom_subCategoryId` ON `SubCategoryListRoom` (`subCategoryId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f203ec8b026a237aa9483c50f90f5466\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SubCategoryListRoom`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Initialising the tracker when the database opens lets later writes notify the LiveData
        // observers that the DAO registers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of the table (four non-null columns, did as primary key
        // position 1, no foreign keys, one unique index) and compares it with what SQLite reports;
        // any difference throws, so the app never uses a table the DAO would read wrongly.
        final HashMap<String, TableInfo.Column> _columnsSubCategoryListRoom = new HashMap<String, TableInfo.Column>(4);
        _columnsSubCategoryListRoom.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsSubCategoryListRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsSubCategoryListRoom.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 0));
        _columnsSubCategoryListRoom.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategoryListRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategoryListRoom = new HashSet<TableInfo.Index>(1);
        _indicesSubCategoryListRoom.add(new TableInfo.Index("index_SubCategoryListRoom_subCategoryId", true, Arrays.asList("subCategoryId")));
        final TableInfo _infoSubCategoryListRoom = new TableInfo("SubCategoryListRoom", _columnsSubCategoryListRoom, _foreignKeysSubCategoryListRoom, _indicesSubCategoryListRoom);
        final TableInfo _existingSubCategoryListRoom = TableInfo.read(_db, "SubCategoryListRoom");
        if (! _infoSubCategoryListRoom.equals(_existingSubCategoryListRoom)) {
          throw new IllegalStateException("Migration didn't properly handle SubCategoryListRoom(com.jaldaro.celebs.Room.SubCategoryListRoom).\n"
                  + " Expected:\n" + _infoSubCategoryListRoom + "\n"
                  + " Found:\n" + _existingSubCategoryListRoom);
        }
      }
    }, "f203ec8b026a237aa9483c50f90f5466", "9a40d60f62685f9ef6b0393f6ecf14ea");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "SubCategoryListRoom");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SubCategoryListRoom`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and VACUUM shrink the file; VACUUM is
      // skipped while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SubCategoryListDao subCategoryListDao() {
    // Double-checked locking: the volatile read avoids the lock once the DAO exists, and the
    // second check inside the lock stops two threads from each building one.
    if (_subCategoryListDao != null) {
      return _subCategoryListDao;
    } else {
      synchronized(this) {
        if(_subCategoryListDao == null) {
          _subCategoryListDao = new SubCategoryListDao_Impl(this);
        }
        return _subCategoryListDao;
      }
    }
  }
}

/*
 * Implements SubCategoryListDao against the shared RoomDatabase. Writes go through a reusable
 * insertion adapter or a shared delete statement, and each runs inside a database transaction.
 * getAllSubCategories returns LiveData whose compute step runs the SELECT on the database's query
 * executor and registers an invalidation observer, so any write to the table causes the list to be
 * read again.
 */
package com.jaldaro.celebs.Room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SubCategoryListDao_Impl implements SubCategoryListDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO; it holds the compiled insert statement for SubCategoryListRoom rows.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubCategoryListRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubCategoryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubCategoryListRoom = new EntityInsertionAdapter<SubCategoryListRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement did; a
        // SubCategoryListRoom made with its constructor has id 0 and gets, for example, did 5 if 4
        // is the largest did used so far.
        return "INSERT OR IGNORE INTO `SubCategoryListRoom`(`did`,`name`,`subCategoryId`,`count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategoryListRoom value) {
        stmt.bindLong(1, value.id);
        // name is a reference and may be null, so it is bound as SQL NULL instead of being passed
        // to bindString; the int fields need no such check.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.subCategoryId);
        stmt.bindLong(4, value.count);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subcategorylistroom";
        return _query;
      }
    };
  }

  @Override
  public void insert(SubCategoryListRoom subcategory) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategoryListRoom.insert(subcategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is borrowed from the shared holder and returned in finally, so later calls can
    // reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SubCategoryListRoom>> getAllSubCategories() {
    final String _sql = "SELECT * FROM subcategorylistroom";
    // The query has no arguments, hence zero bind slots; it is kept for the LiveData's lifetime
    // and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubCategoryListRoom>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubCategoryListRoom> compute() {
        // The observer is created on the first compute and held in a field, because the tracker
        // keeps only a weak reference; without the field it could be collected and updates would
        // stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("subcategorylistroom") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so a change in column order does not break the mapping.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("subCategoryId");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<SubCategoryListRoom> _result = new ArrayList<SubCategoryListRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubCategoryListRoom _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // The constructor takes only name, subCategoryId and count, so the primary key did is
            // copied into the public id field afterwards.
            _item = new SubCategoryListRoom(_tmpName,_tmpSubCategoryId,_tmpCount);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}

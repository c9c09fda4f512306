/*
 * Keeps eight entity tables and one tag table in a Room database, writing and reading them through
 * one shared RoomDatabase. The constructor prepares insertion adapters for every table, update
 * adapters for five of them and one reusable DELETE statement per table, plus one that deletes a
 * single row by its id column. Each write method wraps its adapter or statement in a transaction
 * that commits only when the statement returns normally. Reads return LiveData that reruns its
 * query on the database's query executor whenever the invalidation tracker reports a change to the
 * table read, except findImageById, which queries once on the caller's thread. Entity field names
 * differ from column names (field id is column did, image_id is column id), so bind indices and
 * cursor lookups follow the column names.
 */
package com.jaldaro.celebs.Room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldaro.celebs.Models.TagModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements WallpaperRoomDao on top of one RoomDatabase. The unchecked suppression covers calls
 * made through the raw EntityInsertionAdapter and EntityDeletionOrUpdateAdapter fields below,
 * whose insert and handle methods take untyped arguments.
 */
@SuppressWarnings("unchecked")
public final class WallpaperRoomDao_Impl implements WallpaperRoomDao {
  /**
   * The database that every adapter, shared statement, transaction and invalidation observer in
   * this class is bound to; it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes one WallpaperRoom row with INSERT OR FAIL, including the tags column built from the
   * entity's tag list by TagListTypeConverters.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWallpaperRoom;

  /**
   * Writes one RoomNews row into the roomnews table; unlike the image tables, it has no image or
   * tag columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRoomNews;

  /**
   * Writes one RoomAsian row; the entity's search field is stored in the search_term column.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRoomAsian;

  /**
   * Writes one RoomActresses row into the WallpaperRoomActresses table, which is named differently
   * from the entity; the extra column is search_title.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRoomActresses;

  /**
   * Writes one RoomFeatured row into WallpaperRoomFeatured, which has eleven columns and no tags
   * or search column.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRoomFeatured;

  /**
   * Writes one RoomActors row; the entity's search field goes to the search_term column.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRoomActors;

  /**
   * Writes one RoomModels row; its search_term field maps to a column of the same name.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRoomModels;

  /**
   * Writes one RoomSingers row; same twelve-column layout as RoomModels.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRoomSingers;

  /**
   * Writes one TagRoom row. This is the only insert that uses INSERT OR REPLACE, so a constraint
   * conflict overwrites a row instead of throwing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTagRoom;

  /**
   * Rewrites a WallpaperRoom row matched by did, binding twelve values plus the id again for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWallpaperRoom;

  /**
   * Rewrites a WallpaperRoomActresses row matched by did; used by updateActresses.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRoomActresses;

  /**
   * Rewrites a WallpaperRoomFeatured row matched by did; its WHERE argument sits at index 12, not
   * 13, because the table has one column fewer.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRoomFeatured;

  /**
   * Rewrites a RoomActors row matched by did; used by updateActors.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRoomActors;

  /**
   * Rewrites a RoomModels row matched by did; used by updateModels.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRoomModels;

  /**
   * Empties WallpaperRoomActresses with no WHERE clause. Both deleteActresses and
   * deleteAllActresses acquire this same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteActresses;

  /**
   * Empties the RoomAsian table; used only by deleteAsian.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsian;

  /**
   * Empties the roomnews table; used only by deleteNews.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNews;

  /**
   * Empties the RoomActors table; used only by deleteActors.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteActors;

  /**
   * Empties only the WallpaperRoom table; the other tables are cleared by their own statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Empties the WallpaperRoomFeatured table; used only by deleteAllFeatured.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeatured;

  /**
   * Empties the RoomModels table; used only by deleteModels.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteModels;

  /**
   * Empties the RoomSingers table; used only by deleteSingers.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingers;

  /**
   * Deletes WallpaperRoom rows by the id column, which holds image_id, not did. Its single
   * placeholder is rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Empties the TagRoom table; used only by deleteTags.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  /**
   * Creates every adapter and shared statement against the given database. Each createQuery below
   * is called by the library when a compiled statement is first needed, so no SQL runs while this
   * constructor executes.
   */
  public WallpaperRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indices follow the column list in createQuery: 1 did, 2 url_image, 3 sub_category, 4
    // category_id, 5 height, 6 width, 7 user_name, 8 url_thumb, 9 id, 10 file_size, 11 file_type,
    // 12 tags. Reordering either side without the other would put values in the wrong columns.
    this.__insertionAdapterOfWallpaperRoom = new EntityInsertionAdapter<WallpaperRoom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperRoom value) {
        // This value reaches the SQL through nullif(?, 0). An entity whose id is still 0 is
        // inserted with NULL in did, while an id of 15 is inserted as 15.
        stmt.bindLong(1, value.id);
        // Every String field is tested before binding, so a null field becomes SQL NULL through
        // bindNull and a non-null one is bound as text.
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        // Height and width are Strings on the entity and are bound as text, so the columns hold
        // values such as "1080" rather than numbers.
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        // The entity's user field fills the user_name column, at position 7 in the column list.
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        // image_id fills the column named id (position 9), not did. findImageById and deleteById
        // look rows up by this column.
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        // The size field fills the file_size column, again as text.
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        String _tmp;
        // The tag list becomes one string through TagListTypeConverters. If the converter returns
        // null, the tags column gets NULL. getAllWallpapers and findImageById turn it back into a
        // list with stringToSomeObjectList.
        _tmp = TagListTypeConverters.someObjectListToString(value.tags);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
      }

      @Override
      public String createQuery() {
        // INSERT OR FAIL makes a constraint conflict throw out of the adapter's insert. That skips
        // setTransactionSuccessful in insert(), so endTransaction rolls the transaction back.
        return "INSERT OR FAIL INTO `WallpaperRoom`(`did`,`url_image`,`sub_category`,`category_id`,`height`,`width`,`user_name`,`url_thumb`,`id`,`file_size`,`file_type`,`tags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds a RoomNews in the order of the roomnews column list: did from id, then author, title,
    // description, url, urlToImage, publishedAt and source at indices 2 through 8.
    this.__insertionAdapterOfRoomNews = new EntityInsertionAdapter<RoomNews>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomNews value) {
        // As with the image tables, an id of 0 passes through nullif(?, 0) and is inserted as NULL
        // instead of 0.
        stmt.bindLong(1, value.id);
        if (value.author == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.author);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.urlToImage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.urlToImage);
        }
        // publishedAt is bound as text exactly as held on the entity; nothing here parses or
        // normalises it.
        if (value.publishedAt == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.publishedAt);
        }
        if (value.source == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.source);
        }
      }

      @Override
      public String createQuery() {
        // Eight placeholders for eight columns. A column added to roomnews needs both a
        // placeholder here and a matching bind above.
        return "INSERT OR FAIL INTO `roomnews`(`did`,`author`,`title`,`description`,`url`,`urlToImage`,`publishedAt`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    // The first eleven placeholders match the WallpaperRoom layout. The twelfth carries the
    // entity's search field into search_term instead of a tags string.
    this.__insertionAdapterOfRoomAsian = new EntityInsertionAdapter<RoomAsian>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomAsian value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        // search is the only RoomAsian field without a counterpart in WallpaperRoom. It is bound
        // at index 12, matching search_term in the column list.
        if (value.search == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search);
        }
      }

      @Override
      public String createQuery() {
        // Targets RoomAsian with INSERT OR FAIL, so a conflict throws and insertAsian's
        // transaction rolls back.
        return "INSERT OR FAIL INTO `RoomAsian`(`did`,`url_image`,`sub_category`,`category_id`,`height`,`width`,`user_name`,`url_thumb`,`id`,`file_size`,`file_type`,`search_term`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same eleven leading columns as the other image tables. Index 12 is search_title, and the
    // table is WallpaperRoomActresses.
    this.__insertionAdapterOfRoomActresses = new EntityInsertionAdapter<RoomActresses>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomActresses value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        // search_title fills the last placeholder. getAllActressesWallpapers reads it back from
        // the column of the same name.
        if (value.search_title == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search_title);
        }
      }

      @Override
      public String createQuery() {
        // The table name WallpaperRoomActresses must match the one used by the update adapter, the
        // delete statement and getAllActressesWallpapers.
        return "INSERT OR FAIL INTO `WallpaperRoomActresses`(`did`,`url_image`,`sub_category`,`category_id`,`height`,`width`,`user_name`,`url_thumb`,`id`,`file_size`,`file_type`,`search_title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // RoomFeatured binds only eleven values, with no search or tags column. Index 11 (file_type)
    // is the last placeholder.
    this.__insertionAdapterOfRoomFeatured = new EntityInsertionAdapter<RoomFeatured>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomFeatured value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
      }

      @Override
      public String createQuery() {
        // Eleven columns and eleven placeholders. The update adapter for this entity therefore
        // puts its WHERE argument at index 12.
        return "INSERT OR FAIL INTO `WallpaperRoomFeatured`(`did`,`url_image`,`sub_category`,`category_id`,`height`,`width`,`user_name`,`url_thumb`,`id`,`file_size`,`file_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same binding as RoomAsian: the entity's search field goes to index 12, the search_term
    // column.
    this.__insertionAdapterOfRoomActors = new EntityInsertionAdapter<RoomActors>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomActors value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        if (value.search == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search);
        }
      }

      @Override
      public String createQuery() {
        // Targets RoomActors with INSERT OR FAIL; a conflict throws and insertActors rolls back.
        return "INSERT OR FAIL INTO `RoomActors`(`did`,`url_image`,`sub_category`,`category_id`,`height`,`width`,`user_name`,`url_thumb`,`id`,`file_size`,`file_type`,`search_term`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // RoomModels binds its search_term field at index 12. Otherwise it follows the shared
    // eleven-column image layout.
    this.__insertionAdapterOfRoomModels = new EntityInsertionAdapter<RoomModels>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomModels value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        if (value.search_term == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search_term);
        }
      }

      @Override
      public String createQuery() {
        // Targets RoomModels. The column list is identical to RoomActors and RoomSingers, so only
        // the table name differs.
        return "INSERT OR FAIL INTO `RoomModels`(`did`,`url_image`,`sub_category`,`category_id`,`height`,`width`,`user_name`,`url_thumb`,`id`,`file_size`,`file_type`,`search_term`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // RoomSingers binds exactly like RoomModels, with search_term at index 12.
    this.__insertionAdapterOfRoomSingers = new EntityInsertionAdapter<RoomSingers>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomSingers value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        if (value.search_term == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search_term);
        }
      }

      @Override
      public String createQuery() {
        // Targets RoomSingers with INSERT OR FAIL; a conflict throws and insertSingers rolls back.
        return "INSERT OR FAIL INTO `RoomSingers`(`did`,`url_image`,`sub_category`,`category_id`,`height`,`width`,`user_name`,`url_thumb`,`id`,`file_size`,`file_type`,`search_term`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the entity id to did at index 1 and tag_id to the column named id at index 2.
    // getAllTags reads the two back the same way.
    this.__insertionAdapterOfTagRoom = new EntityInsertionAdapter<TagRoom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TagRoom value) {
        stmt.bindLong(1, value.id);
        if (value.tag_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tag_id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a row that would break a uniqueness constraint is deleted and the new
        // row written, instead of the statement failing as the other inserts do. Because of
        // nullif(?, 0), an id of 0 is still sent as NULL.
        return "INSERT OR REPLACE INTO `TagRoom`(`did`,`id`,`name`) VALUES (nullif(?, 0),?,?)";
      }
    };
    // Binds the same twelve values as the WallpaperRoom insert adapter, then id again for the
    // WHERE clause. The row whose did equals id is rewritten, and did is set to the value it
    // already has.
    this.__updateAdapterOfWallpaperRoom = new EntityDeletionOrUpdateAdapter<WallpaperRoom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperRoom value) {
        // Index 1 sets did. There is no nullif here, so an id of 0 is written as 0.
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        String _tmp;
        // Tags are converted with the same TagListTypeConverters call as on insert, so an updated
        // row stays readable by stringToSomeObjectList.
        _tmp = TagListTypeConverters.someObjectListToString(value.tags);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Index 13 fills WHERE did = ?. An object read back by getAllWallpapers carries its row's
        // did in id and so matches that row. An object with id 0 only matches a row whose did is
        // 0.
        stmt.bindLong(13, value.id);
      }

      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values collide with another row's uniqueness constraint,
        // that other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `WallpaperRoom` SET `did` = ?,`url_image` = ?,`sub_category` = ?,`category_id` = ?,`height` = ?,`width` = ?,`user_name` = ?,`url_thumb` = ?,`id` = ?,`file_size` = ?,`file_type` = ?,`tags` = ? WHERE `did` = ?";
      }
    };
    // Twelve values ending with search_title, then id at index 13 for the WHERE clause on did.
    this.__updateAdapterOfRoomActresses = new EntityDeletionOrUpdateAdapter<RoomActresses>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomActresses value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        if (value.search_title == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search_title);
        }
        // WHERE argument for WallpaperRoomActresses. It repeats index 1, so the matched row keeps
        // its did.
        stmt.bindLong(13, value.id);
      }

      @Override
      public String createQuery() {
        // OR REPLACE removes any other row the new values would conflict with. An update that
        // matches no did changes nothing and raises no error.
        return "UPDATE OR REPLACE `WallpaperRoomActresses` SET `did` = ?,`url_image` = ?,`sub_category` = ?,`category_id` = ?,`height` = ?,`width` = ?,`user_name` = ?,`url_thumb` = ?,`id` = ?,`file_size` = ?,`file_type` = ?,`search_title` = ? WHERE `did` = ?";
      }
    };
    // RoomFeatured has no twelfth column, so the WHERE argument moves to index 12. Adding a column
    // here means shifting that index too.
    this.__updateAdapterOfRoomFeatured = new EntityDeletionOrUpdateAdapter<RoomFeatured>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomFeatured value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        // id is bound at 12 because WallpaperRoomFeatured's SET list ends at file_type, the
        // eleventh placeholder.
        stmt.bindLong(12, value.id);
      }

      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `WallpaperRoomFeatured` SET `did` = ?,`url_image` = ?,`sub_category` = ?,`category_id` = ?,`height` = ?,`width` = ?,`user_name` = ?,`url_thumb` = ?,`id` = ?,`file_size` = ?,`file_type` = ? WHERE `did` = ?";
      }
    };
    // Binds search into search_term at 12 and id at 13, mirroring the RoomActors insert adapter
    // plus the WHERE argument.
    this.__updateAdapterOfRoomActors = new EntityDeletionOrUpdateAdapter<RoomActors>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomActors value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        if (value.search == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search);
        }
        // The WHERE did = ? value for RoomActors; it is the same id bound at index 1.
        stmt.bindLong(13, value.id);
      }

      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `RoomActors` SET `did` = ?,`url_image` = ?,`sub_category` = ?,`category_id` = ?,`height` = ?,`width` = ?,`user_name` = ?,`url_thumb` = ?,`id` = ?,`file_size` = ?,`file_type` = ?,`search_term` = ? WHERE `did` = ?";
      }
    };
    // Binds search_term at 12 and id at 13. This is the last of the five update adapters;
    // RoomNews, RoomAsian, RoomSingers and TagRoom have none.
    this.__updateAdapterOfRoomModels = new EntityDeletionOrUpdateAdapter<RoomModels>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomModels value) {
        stmt.bindLong(1, value.id);
        if (value.image_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_url);
        }
        if (value.sub_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sub_category);
        }
        if (value.sub_category_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_category_id);
        }
        if (value.height == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.user == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.user);
        }
        if (value.thumb_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumb_url);
        }
        if (value.image_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_id);
        }
        if (value.size == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.size);
        }
        if (value.file_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_type);
        }
        if (value.search_term == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search_term);
        }
        // WHERE argument for RoomModels, equal to the did written at index 1.
        stmt.bindLong(13, value.id);
      }

      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `RoomModels` SET `did` = ?,`url_image` = ?,`sub_category` = ?,`category_id` = ?,`height` = ?,`width` = ?,`user_name` = ?,`url_thumb` = ?,`id` = ?,`file_size` = ?,`file_type` = ?,`search_term` = ? WHERE `did` = ?";
      }
    };
    // No placeholders, so a statement acquired by deleteActresses or deleteAllActresses can run
    // without any binding.
    this.__preparedStmtOfDeleteActresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WallpaperRoomActresses";
        return _query;
      }
    };
    // No placeholders; deleteAsian runs it as acquired.
    this.__preparedStmtOfDeleteAsian = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomAsian";
        return _query;
      }
    };
    // The table name is lower case here, matching the insert and the query for roomnews.
    this.__preparedStmtOfDeleteNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM roomnews";
        return _query;
      }
    };
    // No placeholders; deleteActors runs it as acquired.
    this.__preparedStmtOfDeleteActors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomActors";
        return _query;
      }
    };
    // Targets only WallpaperRoom. Rows in the category, news and tag tables are untouched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WallpaperRoom";
        return _query;
      }
    };
    // No placeholders; deleteAllFeatured runs it as acquired.
    this.__preparedStmtOfDeleteAllFeatured = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WallpaperRoomFeatured";
        return _query;
      }
    };
    // No placeholders; deleteModels runs it as acquired.
    this.__preparedStmtOfDeleteModels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomModels";
        return _query;
      }
    };
    // No placeholders; deleteSingers runs it as acquired.
    this.__preparedStmtOfDeleteSingers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomSingers";
        return _query;
      }
    };
    // Filters on the id column, which holds image_id as text. deleteById binds the single
    // placeholder on each call, because the compiled statement is reused.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WallpaperRoom WHERE id = ?";
        return _query;
      }
    };
    // No placeholders; deleteTags runs it as acquired.
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TagRoom";
        return _query;
      }
    };
  }

  /**
   * Runs the adapter inside its own transaction. setTransactionSuccessful is reached only if
   * insert returns. endTransaction in finally then commits, or after an exception rolls back
   * before the exception leaves this method.
   */
  @Override
  public void insert(WallpaperRoom data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallpaperRoom.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one roomnews row in its own transaction. A conflict under INSERT OR FAIL propagates to
   * the caller after rollback.
   */
  @Override
  public void insertNews(RoomNews data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomNews.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one RoomAsian row. If called inside an outer transaction, the final commit belongs to
   * that outer transaction.
   */
  @Override
  public void insertAsian(RoomAsian data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomAsian.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one row to WallpaperRoomActresses; failure handling is the same as insert.
   */
  @Override
  public void insertActresses(RoomActresses data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomActresses.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one row to WallpaperRoomFeatured; a conflict rolls back and rethrows.
   */
  @Override
  public void insertFeatured(RoomFeatured data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomFeatured.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one RoomActors row in its own transaction.
   */
  @Override
  public void insertActors(RoomActors data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomActors.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one RoomModels row in its own transaction.
   */
  @Override
  public void insertModels(RoomModels data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomModels.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one RoomSingers row in its own transaction.
   */
  @Override
  public void insertSingers(RoomSingers data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomSingers.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds or replaces one TagRoom row. Because of OR REPLACE, a conflict overwrites instead of
   * throwing.
   */
  @Override
  public void insertTag(TagRoom data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagRoom.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds data and runs the UPDATE for the row whose did equals data.id. When no row
   * matches, nothing changes and no error is raised. Any exception rolls the transaction back.
   */
  @Override
  public void update(WallpaperRoom data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfWallpaperRoom.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the WallpaperRoomActresses row matched by data.id, in its own transaction.
   */
  @Override
  public void updateActresses(RoomActresses data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomActresses.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the WallpaperRoomFeatured row matched by data.id, in its own transaction.
   */
  @Override
  public void updateFeatured(RoomFeatured data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomFeatured.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the RoomActors row matched by data.id, in its own transaction.
   */
  @Override
  public void updateActors(RoomActors data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomActors.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the RoomModels row matched by data.id, in its own transaction.
   */
  @Override
  public void updateModels(RoomModels data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomModels.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before starting the transaction and releases it only after
   * endTransaction. The compiled statement thus goes back for reuse even when executeUpdateDelete
   * throws.
   */
  @Override
  public void deleteActresses() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActresses.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded. An already empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction, so no other caller picks up this statement while the
      // delete is still part of an open transaction.
      __preparedStmtOfDeleteActresses.release(_stmt);
    }
  }

  /**
   * Empties RoomAsian using the same acquire, transaction and release sequence as deleteActresses.
   */
  @Override
  public void deleteAsian() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsian.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAsian.release(_stmt);
    }
  }

  /**
   * Empties roomnews. Observers of getAllNews are invalidated through the tracker once the
   * transaction commits.
   */
  @Override
  public void deleteNews() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNews.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNews.release(_stmt);
    }
  }

  /**
   * Empties RoomActors with its own shared statement.
   */
  @Override
  public void deleteActors() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActors.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActors.release(_stmt);
    }
  }

  /**
   * Empties only WallpaperRoom. To clear the other tables, call their own delete methods.
   */
  @Override
  public void deleteAll() {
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

  /**
   * Acquires the same shared statement as deleteActresses, so both methods empty
   * WallpaperRoomActresses identically. If both run at once, the library compiles a separate copy
   * for the second caller rather than sharing one in use.
   */
  @Override
  public void deleteAllActresses() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActresses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActresses.release(_stmt);
    }
  }

  /**
   * Empties WallpaperRoomFeatured with its own shared statement.
   */
  @Override
  public void deleteAllFeatured() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeatured.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFeatured.release(_stmt);
    }
  }

  /**
   * Empties RoomModels with its own shared statement.
   */
  @Override
  public void deleteModels() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModels.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteModels.release(_stmt);
    }
  }

  /**
   * Empties RoomSingers with its own shared statement.
   */
  @Override
  public void deleteSingers() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingers.release(_stmt);
    }
  }

  /**
   * Deletes WallpaperRoom rows whose id column equals itemId. Every row with that image id is
   * removed, not just one.
   */
  @Override
  public void deleteById(String itemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      // With itemId null, the bound NULL makes id = NULL never true in SQL, so nothing is deleted.
      if (itemId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, itemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Empties TagRoom. getAllTags observers are invalidated after commit.
   */
  @Override
  public void deleteTags() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTags.release(_stmt);
    }
  }

  /**
   * Returns LiveData that loads every WallpaperRoom row on the query executor while observed and
   * reloads whenever WallpaperRoom changes. The query object is acquired once here and reused by
   * every compute.
   */
  @Override
  public LiveData<List<WallpaperRoom>> getAllWallpapers() {
    final String _sql = "SELECT * FROM WallpaperRoom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<WallpaperRoom>>(__db.getQueryExecutor()) {
      // Set on the first compute and then kept, so later runs do not register a second observer
      // with the invalidation tracker.
      private Observer _observer;

      @Override
      protected List<WallpaperRoom> compute() {
        if (_observer == null) {
          // The observer watches only the WallpaperRoom table. Writes to other tables do not rerun
          // this query.
          _observer = new Observer("WallpaperRoom") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the LiveData stale; ComputableLiveData then reruns compute on the
              // executor if the LiveData has active observers.
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this observer alive. Once the LiveData
          // is unreachable, the observer can be collected and the tracker drops it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the query executor thread, not the thread that called getAllWallpapers.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are found by name once per run, so the column order of SELECT * does
          // not matter. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("url_image");
          final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("url_thumb");
          final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("file_size");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<WallpaperRoom> _result = new ArrayList<WallpaperRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WallpaperRoom _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSubCategory;
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            final String _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpWidth;
            _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            // image_id comes from the column named id; did is read separately below.
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpFileType;
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            final List<TagModel.Tag> _tmpTags;
            final String _tmp;
            // The stored tags string goes through stringToSomeObjectList, the reverse of the
            // conversion used by the insert and update adapters.
            _tmp = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = TagListTypeConverters.stringToSomeObjectList(_tmp);
            // Constructor arguments follow the constructor's order, not the column order: image
            // id, url, thumb, sub category, category id, height, width, size, file type, tags,
            // then user.
            _item = new WallpaperRoom(_tmpImageId,_tmpImageUrl,_tmpThumbUrl,_tmpSubCategory,_tmpSubCategoryId,_tmpHeight,_tmpWidth,_tmpSize,_tmpFileType,_tmpTags,_tmpUser);
            // did is not a constructor argument, so it is copied into id afterwards. This is what
            // lets update() match the row later.
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the RoomSQLiteQuery stays held for the
          // next recompute.
          _cursor.close();
        }
      }

      // The shared RoomSQLiteQuery is released only when this ComputableLiveData is garbage
      // collected, since every compute reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of all RoomActors rows, recomputed whenever RoomActors changes. Mapping follows the
   * same steps as getAllWallpapers, but reads search_term instead of tags.
   */
  @Override
  public LiveData<List<RoomActors>> getAllActors() {
    final String _sql = "SELECT * FROM RoomActors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RoomActors>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RoomActors> compute() {
        if (_observer == null) {
          // Tied to the RoomActors table; only writes there trigger invalidate.
          _observer = new Observer("RoomActors") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("url_image");
          final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("url_thumb");
          final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("file_size");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
          // search_term is read into the entity's search argument, which the constructor takes
          // last.
          final int _cursorIndexOfSearch = _cursor.getColumnIndexOrThrow("search_term");
          final List<RoomActors> _result = new ArrayList<RoomActors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomActors _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSubCategory;
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            final String _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpWidth;
            _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpFileType;
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            final String _tmpSearch;
            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
            // Argument order ends with user, then search, unlike WallpaperRoom where tags sit
            // between file type and user.
            _item = new RoomActors(_tmpImageId,_tmpImageUrl,_tmpThumbUrl,_tmpSubCategory,_tmpSubCategoryId,_tmpHeight,_tmpWidth,_tmpSize,_tmpFileType,_tmpUser,_tmpSearch);
            // Copies did into id so updateActors can target this row.
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query held for this LiveData once it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of every WallpaperRoomActresses row as RoomActresses objects, refreshed when that
   * table changes.
   */
  @Override
  public LiveData<List<RoomActresses>> getAllActressesWallpapers() {
    final String _sql = "SELECT * FROM WallpaperRoomActresses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RoomActresses>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RoomActresses> compute() {
        if (_observer == null) {
          // The observed name is the table name WallpaperRoomActresses, not the entity name.
          _observer = new Observer("WallpaperRoomActresses") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("url_image");
          final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("url_thumb");
          final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("file_size");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
          // search_title is read from the column of the same name; an entity without it reads back
          // as null.
          final int _cursorIndexOfSearchTitle = _cursor.getColumnIndexOrThrow("search_title");
          final List<RoomActresses> _result = new ArrayList<RoomActresses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomActresses _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSubCategory;
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            final String _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpWidth;
            _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpFileType;
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            final String _tmpSearch_title;
            _tmpSearch_title = _cursor.getString(_cursorIndexOfSearchTitle);
            // search_title is passed last, after user, matching the RoomActors argument order.
            _item = new RoomActresses(_tmpImageId,_tmpImageUrl,_tmpThumbUrl,_tmpSubCategory,_tmpSubCategoryId,_tmpHeight,_tmpWidth,_tmpSize,_tmpFileType,_tmpUser,_tmpSearch_title);
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held query once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of every WallpaperRoomFeatured row as RoomFeatured objects. There is no twelfth
   * column to read.
   */
  @Override
  public LiveData<List<RoomFeatured>> getAllFeaturedWallpapers() {
    final String _sql = "SELECT * FROM WallpaperRoomFeatured";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RoomFeatured>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RoomFeatured> compute() {
        if (_observer == null) {
          // Invalidated only by writes to WallpaperRoomFeatured.
          _observer = new Observer("WallpaperRoomFeatured") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("url_image");
          final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("url_thumb");
          final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("file_size");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
          final List<RoomFeatured> _result = new ArrayList<RoomFeatured>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomFeatured _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSubCategory;
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            final String _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpWidth;
            _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpFileType;
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            // Ten constructor arguments, with user last; did is set after construction.
            _item = new RoomFeatured(_tmpImageId,_tmpImageUrl,_tmpThumbUrl,_tmpSubCategory,_tmpSubCategoryId,_tmpHeight,_tmpWidth,_tmpSize,_tmpFileType,_tmpUser);
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held query once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of every roomnews row, refreshed when roomnews changes. There are no image or tag
   * fields, so the mapping covers eight columns.
   */
  @Override
  public LiveData<List<RoomNews>> getAllNews() {
    final String _sql = "SELECT * FROM roomnews";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RoomNews>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RoomNews> compute() {
        if (_observer == null) {
          // Observes roomnews by its lower-case table name, matching the SQL above.
          _observer = new Observer("roomnews") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfUrlToImage = _cursor.getColumnIndexOrThrow("urlToImage");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("publishedAt");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          final List<RoomNews> _result = new ArrayList<RoomNews>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomNews _item;
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpUrlToImage;
            _tmpUrlToImage = _cursor.getString(_cursorIndexOfUrlToImage);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            // The seven text columns are passed in column order, author through source. did is
            // copied to id afterwards.
            _item = new RoomNews(_tmpAuthor,_tmpTitle,_tmpDescription,_tmpUrl,_tmpUrlToImage,_tmpPublishedAt,_tmpSource);
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held query once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of all RoomAsian rows, refreshed when RoomAsian changes.
   */
  @Override
  public LiveData<List<RoomAsian>> getAllAsian() {
    final String _sql = "SELECT * FROM RoomAsian";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RoomAsian>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RoomAsian> compute() {
        if (_observer == null) {
          // Invalidated only by writes to RoomAsian.
          _observer = new Observer("RoomAsian") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("url_image");
          final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("url_thumb");
          final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("file_size");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
          // search_term feeds the entity's search argument, as in getAllActors.
          final int _cursorIndexOfSearch = _cursor.getColumnIndexOrThrow("search_term");
          final List<RoomAsian> _result = new ArrayList<RoomAsian>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomAsian _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSubCategory;
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            final String _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpWidth;
            _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpFileType;
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            final String _tmpSearch;
            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
            // Same argument order as RoomActors: ten shared values, then user, then search.
            _item = new RoomAsian(_tmpImageId,_tmpImageUrl,_tmpThumbUrl,_tmpSubCategory,_tmpSubCategoryId,_tmpHeight,_tmpWidth,_tmpSize,_tmpFileType,_tmpUser,_tmpSearch);
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held query once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads one WallpaperRoom by its id column (image_id) on the calling thread, and returns null
   * when no row matches. The query object is acquired with one argument slot for this call only
   * and released in finally.
   */
  @Override
  public WallpaperRoom findImageById(String itemId) {
    // LIMIT 1 means that if several rows share the same id value, only the first row the query
    // returns is mapped.
    final String _sql = "SELECT * FROM WallpaperRoom WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null itemId binds NULL, and id = NULL matches no row, so the method returns null.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("url_image");
      final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("url_thumb");
      final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("file_size");
      final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final WallpaperRoom _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpSubCategory;
        _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        final String _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        final String _tmpHeight;
        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        final String _tmpWidth;
        _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        final String _tmpThumbUrl;
        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        final String _tmpImageId;
        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpFileType;
        _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        final List<TagModel.Tag> _tmpTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        // The tags string is converted back with the same converter as getAllWallpapers.
        _tmpTags = TagListTypeConverters.stringToSomeObjectList(_tmp);
        _result = new WallpaperRoom(_tmpImageId,_tmpImageUrl,_tmpThumbUrl,_tmpSubCategory,_tmpSubCategoryId,_tmpHeight,_tmpWidth,_tmpSize,_tmpFileType,_tmpTags,_tmpUser);
        // did is copied into id, so the returned object can be passed straight to update().
        _result.id = _cursor.getInt(_cursorIndexOfDid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed because nothing reuses this one-off query. The
      // LiveData methods, by contrast, keep theirs until finalize.
      _statement.release();
    }
  }

  /**
   * LiveData of all RoomModels rows, refreshed when RoomModels changes.
   */
  @Override
  public LiveData<List<RoomModels>> getAllModels() {
    final String _sql = "SELECT * FROM RoomModels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RoomModels>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RoomModels> compute() {
        if (_observer == null) {
          // Invalidated only by writes to RoomModels.
          _observer = new Observer("RoomModels") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("url_image");
          final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("url_thumb");
          final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("file_size");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
          final int _cursorIndexOfSearchTerm = _cursor.getColumnIndexOrThrow("search_term");
          final List<RoomModels> _result = new ArrayList<RoomModels>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomModels _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSubCategory;
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            final String _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpWidth;
            _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpFileType;
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            final String _tmpSearch_term;
            _tmpSearch_term = _cursor.getString(_cursorIndexOfSearchTerm);
            // Argument order ends with user, then search_term; did is set afterwards for
            // updateModels.
            _item = new RoomModels(_tmpImageId,_tmpImageUrl,_tmpThumbUrl,_tmpSubCategory,_tmpSubCategoryId,_tmpHeight,_tmpWidth,_tmpSize,_tmpFileType,_tmpUser,_tmpSearch_term);
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held query once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of all RoomSingers rows, refreshed when RoomSingers changes. Mapping matches
   * getAllModels.
   */
  @Override
  public LiveData<List<RoomSingers>> getAllSingers() {
    final String _sql = "SELECT * FROM RoomSingers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RoomSingers>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RoomSingers> compute() {
        if (_observer == null) {
          // Invalidated only by writes to RoomSingers.
          _observer = new Observer("RoomSingers") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("url_image");
          final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("url_thumb");
          final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("file_size");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
          final int _cursorIndexOfSearchTerm = _cursor.getColumnIndexOrThrow("search_term");
          final List<RoomSingers> _result = new ArrayList<RoomSingers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomSingers _item;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSubCategory;
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            final String _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpWidth;
            _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpFileType;
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            final String _tmpSearch_term;
            _tmpSearch_term = _cursor.getString(_cursorIndexOfSearchTerm);
            // Same argument order as RoomModels, with search_term passed last.
            _item = new RoomSingers(_tmpImageId,_tmpImageUrl,_tmpThumbUrl,_tmpSubCategory,_tmpSubCategoryId,_tmpHeight,_tmpWidth,_tmpSize,_tmpFileType,_tmpUser,_tmpSearch_term);
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held query once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData of every TagRoom row, refreshed when TagRoom changes through insertTag or deleteTags.
   */
  @Override
  public LiveData<List<TagRoom>> getAllTags() {
    final String _sql = "SELECT * FROM TagRoom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<TagRoom>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<TagRoom> compute() {
        if (_observer == null) {
          _observer = new Observer("TagRoom") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
          // tag_id is read from the column named id, while the entity id comes from did, mirroring
          // how the tag insertion adapter binds them.
          final int _cursorIndexOfTagId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final List<TagRoom> _result = new ArrayList<TagRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TagRoom _item;
            final String _tmpTag_id;
            _tmpTag_id = _cursor.getString(_cursorIndexOfTagId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // The constructor takes only tag_id and name; did is assigned to id on the next line.
            _item = new TagRoom(_tmpTag_id,_tmpName);
            _item.id = _cursor.getInt(_cursorIndexOfDid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held query once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}

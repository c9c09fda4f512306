/*
 * Builds and opens a SQLite database of nine tables through the Room library, and hands out one
 * shared DAO for it. createOpenHelper wires a RoomOpenHelper delegate into the library's
 * open-helper factory. The delegate creates tables on a fresh file, drops them when the library
 * asks, records the open connection, and checks every table against a fixed layout after a
 * migration. createInvalidationTracker and clearAllTables use the same table names the SQL uses,
 * so any new table or rename must be changed in every one of these places together.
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

/**
 * Concrete database class that the library instantiates; all schema knowledge lives in the
 * anonymous delegate below, while the two other overrides and the DAO getter reuse the table names
 * listed there.
 */
@SuppressWarnings("unchecked")
public final class WallpaperDatabase_Impl extends WallpaperDatabase {
  /**
   * Holds the single DAO instance, created lazily; volatile so a thread that skips the lock in
   * wallpaperRoomDao still sees a fully constructed object once another thread has published it.
   */
  private volatile WallpaperRoomDao _wallpaperRoomDao;

  /**
   * Called by the library when the database is first built; returns a helper whose callback runs
   * the schema steps defined here, so no table exists until the helper first opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 26, and the first hash string passed after it must
    // equal the one written into room_master_table below, because RoomOpenHelper compares the
    // stored hash with these values when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file has no schema yet; WallpaperRoom is stricter than the other
        // wallpaper tables, with every column NOT NULL except category_id and tags, and did is an
        // auto-increment integer key separate from the text id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperRoom` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url_image` TEXT NOT NULL, `sub_category` TEXT NOT NULL, `category_id` TEXT, `height` TEXT NOT NULL, `width` TEXT NOT NULL, `user_name` TEXT NOT NULL, `url_thumb` TEXT NOT NULL, `id` TEXT NOT NULL, `file_size` TEXT NOT NULL, `file_type` TEXT NOT NULL, `tags` TEXT)");
        // Unique index on the text id, so two rows with the same id cannot both exist in this
        // table even though each gets its own did.
        _db.execSQL("CREATE UNIQUE INDEX `index_WallpaperRoom_id` ON `WallpaperRoom` (`id`)");
        // Same shape as WallpaperRoom except most columns may be NULL and the last column is
        // search_title rather than tags; only url_image and id are required besides did.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperRoomActresses` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url_image` TEXT NOT NULL, `sub_category` TEXT, `category_id` TEXT, `height` TEXT, `width` TEXT, `user_name` TEXT, `url_thumb` TEXT, `id` TEXT NOT NULL, `file_size` TEXT, `file_type` TEXT, `search_title` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_WallpaperRoomActresses_id` ON `WallpaperRoomActresses` (`id`)");
        // Eleven columns with no trailing tags or search column; user_name and url_thumb are NOT
        // NULL here, unlike in the actress table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperRoomFeatured` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url_image` TEXT NOT NULL, `sub_category` TEXT, `category_id` TEXT, `height` TEXT, `width` TEXT, `user_name` TEXT NOT NULL, `url_thumb` TEXT NOT NULL, `id` TEXT NOT NULL, `file_size` TEXT, `file_type` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_WallpaperRoomFeatured_id` ON `WallpaperRoomFeatured` (`id`)");
        // RoomSingers, RoomModels, RoomActors and RoomAsian below share one layout, twelve columns
        // ending in search_term, and each gets its own unique id index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSingers` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url_image` TEXT NOT NULL, `sub_category` TEXT, `category_id` TEXT, `height` TEXT, `width` TEXT, `user_name` TEXT, `url_thumb` TEXT, `id` TEXT NOT NULL, `file_size` TEXT, `file_type` TEXT, `search_term` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_RoomSingers_id` ON `RoomSingers` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomModels` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url_image` TEXT NOT NULL, `sub_category` TEXT, `category_id` TEXT, `height` TEXT, `width` TEXT, `user_name` TEXT, `url_thumb` TEXT, `id` TEXT NOT NULL, `file_size` TEXT, `file_type` TEXT, `search_term` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_RoomModels_id` ON `RoomModels` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomActors` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url_image` TEXT NOT NULL, `sub_category` TEXT, `category_id` TEXT, `height` TEXT, `width` TEXT, `user_name` TEXT, `url_thumb` TEXT, `id` TEXT NOT NULL, `file_size` TEXT, `file_type` TEXT, `search_term` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_RoomActors_id` ON `RoomActors` (`id`)");
        // Small lookup table of id and name, both required, with the id unique across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagRoom` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_TagRoom_id` ON `TagRoom` (`id`)");
        // The only table created without an index; apart from did, only title is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roomnews` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author` TEXT, `title` TEXT NOT NULL, `description` TEXT, `url` TEXT, `urlToImage` TEXT, `publishedAt` TEXT, `source` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomAsian` (`did` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url_image` TEXT NOT NULL, `sub_category` TEXT, `category_id` TEXT, `height` TEXT, `width` TEXT, `user_name` TEXT, `url_thumb` TEXT, `id` TEXT NOT NULL, `file_size` TEXT, `file_type` TEXT, `search_term` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_RoomAsian_id` ON `RoomAsian` (`id`)");
        // Bookkeeping table the library reads to check which schema the file holds; it is not
        // dropped by dropAllTables nor cleared by clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps exactly one row, so rerunning this
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"175a7f0acf88fe2aefa7262ea9cbc765\")");
      }

      // Removes the nine entity tables; their indices go with them because SQLite drops a table's
      // indices when the table is dropped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Order here does not matter because no table declares foreign keys, as the empty
        // foreign-key sets in validateMigration confirm.
        _db.execSQL("DROP TABLE IF EXISTS `WallpaperRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `WallpaperRoomActresses`");
        _db.execSQL("DROP TABLE IF EXISTS `WallpaperRoomFeatured`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomSingers`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomModels`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomActors`");
        _db.execSQL("DROP TABLE IF EXISTS `TagRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `roomnews`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomAsian`");
      }

      // Runs after the tables exist on a brand-new file and forwards to any callbacks registered
      // on the builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks, so the guard avoids a
        // NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, fresh or existing, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection must be stored before the tracker is set up, since the tracker and the
        // DAO queries reach the database through this field.
        mDatabase = _db;
        // Sets up change tracking for the tables listed in createInvalidationTracker on this
        // connection, so observers learn of writes.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they see a database that is stored and already tracked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After migrations run, rebuilds the expected layout of each table and compares it with what
      // SQLite reports; the first mismatch throws, so a migration that forgets a column, changes a
      // nullability or misses an index stops the open instead of leaving a half-matching schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity equals the column count; the map key is the column name, so a duplicate
        // name would silently replace the earlier entry.
        final HashMap<String, TableInfo.Column> _columnsWallpaperRoom = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, declared type, NOT NULL flag and position in the primary key; 1
        // marks did as the first and only key column, and 0 marks a column outside the key.
        _columnsWallpaperRoom.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsWallpaperRoom.put("url_image", new TableInfo.Column("url_image", "TEXT", true, 0));
        _columnsWallpaperRoom.put("sub_category", new TableInfo.Column("sub_category", "TEXT", true, 0));
        // false here matches category_id being the one nullable column besides tags in the CREATE
        // statement for this table.
        _columnsWallpaperRoom.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsWallpaperRoom.put("height", new TableInfo.Column("height", "TEXT", true, 0));
        _columnsWallpaperRoom.put("width", new TableInfo.Column("width", "TEXT", true, 0));
        _columnsWallpaperRoom.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0));
        _columnsWallpaperRoom.put("url_thumb", new TableInfo.Column("url_thumb", "TEXT", true, 0));
        // Both did and id are required, but only did is the key; id's uniqueness comes from the
        // index added below, not from the column definition.
        _columnsWallpaperRoom.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsWallpaperRoom.put("file_size", new TableInfo.Column("file_size", "TEXT", true, 0));
        _columnsWallpaperRoom.put("file_type", new TableInfo.Column("file_type", "TEXT", true, 0));
        _columnsWallpaperRoom.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        // Empty because no table declares foreign keys; an existing table that gained one would
        // fail the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallpaperRoom = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique and the list names its columns; the name must match the
        // CREATE UNIQUE INDEX statement exactly, or the comparison fails.
        _indicesWallpaperRoom.add(new TableInfo.Index("index_WallpaperRoom_id", true, Arrays.asList("id")));
        // Expected description built from the three sets above.
        final TableInfo _infoWallpaperRoom = new TableInfo("WallpaperRoom", _columnsWallpaperRoom, _foreignKeysWallpaperRoom, _indicesWallpaperRoom);
        // Reads the actual columns, keys and indices of the named table from the open file.
        final TableInfo _existingWallpaperRoom = TableInfo.read(_db, "WallpaperRoom");
        // Equality covers name, columns, foreign keys and indices together, so one differing NOT
        // NULL flag is enough to fail.
        if (! _infoWallpaperRoom.equals(_existingWallpaperRoom)) {
          // The message prints both descriptions, letting the reader see which column or index
          // differs.
          throw new IllegalStateException("Migration didn't properly handle WallpaperRoom(com.jaldaro.celebs.Room.WallpaperRoom).\n"
                  + " Expected:\n" + _infoWallpaperRoom + "\n"
                  + " Found:\n" + _existingWallpaperRoom);
        }
        // Same check for the actress table; eleven of its twelve columns are nullable except did,
        // url_image and id, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWallpaperRoomActresses = new HashMap<String, TableInfo.Column>(12);
        _columnsWallpaperRoomActresses.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsWallpaperRoomActresses.put("url_image", new TableInfo.Column("url_image", "TEXT", true, 0));
        // Nullable here but NOT NULL in WallpaperRoom, so the two tables cannot share one column
        // map.
        _columnsWallpaperRoomActresses.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0));
        _columnsWallpaperRoomActresses.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsWallpaperRoomActresses.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsWallpaperRoomActresses.put("width", new TableInfo.Column("width", "TEXT", false, 0));
        _columnsWallpaperRoomActresses.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsWallpaperRoomActresses.put("url_thumb", new TableInfo.Column("url_thumb", "TEXT", false, 0));
        // id stays required even where most other columns are optional.
        _columnsWallpaperRoomActresses.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsWallpaperRoomActresses.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0));
        _columnsWallpaperRoomActresses.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0));
        _columnsWallpaperRoomActresses.put("search_title", new TableInfo.Column("search_title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperRoomActresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallpaperRoomActresses = new HashSet<TableInfo.Index>(1);
        _indicesWallpaperRoomActresses.add(new TableInfo.Index("index_WallpaperRoomActresses_id", true, Arrays.asList("id")));
        final TableInfo _infoWallpaperRoomActresses = new TableInfo("WallpaperRoomActresses", _columnsWallpaperRoomActresses, _foreignKeysWallpaperRoomActresses, _indicesWallpaperRoomActresses);
        final TableInfo _existingWallpaperRoomActresses = TableInfo.read(_db, "WallpaperRoomActresses");
        if (! _infoWallpaperRoomActresses.equals(_existingWallpaperRoomActresses)) {
          throw new IllegalStateException("Migration didn't properly handle WallpaperRoomActresses(com.jaldaro.celebs.Room.RoomActresses).\n"
                  + " Expected:\n" + _infoWallpaperRoomActresses + "\n"
                  + " Found:\n" + _existingWallpaperRoomActresses);
        }
        // Eleven entries because this table has neither tags nor a search column.
        final HashMap<String, TableInfo.Column> _columnsWallpaperRoomFeatured = new HashMap<String, TableInfo.Column>(11);
        _columnsWallpaperRoomFeatured.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsWallpaperRoomFeatured.put("url_image", new TableInfo.Column("url_image", "TEXT", true, 0));
        _columnsWallpaperRoomFeatured.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0));
        _columnsWallpaperRoomFeatured.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsWallpaperRoomFeatured.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsWallpaperRoomFeatured.put("width", new TableInfo.Column("width", "TEXT", false, 0));
        // user_name and url_thumb are required here, matching the NOT NULL flags in the featured
        // table's CREATE statement.
        _columnsWallpaperRoomFeatured.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0));
        _columnsWallpaperRoomFeatured.put("url_thumb", new TableInfo.Column("url_thumb", "TEXT", true, 0));
        _columnsWallpaperRoomFeatured.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsWallpaperRoomFeatured.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0));
        _columnsWallpaperRoomFeatured.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperRoomFeatured = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallpaperRoomFeatured = new HashSet<TableInfo.Index>(1);
        _indicesWallpaperRoomFeatured.add(new TableInfo.Index("index_WallpaperRoomFeatured_id", true, Arrays.asList("id")));
        final TableInfo _infoWallpaperRoomFeatured = new TableInfo("WallpaperRoomFeatured", _columnsWallpaperRoomFeatured, _foreignKeysWallpaperRoomFeatured, _indicesWallpaperRoomFeatured);
        final TableInfo _existingWallpaperRoomFeatured = TableInfo.read(_db, "WallpaperRoomFeatured");
        if (! _infoWallpaperRoomFeatured.equals(_existingWallpaperRoomFeatured)) {
          throw new IllegalStateException("Migration didn't properly handle WallpaperRoomFeatured(com.jaldaro.celebs.Room.RoomFeatured).\n"
                  + " Expected:\n" + _infoWallpaperRoomFeatured + "\n"
                  + " Found:\n" + _existingWallpaperRoomFeatured);
        }
        // RoomSingers, RoomModels, RoomActors and RoomAsian are checked with identical column
        // sets; only the table and index names differ.
        final HashMap<String, TableInfo.Column> _columnsRoomSingers = new HashMap<String, TableInfo.Column>(12);
        _columnsRoomSingers.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsRoomSingers.put("url_image", new TableInfo.Column("url_image", "TEXT", true, 0));
        _columnsRoomSingers.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0));
        _columnsRoomSingers.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsRoomSingers.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsRoomSingers.put("width", new TableInfo.Column("width", "TEXT", false, 0));
        _columnsRoomSingers.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsRoomSingers.put("url_thumb", new TableInfo.Column("url_thumb", "TEXT", false, 0));
        _columnsRoomSingers.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsRoomSingers.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0));
        _columnsRoomSingers.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0));
        _columnsRoomSingers.put("search_term", new TableInfo.Column("search_term", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomSingers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomSingers = new HashSet<TableInfo.Index>(1);
        _indicesRoomSingers.add(new TableInfo.Index("index_RoomSingers_id", true, Arrays.asList("id")));
        final TableInfo _infoRoomSingers = new TableInfo("RoomSingers", _columnsRoomSingers, _foreignKeysRoomSingers, _indicesRoomSingers);
        final TableInfo _existingRoomSingers = TableInfo.read(_db, "RoomSingers");
        if (! _infoRoomSingers.equals(_existingRoomSingers)) {
          throw new IllegalStateException("Migration didn't properly handle RoomSingers(com.jaldaro.celebs.Room.RoomSingers).\n"
                  + " Expected:\n" + _infoRoomSingers + "\n"
                  + " Found:\n" + _existingRoomSingers);
        }
        // Same layout as the singer table; if one of these four tables changes, the others do not
        // have to follow, but each check must match its own CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRoomModels = new HashMap<String, TableInfo.Column>(12);
        _columnsRoomModels.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsRoomModels.put("url_image", new TableInfo.Column("url_image", "TEXT", true, 0));
        _columnsRoomModels.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0));
        _columnsRoomModels.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsRoomModels.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsRoomModels.put("width", new TableInfo.Column("width", "TEXT", false, 0));
        _columnsRoomModels.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsRoomModels.put("url_thumb", new TableInfo.Column("url_thumb", "TEXT", false, 0));
        _columnsRoomModels.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsRoomModels.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0));
        _columnsRoomModels.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0));
        _columnsRoomModels.put("search_term", new TableInfo.Column("search_term", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomModels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomModels = new HashSet<TableInfo.Index>(1);
        _indicesRoomModels.add(new TableInfo.Index("index_RoomModels_id", true, Arrays.asList("id")));
        final TableInfo _infoRoomModels = new TableInfo("RoomModels", _columnsRoomModels, _foreignKeysRoomModels, _indicesRoomModels);
        final TableInfo _existingRoomModels = TableInfo.read(_db, "RoomModels");
        if (! _infoRoomModels.equals(_existingRoomModels)) {
          throw new IllegalStateException("Migration didn't properly handle RoomModels(com.jaldaro.celebs.Room.RoomModels).\n"
                  + " Expected:\n" + _infoRoomModels + "\n"
                  + " Found:\n" + _existingRoomModels);
        }
        // Same layout again for the actor table.
        final HashMap<String, TableInfo.Column> _columnsRoomActors = new HashMap<String, TableInfo.Column>(12);
        _columnsRoomActors.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsRoomActors.put("url_image", new TableInfo.Column("url_image", "TEXT", true, 0));
        _columnsRoomActors.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0));
        _columnsRoomActors.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsRoomActors.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsRoomActors.put("width", new TableInfo.Column("width", "TEXT", false, 0));
        _columnsRoomActors.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsRoomActors.put("url_thumb", new TableInfo.Column("url_thumb", "TEXT", false, 0));
        _columnsRoomActors.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsRoomActors.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0));
        _columnsRoomActors.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0));
        _columnsRoomActors.put("search_term", new TableInfo.Column("search_term", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomActors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomActors = new HashSet<TableInfo.Index>(1);
        _indicesRoomActors.add(new TableInfo.Index("index_RoomActors_id", true, Arrays.asList("id")));
        final TableInfo _infoRoomActors = new TableInfo("RoomActors", _columnsRoomActors, _foreignKeysRoomActors, _indicesRoomActors);
        final TableInfo _existingRoomActors = TableInfo.read(_db, "RoomActors");
        if (! _infoRoomActors.equals(_existingRoomActors)) {
          throw new IllegalStateException("Migration didn't properly handle RoomActors(com.jaldaro.celebs.Room.RoomActors).\n"
                  + " Expected:\n" + _infoRoomActors + "\n"
                  + " Found:\n" + _existingRoomActors);
        }
        // Three columns, all required, plus the unique id index.
        final HashMap<String, TableInfo.Column> _columnsTagRoom = new HashMap<String, TableInfo.Column>(3);
        _columnsTagRoom.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsTagRoom.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsTagRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagRoom = new HashSet<TableInfo.Index>(1);
        _indicesTagRoom.add(new TableInfo.Index("index_TagRoom_id", true, Arrays.asList("id")));
        final TableInfo _infoTagRoom = new TableInfo("TagRoom", _columnsTagRoom, _foreignKeysTagRoom, _indicesTagRoom);
        final TableInfo _existingTagRoom = TableInfo.read(_db, "TagRoom");
        if (! _infoTagRoom.equals(_existingTagRoom)) {
          throw new IllegalStateException("Migration didn't properly handle TagRoom(com.jaldaro.celebs.Room.TagRoom).\n"
                  + " Expected:\n" + _infoTagRoom + "\n"
                  + " Found:\n" + _existingTagRoom);
        }
        // The map variable is named RoomNews, but the table name passed below is lowercase
        // roomnews, which is what the CREATE statement uses.
        final HashMap<String, TableInfo.Column> _columnsRoomNews = new HashMap<String, TableInfo.Column>(8);
        _columnsRoomNews.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsRoomNews.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsRoomNews.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsRoomNews.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsRoomNews.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsRoomNews.put("urlToImage", new TableInfo.Column("urlToImage", "TEXT", false, 0));
        _columnsRoomNews.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0));
        _columnsRoomNews.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomNews = new HashSet<TableInfo.ForeignKey>(0);
        // Zero indices, so an index added to this table by a migration would also fail the check.
        final HashSet<TableInfo.Index> _indicesRoomNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomNews = new TableInfo("roomnews", _columnsRoomNews, _foreignKeysRoomNews, _indicesRoomNews);
        final TableInfo _existingRoomNews = TableInfo.read(_db, "roomnews");
        if (! _infoRoomNews.equals(_existingRoomNews)) {
          throw new IllegalStateException("Migration didn't properly handle roomnews(com.jaldaro.celebs.Room.RoomNews).\n"
                  + " Expected:\n" + _infoRoomNews + "\n"
                  + " Found:\n" + _existingRoomNews);
        }
        // Last of the four tables that end in search_term; a failure here still aborts the open
        // even though all earlier tables passed.
        final HashMap<String, TableInfo.Column> _columnsRoomAsian = new HashMap<String, TableInfo.Column>(12);
        _columnsRoomAsian.put("did", new TableInfo.Column("did", "INTEGER", true, 1));
        _columnsRoomAsian.put("url_image", new TableInfo.Column("url_image", "TEXT", true, 0));
        _columnsRoomAsian.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0));
        _columnsRoomAsian.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsRoomAsian.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsRoomAsian.put("width", new TableInfo.Column("width", "TEXT", false, 0));
        _columnsRoomAsian.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsRoomAsian.put("url_thumb", new TableInfo.Column("url_thumb", "TEXT", false, 0));
        _columnsRoomAsian.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsRoomAsian.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0));
        _columnsRoomAsian.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0));
        _columnsRoomAsian.put("search_term", new TableInfo.Column("search_term", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomAsian = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomAsian = new HashSet<TableInfo.Index>(1);
        _indicesRoomAsian.add(new TableInfo.Index("index_RoomAsian_id", true, Arrays.asList("id")));
        final TableInfo _infoRoomAsian = new TableInfo("RoomAsian", _columnsRoomAsian, _foreignKeysRoomAsian, _indicesRoomAsian);
        final TableInfo _existingRoomAsian = TableInfo.read(_db, "RoomAsian");
        if (! _infoRoomAsian.equals(_existingRoomAsian)) {
          throw new IllegalStateException("Migration didn't properly handle RoomAsian(com.jaldaro.celebs.Room.RoomAsian).\n"
                  + " Expected:\n" + _infoRoomAsian + "\n"
                  + " Found:\n" + _existingRoomAsian);
        }
      }
    }, "175a7f0acf88fe2aefa7262ea9cbc765", "6655c4cb5f85c51c87eca69444a19c89");
    // Bundles the context, file name and the callback above; with a null name the platform helper
    // keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete helper type is chosen
    // there, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The names must match the SQL table names exactly, including the lowercase roomnews, or writes
   * to that table would not notify observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every entity table but not room_master_table, so changes to the bookkeeping row are
    // not tracked.
    return new InvalidationTracker(this, "WallpaperRoom","WallpaperRoomActresses","WallpaperRoomFeatured","RoomSingers","RoomModels","RoomActors","TagRoom","roomnews","RoomAsian");
  }

  /**
   * Empties every entity table while keeping the schema and the stored hash intact.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM can block for a long
    // time.
    super.assertNotMainThread();
    // Opening the writable database here may itself trigger the create, migrate and open steps
    // above on first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping all nine deletes in one transaction makes them succeed or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WallpaperRoom`");
      _db.execSQL("DELETE FROM `WallpaperRoomActresses`");
      _db.execSQL("DELETE FROM `WallpaperRoomFeatured`");
      _db.execSQL("DELETE FROM `RoomSingers`");
      _db.execSQL("DELETE FROM `RoomModels`");
      _db.execSQL("DELETE FROM `RoomActors`");
      _db.execSQL("DELETE FROM `TagRoom`");
      _db.execSQL("DELETE FROM `roomnews`");
      _db.execSQL("DELETE FROM `RoomAsian`");
      // Without this flag, endTransaction rolls back, so an exception from any delete leaves all
      // tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is never left open.
      super.endTransaction();
      // A full checkpoint moves the write-ahead log into the main file before VACUUM, and closing
      // the cursor releases the query at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still active; the rows are still deleted, but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the same DAO on every call, creating it on first use.
   */
  @Override
  public WallpaperRoomDao wallpaperRoomDao() {
    // Fast path without locking once the field is set; this relies on the field being volatile.
    if (_wallpaperRoomDao != null) {
      return _wallpaperRoomDao;
    } else {
      // Only one thread at a time may create the DAO, on this database object's monitor.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and acquiring the lock; without this, two instances could be built.
        if(_wallpaperRoomDao == null) {
          _wallpaperRoomDao = new WallpaperRoomDao_Impl(this);
        }
        return _wallpaperRoomDao;
      }
    }
  }
}

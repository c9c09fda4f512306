/*
 * Room entity for one row of WallpaperRoomActresses, used through DaoActresses. Each row stores an
 * image's remote id, URLs, category, size details, uploader and search title as text.
 */
package com.jaldaro.celebs.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Indexing the id column makes image_id unique, so an insert repeating an image_id fails under
 * DaoActresses' FAIL strategy.
 */
@Entity(tableName = "WallpaperRoomActresses",
        indices = {@Index(value = {"id"},
                unique = true)})
public class RoomActresses {
    @ColumnInfo(name = "did")
    @PrimaryKey(autoGenerate = true)
    public int id;

    // Parameter names match the field names, which is what lets Room build rows through this
    // constructor when reading. It then sets id separately.
    public RoomActresses( @NonNull String image_id, @NonNull String image_url, @NonNull String thumb_url,
                         String sub_category, String sub_category_id, String height,
                         String width, String size, String file_type,
                         String user, String search_title) {

        this.image_id = image_id;
        this.image_url = image_url;
        this.thumb_url = thumb_url;

        this.sub_category = sub_category;
        this.sub_category_id = sub_category_id;
        this.height = height;
        this.width = width;
        this.size = size;
        this.file_type = file_type;
        this.user = user;
        this.search_title = search_title;

    }

    // @NonNull here makes the id column NOT NULL in the generated schema.
    @NonNull
    @ColumnInfo(name = "id")
    public String image_id;


    @ColumnInfo(name = "url_thumb")
    public String thumb_url;

    @NonNull
    @ColumnInfo(name = "url_image")
    public String image_url;


    @ColumnInfo(name = "sub_category")
    public String sub_category;

    @ColumnInfo(name = "category_id")
    public String sub_category_id;

    @ColumnInfo(name = "height")
    public String height;

    @ColumnInfo(name = "width")
    public String width;

    @ColumnInfo(name = "file_size")
    public String size;

    @ColumnInfo(name = "file_type")
    public String file_type;


    @ColumnInfo(name = "user_name")
    public String user;

    @ColumnInfo(name = "search_title")
    public String search_title;


}

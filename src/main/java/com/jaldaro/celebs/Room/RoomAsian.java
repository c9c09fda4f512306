package com.jaldaro.celebs.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index covers column id, which stores image_id, not the did primary key, so image_id
 * values must differ between rows.
 */
@Entity(tableName = "RoomAsian",
        indices = {@Index(value = {"id"},
                unique = true)})
public class RoomAsian {

    // Stored as column did; the constructor does not set it, so a fresh object has 0 and Room
    // generates the key when the row is inserted.
    @ColumnInfo(name = "did")
    @PrimaryKey(autoGenerate = true)
    public int id;


    // Room reads rows back through this constructor by matching its parameter names to the fields,
    // then writes id directly.
    public RoomAsian( @NonNull String image_id, @NonNull String image_url, @NonNull String thumb_url,
                      String sub_category, String sub_category_id, String height,
                      String width, String size, String file_type,
                      String user, String search) {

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
        this.search = search;

    }

    @NonNull
    @ColumnInfo(name = "id")
    public String image_id;


    @ColumnInfo(name = "url_thumb")
    public String thumb_url;

    // Only image_id and image_url are NOT NULL columns in this table; every other text column
    // accepts NULL.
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

    @ColumnInfo(name = "search_term")
    public String search;


}

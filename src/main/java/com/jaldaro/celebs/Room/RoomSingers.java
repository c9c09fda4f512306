package com.jaldaro.celebs.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Because column id stores image_id, this unique index rejects a second row for the same image,
 * and SingersDao's FAIL insert then throws.
 */
@Entity(tableName = "RoomSingers",
        indices = {@Index(value = {"id"},
                unique = true)})
public class RoomSingers {

    // Stored as column did; a newly built object holds 0, which Room treats as unset, so the key
    // is generated on insert.
    @ColumnInfo(name = "did")
    @PrimaryKey(autoGenerate = true)
    public int id;


    // Parameter names mirror the field names, which Room needs to build query results through this
    // constructor; id is assigned on its own.
    public RoomSingers( @NonNull String image_id, @NonNull String image_url, @NonNull String thumb_url,
                       String sub_category, String sub_category_id, String height,
                       String width, String size, String file_type,
                       String user, String search_term) {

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
        this.search_term = search_term;

    }

    // With @NonNull, the id column is NOT NULL, so a null image_id makes the insert fail.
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

    @ColumnInfo(name = "search_term")
    public String search_term;


}

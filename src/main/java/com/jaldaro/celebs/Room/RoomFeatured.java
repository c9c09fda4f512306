/*
 * Room entity for the WallpaperRoomFeatured table used by DaoFeatured, storing one image per row.
 * Unlike the sibling entities it has no search column, and it makes the thumbnail URL and user
 * name NOT NULL as well.
 */
package com.jaldaro.celebs.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Column id holds image_id, and the unique index on it stops a second row for the same image.
 */
@Entity(tableName = "WallpaperRoomFeatured",
        indices = {@Index(value = {"id"},
                unique = true)})
public class RoomFeatured {

    // The primary key is column did; a new object carries 0 here, which Room treats as unset and
    // replaces with a generated key on insert.
    @ColumnInfo(name = "did")
    @PrimaryKey(autoGenerate = true)
    public int id;


    // The sub_category parameter is marked @NonNull, but the field is not, so its column still
    // accepts NULL in the schema.
    public RoomFeatured( @NonNull String image_id, @NonNull String image_url, @NonNull String thumb_url,
                        @NonNull String sub_category, String sub_category_id, String height,
                        String width, String size, String file_type,
                        @NonNull String user) {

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

    }

    @NonNull
    @ColumnInfo(name = "id")
    public String image_id;


    // The @NonNull annotation makes url_thumb a NOT NULL column, so an insert with a null
    // thumbnail URL fails.
    @NonNull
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


    @NonNull
    @ColumnInfo(name = "user_name")
    public String user;


}

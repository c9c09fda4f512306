package com.jaldaro.celebs.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.jaldaro.celebs.Models.TagModel;

import java.util.List;

/**
 * Because id is unique and insert uses FAIL, inserting a wallpaper whose image_id is already
 * stored throws instead of adding a second row.
 */
@Entity(tableName = "WallpaperRoom", indices = {@Index(value = "id", unique = true)})
public class WallpaperRoom {


    //Declare Id as the primary key
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "did")
    public int id;

    @NonNull
    @ColumnInfo(name = "id")
    public String image_id;
    @NonNull
    @ColumnInfo(name = "url_image")
    public String image_url;
    @NonNull
    @ColumnInfo(name = "url_thumb")
    public String thumb_url;
    @NonNull
    @ColumnInfo(name = "sub_category")
    public String sub_category;

    // sub_category_id is the only String field without @NonNull, so it may be stored as NULL,
    // under the column category_id.
    @ColumnInfo(name = "category_id")
    public String sub_category_id;

    @NonNull
    @ColumnInfo(name = "height")
    public String height;
    @NonNull
    @ColumnInfo(name = "width")
    public String width;
    @NonNull
    @ColumnInfo(name = "file_size")
    public String size;
    @NonNull
    @ColumnInfo(name = "file_type")
    public String file_type;
    // tags is stored in one text column through TagListTypeConverters. It is final, so only the
    // constructor sets it.
    @ColumnInfo(name = "tags")
    @TypeConverters(TagListTypeConverters.class)
    public final List<TagModel.Tag> tags;

    @NonNull
    @ColumnInfo(name = "user_name")
    public String user;

    // id is not set here and stays 0 until the row is read back, so update, which matches on did,
    // needs an object loaded from the database.
    public WallpaperRoom(@NonNull String image_id, @NonNull String image_url, @NonNull String thumb_url,
                         @NonNull String sub_category, String sub_category_id,@NonNull String height,
                         @NonNull String width, @NonNull String size, @NonNull String file_type, List<TagModel.Tag> tags, @NonNull String user) {
        this.image_id = image_id;
        this.image_url = image_url;
        this.thumb_url = thumb_url;
        this.sub_category = sub_category;
        this.sub_category_id = sub_category_id;
        this.height = height;
        this.width = width;
        this.size = size;
        this.file_type = file_type;
        this.tags = tags;
        this.user = user;

    }




}

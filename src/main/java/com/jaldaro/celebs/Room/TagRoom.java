package com.jaldaro.celebs.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index is on the column named id, which holds tag_id, so the REPLACE in insertTag
 * swaps out any row with the same tag id.
 */
@Entity(tableName = "TagRoom", indices = {@Index(value = {"id"}, unique = true)})
public class TagRoom {


    //Declare Id as the primary key
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "did")
    public int id;

    @NonNull
    @ColumnInfo(name = "id")
    public String tag_id;
    @NonNull
    @ColumnInfo(name = "name")
    public String name;

    public TagRoom(@NonNull String tag_id, @NonNull String name) {
        this.tag_id = tag_id;
        this.name = name;


    }




}

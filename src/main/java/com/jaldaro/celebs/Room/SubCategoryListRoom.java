package com.jaldaro.celebs.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "SubCategoryListRoom", indices = {@Index(value = {"subCategoryId"}, unique = true)})
public class SubCategoryListRoom {


    //Declare Id as the primary key
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "did")
    public int id;

    @NonNull
    @ColumnInfo(name = "name")
    public String name;
    @NonNull
    @ColumnInfo(name = "subCategoryId")
    public int subCategoryId;
    @NonNull
    @ColumnInfo(name = "count")
    public int count;



    // Leaves id at 0, which the insert maps to NULL so that the database picks the key.
    public SubCategoryListRoom(@NonNull String name, @NonNull int subCategoryId, @NonNull int count) {
        this.name = name;
        this.subCategoryId = subCategoryId;
        this.count = count;

    }



}

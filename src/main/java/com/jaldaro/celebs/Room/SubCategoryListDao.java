/*
 * Declares the three operations on the SubCategoryListRoom table: insert, delete all, and a live
 * list of all rows.
 */
package com.jaldaro.celebs.Room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SubCategoryListDao {

    /**
     * A row whose subCategoryId is already stored is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SubCategoryListRoom subcategory);

    @Query("DELETE FROM subcategorylistroom")
    void deleteAll();

    @Query("SELECT * FROM subcategorylistroom")
    LiveData<List<SubCategoryListRoom>> getAllSubCategories();

}

/*
 * Gives UI code the sub-category list as LiveData and passes insert and delete calls straight to
 * the DAO of the SubCategoryDb database.
 */
package com.jaldaro.celebs.Room;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class SubCategoryListViewModel extends AndroidViewModel {


    private SubCategoryListDao subCategoryListDao;
    private LiveData<List<SubCategoryListRoom>> subcategoryListLiveData;


    public SubCategoryListViewModel(@NonNull Application application) {
        super(application);
        subCategoryListDao = SubCategoryDb.getDatabase(application.getApplicationContext()).subCategoryListDao();
        // The LiveData is fetched once here, so every observer of this ViewModel shares one query,
        // which refreshes after insert or deleteAll.
        subcategoryListLiveData = subCategoryListDao.getAllSubCategories();
    }

    public void insert(SubCategoryListRoom subCategory){
        subCategoryListDao.insert(subCategory);
    }

    public void deleteAll(){
        subCategoryListDao.deleteAll();
    }


    public LiveData<List<SubCategoryListRoom>> getSubcategoryListLiveData() {
        return subcategoryListLiveData;
    }

}

/*
 * Declares the HTTP GET requests the app sends through Retrofit, each returning a Call that does
 * no network work until execute or enqueue is invoked on it. The Retrofit instance's converter
 * turns the response body into the model type each method names. Most methods share the get.php
 * path and differ only in the query parameters. The server action for those calls is chosen by the
 * method string the caller passes.
 */
package com.jaldaro.celebs.RetroLink;

import com.jaldaro.celebs.Models.BirthDayCelebs;
import com.jaldaro.celebs.Models.CategoryCount;
import com.jaldaro.celebs.Models.CountryModel;
import com.jaldaro.celebs.Models.FeaturedModel;
import com.jaldaro.celebs.Models.GroupList;
import com.jaldaro.celebs.Models.NewsFeed;
import com.jaldaro.celebs.Models.SubCategoryList;
import com.jaldaro.celebs.Models.TagModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CallApi{


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the relative paths below.
     */
    @GET("/json")
    Call<CountryModel> checkCountry();

    /**
     * Each argument becomes a query parameter; Retrofit leaves out a parameter whose String value
     * is null, so a null apiKey sends no key at all.
     */
    @GET("everything")
    Call<NewsFeed> getNews(
            @Query("q") String query,
            @Query("from") String from,
            @Query("sortBy") String sortBy,
            @Query("apiKey") String apiKey);

    @GET("JSON")
    Call<BirthDayCelebs> getBirthDays();

    /**
     * The body is parsed into the declared type whatever action the method string selects, so the
     * value passed has to produce a response shaped like SubCategoryList.
     */
    @GET("get.php")
    Call<SubCategoryList> getSubList(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("id")  int id);


    @GET("get.php")
    Call<GroupList> getGroupList(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("id")  int id);


    @GET("get.php")
    Call<CategoryCount> getCategoryCount(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("id")  int id);

    @GET("get.php")
    Call<FeaturedModel> search(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("info_level")  String level,
            @Query("term")  String term);



    @GET("get.php")
    Call<FeaturedModel> getFeatured(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("info_level")  String level,
            @Query("id")  int id,
            @Query("page")  int page);


    /**
     * The int parameters are primitives, so they are sent on every call, including page 0 or
     * checkLast 0.
     */
    @GET("get.php")
    Call<FeaturedModel> getAllFeatured(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("id")  int id,
            @Query("page")  int page,
            @Query("info_level")  String level,
            @Query("sort")  String sort,
            @Query("check_last")  int checkLast);


    /**
     * Unlike getAllFeatured, this sends no page parameter and passes its sort value under the name
     * sort_type.
     */
    @GET("get.php")
    Call<FeaturedModel> getAllFeaturedFirst(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("id")  int id,
            @Query("info_level")  String level,
            @Query("sort_type")  String sortType,
            @Query("check_last")  int checkLast);

    /**
     * Takes the same parameters as getAllFeatured except that term replaces id, so the search text
     * stands where a category id would go.
     */
    @GET("get.php")
    Call<FeaturedModel> getSearch(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("term")  String term,
            @Query("page")  int page,
            @Query("info_level")  String level,
            @Query("sort") String sort,
            @Query("check_last")  int checkLast);



    @GET("get.php")
    Call<TagModel> getWallpaperInfo(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("id")  int id);


    @GET("get.php")
    Call<CategoryCount> getTagCount(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("id")  int id);

    @GET("get.php")
    Call<FeaturedModel> getTag(
            @Query("auth")  String auth_key,
            @Query("method")  String method,
            @Query("id")  int id,
            @Query("info_level")  String level,
            @Query("page")  int page);



}

/*
 * Gson model for one entry of a news response's articles array. Each field is filled from the JSON
 * key named in its SerializedName and is read only through getters. Nothing in this class sets the
 * fields, so a key missing from the JSON leaves its getter returning null.
 */
package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news article. publishedAt is an ISO time such as "2020-05-01T10:15:00Z".
 */
public class Article {

    /**
     * source is a nested JSON object mapped to Source, not a plain string.
     */
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("urlToImage")
    @Expose
    private String urlToImage;
    /**
     * Kept as the raw string; turning it into a date is left to the code that reads it.
     */
    @SerializedName("publishedAt")
    @Expose
    private String publishedAt;

    public Source getSource() {
        return source;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

}

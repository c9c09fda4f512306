package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * News search response. status is "ok" when the articles are valid.
 */
public class NewsFeed {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("articles")
    @Expose
    private Article[] articles = null;

    public String getStatus() {
        return status;
    }

    public Article[] getArticles() {
        return articles;
    }

}

package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The publisher of a news article.
 */
public class Source {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}

/*
 * Gson model for the tags response of one wallpaper: a success flag and a list of Tag entries,
 * each with an id and a name. success is a boxed Boolean, so it is null when the key is absent,
 * and tags stays null as well.
 */
package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * wallpaper_info response: the tags of one wallpaper.
 */
public class TagModel {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public static class Tag {

        /**
         * The tag id arrives as a string here, unlike SubList's int id.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
}

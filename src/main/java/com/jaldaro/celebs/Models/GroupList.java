package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response listing the groups of a collection.
 */
public class GroupList {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("groups")
    @Expose
    private List<Group> groups = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public static class Group {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("count")
        @Expose
        private int count;

        /**
         * count stays 0, so a group built here shows no count.
         */
        public Group(String name, int id) {
            this.name = name;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

    }
}

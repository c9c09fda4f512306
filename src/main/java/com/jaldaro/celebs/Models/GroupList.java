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

    /**
     * A group has the same id, name and count as a sub category.
     */
    public static class Group extends SubList {

        /**
         * count stays 0, so a group built here shows no count.
         */
        public Group(String name, int id) {
            super(name, 0, id);
        }
    }
}

/*
 * Gson model for one sub category, holding its id, name and count. It also serves as the base
 * class of GroupList.Group.
 */
package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sub category of a sub_category_list response.
 */
public class SubList {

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
     * Lets code build entries by hand, as Group does with count 0. The parameter order is name,
     * count, id, which differs from the field order.
     */
    public SubList(String name, int count, int id) {
        this.name = name;
        this.count = count;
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

/*
 * Gson model of a reply with a success flag and a "sub-categories" list of SubList entries. The
 * key needs @SerializedName because a Java field name cannot contain a hyphen, and both fields
 * stay null when their keys are absent.
 */
package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategoryList {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("sub-categories")
    @Expose
    private List<SubList> subCategories = null;

    public List<SubList> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubList> subCategories) {
        this.subCategories = subCategories;
    }
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}

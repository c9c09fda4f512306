/*
 * Gson model of a reply with a success flag and a count. count is kept as a String, so any numeric
 * use needs parsing, and both fields stay null when their keys are absent.
 */
package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryCount {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}

/*
 * Gson model for a page of wallpapers holding a success flag, a total_match number, an is_last
 * flag and a wallpapers array of Wallpaper objects.
 */
package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturedModel {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Boxes the primitive field, so when the key is missing this returns 0, never null.
     */
    public Integer getTotal_match() {
        return total_match;
    }

    public Wallpaper[] getWallpapers() {
        return wallpapers;
    }

    @SerializedName("total_match")
    @Expose
    int total_match;

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTotal_match(int total_match) {
        this.total_match = total_match;
    }

    public void setWallpapers(Wallpaper[] wallpapers) {
        this.wallpapers = wallpapers;
    }

    /**
     * Primitive boolean, so a missing "is_last" key reads as false.
     */
    @SerializedName("is_last")
    @Expose
    private boolean is_last;

    @SerializedName("wallpapers")
    @Expose
    private Wallpaper[] wallpapers = null;

    public boolean isIs_last() {
        return is_last;
    }

    public void setIs_last(boolean is_last) {
        this.is_last = is_last;
    }


}

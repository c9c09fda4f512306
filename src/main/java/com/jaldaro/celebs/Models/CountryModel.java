package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Location lookup response: the user's country name and time zone.
 */
public class CountryModel {

    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("timezone")
    @Expose
    private String timezone;

    public String getCountry() {
        return country;
    }

    public String getTimezone() {
        return timezone;
    }

}

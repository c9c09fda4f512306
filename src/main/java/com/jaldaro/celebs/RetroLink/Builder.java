package com.jaldaro.celebs.RetroLink;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the four servers. All base URLs come from the system property
 * celebs.api.url (default http://localhost:8080/): the wallpaper API under api/, the news API
 * under news/ and the birthdays feed under bdays/; the country lookup asks /json at its root.
 * Each call builds a new client, so a changed property takes effect on the next call.
 */
public class Builder {

    private static String baseUrl() {
        String url = System.getProperty("celebs.api.url", "http://localhost:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    private static Retrofit build(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Retrofit getClient() {
        return build(baseUrl() + "api/");
    }

    public static Retrofit getClientNews() {
        return build(baseUrl() + "news/");
    }

    public static Retrofit getClientBdays() {
        return build(baseUrl() + "bdays/");
    }

    public static Retrofit getCountry() {
        return build(baseUrl());
    }
}

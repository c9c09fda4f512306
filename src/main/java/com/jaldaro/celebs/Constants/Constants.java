package com.jaldaro.celebs.Constants;

/**
 * Search terms shown as tag chips: mTags for wallpapers (at least five, ExplorerFragment picks
 * five at random), mNewsTags for news queries.
 */
public class Constants {

    public static final String[] mTags = {"celebrity actresses", "celebrity actors", "celebrity models",
            "celebrity singers", "red carpet", "photoshoot", "bollywood", "hollywood"};

    public static final String[] mNewsTags = {"entertainment news", "entertainment movies",
            "entertainment music", "entertainment fashion", "entertainment tv"};
}

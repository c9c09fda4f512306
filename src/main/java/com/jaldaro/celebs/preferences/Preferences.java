/*
 * get wraps the application context in a new instance on each call, and every accessor reopens the
 * same named preferences file, so instances hold no cached state and each sees the others' writes.
 * Writes use apply(), which updates memory at once and saves to disk in the background.
 */
package com.jaldaro.celebs.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.jaldaro.celebs.Workers.PopupItemMenu;

/**
 * App settings kept in SharedPreferences, plus the network check. Intros and the tooltip default
 * to shown.
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "celebs_preferences";

    private static final String KEY_SORT_BY = "sort_by";
    private static final String KEY_CROP_WALLPAPER = "crop_wallpaper";
    private static final String KEY_WALLPAPER_TOOLTIP = "wallpaper_tooltip";
    private static final String KEY_IMAGE_IN_FULL_INTRO = "image_in_full_intro";
    private static final String KEY_MAIN_INTRO = "main_intro";

    private final Context mContext;

    private Preferences(Context context) {
        mContext = context;
    }

    @NonNull
    public static Preferences get(@NonNull Context context) {
        // The application context keeps a wrapper that a caller retains from holding an Activity
        // alive.
        return new Preferences(context.getApplicationContext());
    }

    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isConnectedToNetwork() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null result means there is no default network, which counts as offline.
        return info != null && info.isConnected();
    }

    public PopupItemMenu.Type getSortBy() {
        // The default SORT_LATEST applies only when the key is missing; a stored name that matches
        // no Type constant makes valueOf throw IllegalArgumentException.
        return PopupItemMenu.Type.valueOf(getSharedPreferences().getString(KEY_SORT_BY,
                PopupItemMenu.Type.SORT_LATEST.name()));
    }

    public void setSortBy(PopupItemMenu.Type type) {
        // Saved by constant name, so renaming a Type constant changes how earlier saved values
        // read back.
        getSharedPreferences().edit().putString(KEY_SORT_BY, type.name()).apply();
    }

    /**
     * The index of the type in PopupItemMenu.getSortItems, or -1 for a type that is not a sort.
     */
    public int getSortByOrder(PopupItemMenu.Type type) {
        // Example: SORT_POPULAR gives 2, and any of the other Type constants gives -1.
        switch (type) {
            case SORT_LATEST:
                return 0;
            case SORT_VIEWED:
                return 1;
            case SORT_POPULAR:
                return 2;
            case SORT_RATING:
                return 3;
            default:
                return -1;
        }
    }

    public boolean isCropWallpaper() {
        // Off by default, and this class has no setter for it.
        return getSharedPreferences().getBoolean(KEY_CROP_WALLPAPER, false);
    }

    public boolean isShowWallpaperTooltip() {
        return getSharedPreferences().getBoolean(KEY_WALLPAPER_TOOLTIP, true);
    }

    public void setShowWallpaperTooltip(boolean show) {
        getSharedPreferences().edit().putBoolean(KEY_WALLPAPER_TOOLTIP, show).apply();
    }

    /**
     * The wallpaper preview intro is the full-image intro, so this shares its flag: the tooltip
     * waits until that intro has finished.
     */
    public boolean isTimeToShowWallpaperPreviewIntro() {
        return isTimeToShowImageInFullIntro();
    }

    public boolean isTimeToShowImageInFullIntro() {
        return getSharedPreferences().getBoolean(KEY_IMAGE_IN_FULL_INTRO, true);
    }

    /**
     * false marks the full-image intro as seen, which also ends the wallpaper preview intro, as
     * both read this key.
     */
    public void setKeyIsTimeImageInFullIntro(boolean show) {
        getSharedPreferences().edit().putBoolean(KEY_IMAGE_IN_FULL_INTRO, show).apply();
    }

    public boolean isTimeToShowMainIntro() {
        return getSharedPreferences().getBoolean(KEY_MAIN_INTRO, true);
    }

    public void setKeyIsTimeToShowMainIntro(boolean show) {
        getSharedPreferences().edit().putBoolean(KEY_MAIN_INTRO, show).apply();
    }
}

package com.jaldaro.celebs.Items;

import android.content.Context;
import android.text.format.Formatter;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.jaldaro.celebs.Models.Wallpaper;
import com.jaldaro.celebs.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row of the wallpaper details panel: an icon, a title and a value.
 */
public class WallpaperProperty {

    private final String mTitle;
    private final String mValue;
    private final int mIcon;

    public WallpaperProperty(String title, String value, @DrawableRes int icon) {
        mTitle = title;
        mValue = value;
        mIcon = icon;
    }

    /**
     * Rows for the dimensions, file size and type, each only once it is known. The size is in
     * bytes; the type is a MIME type or a bare extension, shown as its upper-case subtype.
     */
    public static List<WallpaperProperty> getWallpaperProperties(@NonNull Context context,
                                                                 @NonNull Wallpaper wallpaper) {
        List<WallpaperProperty> properties = new ArrayList<>();
        if (wallpaper.getDimensions() != null) {
            properties.add(new WallpaperProperty(context.getString(R.string.wallpaper_property_dimensions),
                    wallpaper.getDimensions().getWidth() + " x " + wallpaper.getDimensions().getHeight(),
                    R.drawable.ic_wallpaper_dimensions));
        }
        if (wallpaper.getSize() != null && !wallpaper.getSize().equals("0")) {
            properties.add(new WallpaperProperty(context.getString(R.string.wallpaper_property_size),
                    Formatter.formatFileSize(context, Long.parseLong(wallpaper.getSize())),
                    R.drawable.ic_wallpaper_size));
        }
        String mimeType = wallpaper.getMimeType();
        if (mimeType != null && !mimeType.isEmpty()) {
            properties.add(new WallpaperProperty(context.getString(R.string.wallpaper_property_type),
                    mimeType.substring(mimeType.lastIndexOf('/') + 1).toUpperCase(Locale.ROOT),
                    R.drawable.ic_wallpaper_type));
        }
        return properties;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getValue() {
        return mValue;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }
}

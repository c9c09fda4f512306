package com.jaldaro.celebs.helpers;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Universal-image-loader display options. ImageLoader itself is initialised in ImageInFull.onCreate.
 */
public class WallpaperPres {

    /**
     * A fresh builder on each call, since callers change the caching and displayer on it.
     */
    public static DisplayImageOptions.Builder getRawDefaultImageOptions() {
        return new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true);
    }

    /**
     * For decoding a full wallpaper to the target size: kept on disk only, never in memory.
     */
    public static DisplayImageOptions getWallpaperOptions() {
        return getRawDefaultImageOptions()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
    }
}

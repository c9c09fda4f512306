package com.jaldaro.celebs;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Keeps the bitmap set for each screen. Robolectric's own ShadowWallpaperManager names a class of a
 * later SDK (android.app.wallpaper.WallpaperDescription), so WallpaperManager cannot load with it on
 * SDK 35; tests that apply a wallpaper use this one instead (@Config(shadows = ...)).
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

    public static final Map<Integer, Bitmap> SET = new HashMap<>();

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        for (int flag : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) SET.put(flag, fullImage);
        }
        return 1;
    }

    /** The device's crop-and-set activity takes the image Uri (the host resolves the cropper). */
    @Implementation
    protected Intent getCropAndSetWallpaperIntent(Uri imageUri) {
        return new Intent(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, imageUri);
    }
}

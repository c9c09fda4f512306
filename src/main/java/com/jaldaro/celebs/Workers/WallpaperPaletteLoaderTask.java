/*
 * Built with with(bitmap), given a callback, then run by start(); the callback must be set before
 * the task finishes, since onPostExecute calls it without a check.
 */
package com.jaldaro.celebs.Workers;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;

import com.jaldaro.celebs.Items.ColorPalette;

/**
 * Generates a Palette from a bitmap off the main thread and hands its swatch colours, vibrant
 * then muted, to the callback on the main thread.
 */
public class WallpaperPaletteLoaderTask extends AsyncTask<Void, Void, ColorPalette> {

    private final Bitmap mBitmap;
    private Callback mCallback;

    private WallpaperPaletteLoaderTask(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public static WallpaperPaletteLoaderTask with(@NonNull Bitmap bitmap) {
        return new WallpaperPaletteLoaderTask(bitmap);
    }

    public WallpaperPaletteLoaderTask callback(@NonNull Callback callback) {
        mCallback = callback;
        return this;
    }

    public AsyncTask start() {
        // THREAD_POOL_EXECUTOR runs tasks in parallel instead of queuing them on AsyncTask's
        // serial default executor.
        return executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected ColorPalette doInBackground(Void... voids) {
        // generate() runs synchronously here on the worker thread, which is why the work sits in
        // doInBackground.
        Palette palette = Palette.from(mBitmap).generate();
        ColorPalette colors = new ColorPalette();
        // Any swatch Palette could not find is null and skipped, so the result holds zero to six
        // colours in this fixed order.
        Palette.Swatch[] swatches = {palette.getVibrantSwatch(), palette.getLightVibrantSwatch(),
                palette.getDarkVibrantSwatch(), palette.getMutedSwatch(),
                palette.getLightMutedSwatch(), palette.getDarkMutedSwatch()};
        for (Palette.Swatch swatch : swatches) {
            if (swatch != null) colors.add(swatch.getRgb());
        }
        return colors;
    }

    @Override
    protected void onPostExecute(ColorPalette colors) {
        mCallback.onPaletteGenerated(colors);
    }

    public interface Callback {
        void onPaletteGenerated(ColorPalette palette);
    }
}

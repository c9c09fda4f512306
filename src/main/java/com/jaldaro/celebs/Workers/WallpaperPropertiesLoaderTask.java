/*
 * Set up with prepare(context), wallpaper(...) and callback(...), then start(executor); the
 * wallpaper and callback are used without checks in doInBackground and onPostExecute. The worker
 * thread only fills mDimensions, mMimeType and mSize, and onPostExecute copies them onto the
 * wallpaper when it returned true. The context is held weakly: if it is collected or its activity
 * is finishing, the result is dropped and the callback is not called.
 */
package com.jaldaro.celebs.Workers;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jaldaro.celebs.Models.Wallpaper;
import com.danimahardhika.android.helpers.core.utils.LogUtil;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * Reads a wallpaper's dimensions, file size and MIME type from its image URL. Only the image
 * header is decoded and the size comes from Content-Length. The values are set on the wallpaper on
 * the main thread, which then goes to the callback; on failure it goes back unchanged.
 */
public class WallpaperPropertiesLoaderTask extends AsyncTask<Void, Void, Boolean> {

    private final WeakReference<Context> mContext;
    private Wallpaper mWallpaper;
    private Callback mCallback;
    private ImageSize mDimensions;
    private String mMimeType;
    /**
     * From Content-Length; -1 when the server sends none.
     */
    private int mSize;

    private WallpaperPropertiesLoaderTask(Context context) {
        mContext = new WeakReference<>(context);
    }

    public static WallpaperPropertiesLoaderTask prepare(@NonNull Context context) {
        return new WallpaperPropertiesLoaderTask(context);
    }

    public WallpaperPropertiesLoaderTask wallpaper(@NonNull Wallpaper wallpaper) {
        mWallpaper = wallpaper;
        return this;
    }

    public WallpaperPropertiesLoaderTask callback(@NonNull Callback callback) {
        mCallback = callback;
        return this;
    }

    public AsyncTask start(@NonNull Executor executor) {
        return executeOnExecutor(executor);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mWallpaper.getUrlImage())
                    .openConnection();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Fills outWidth, outHeight and outMimeType without allocating a bitmap.
            options.inJustDecodeBounds = true;
            try (InputStream stream = connection.getInputStream()) {
                BitmapFactory.decodeStream(stream, null, options);
                mSize = connection.getContentLength();
                // The decoder's type wins; the server's Content-Type is only the fallback.
                mMimeType = options.outMimeType != null ? options.outMimeType
                        : connection.getContentType();
            } finally {
                // Runs even when decoding throws, after which the exception reaches the outer
                // catch.
                connection.disconnect();
            }
            // An undecodable stream leaves a non-positive width or height, reported as failure so
            // the wallpaper keeps its values.
            if (options.outWidth <= 0 || options.outHeight <= 0) return false;

            mDimensions = new ImageSize(options.outWidth, options.outHeight);
            return true;
        } catch (Exception e) {
            LogUtil.e(Log.getStackTraceString(e));
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (mContext.get() == null) return;
        if (mContext.get() instanceof Activity && ((Activity) mContext.get()).isFinishing()) return;

        if (loaded) {
            mWallpaper.setDimensions(mDimensions);
            mWallpaper.setMimeType(mMimeType);
            // An unknown length (-1) keeps the size the wallpaper came with.
            if (mSize > 0) mWallpaper.setSize(String.valueOf(mSize));
        }
        // Reached on success and failure alike; only the changed values tell them apart.
        mCallback.onPropertiesReceived(mWallpaper);
    }

    public interface Callback {
        void onPropertiesReceived(Wallpaper wallpaper);
    }
}

/*
 * Saves one wallpaper's image to shared storage off the main thread, then reports the outcome.
 * Callers chain prepare(context), wallpaper(w) and start(). wallpaper() must come before start()
 * because doInBackground reads the wallpaper's URL and MIME type. The background step streams the
 * HTTP body into a file in the app's picture folder and returns that file, or null. onPostExecute
 * then, if the context is still usable, records the folder, has the media scanner index the file
 * and shows a toast.
 */
package com.jaldaro.celebs.Items;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.jaldaro.celebs.Models.Wallpaper;
import com.jaldaro.celebs.R;
import com.danimahardhika.android.helpers.core.utils.LogUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a wallpaper's image into Pictures/<app name>, the folder stored under "save_location"
 * for the settings screen, and reports the result in a toast. Needs the storage permission.
 */
public class WallpaperSaver extends AsyncTask<Void, Void, File> {

    /**
     * Held weakly so a pending download does not keep a closed activity alive; onPostExecute
     * handles the cleared reference.
     */
    private final WeakReference<Context> mContext;
    private final File mFolder;
    private Wallpaper mWallpaper;

    private WallpaperSaver(Context context) {
        mContext = new WeakReference<>(context);
        // The folder is fixed at construction from the app-name string, e.g. Pictures/<app name>
        // under shared storage.
        mFolder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
    }

    public static WallpaperSaver prepare(@NonNull Context context) {
        return new WallpaperSaver(context);
    }

    public WallpaperSaver wallpaper(@NonNull Wallpaper wallpaper) {
        mWallpaper = wallpaper;
        return this;
    }

    public AsyncTask start() {
        // The thread pool executor lets several saves run at once instead of queueing one after
        // another.
        return executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns the saved file, or null if the download or the write failed.
     */
    @Override
    protected File doInBackground(Void... voids) {
        String url = mWallpaper.getUrlImage();
        // guessFileName derives the name from the URL and uses the MIME type for the extension.
        // Saving the same URL again gives the same name, and FileOutputStream truncates and
        // overwrites that file.
        File file = new File(mFolder, URLUtil.guessFileName(url, null, mWallpaper.getMimeType()));
        try {
            // The mkdirs result is not checked; if the folder cannot be created, opening the
            // output stream throws and the catch below handles it.
            mFolder.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes both streams before the finally block disconnects.
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (Exception e) {
            LogUtil.e(Log.getStackTraceString(e));
            // Removes any partly written file so no truncated image is left in the folder.
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        Context context = mContext.get();
        if (context == null) return;
        // Skips the toast for an activity that is already finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;

        if (file == null) {
            Toasty.error(context, "Failed to save wallpaper").show();
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("save_location", mFolder.getAbsolutePath()).apply();
        // Scanning lets gallery apps see the new image without waiting for a later media rescan.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        Toasty.success(context, "Wallpaper saved to " + file.getAbsolutePath()).show();
    }
}

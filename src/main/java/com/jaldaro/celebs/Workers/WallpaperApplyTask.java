/*
 * Loads a wallpaper image at a size derived from the screen, optionally crops it to a rectangle,
 * and sets it as home, lock or both wallpapers. A progress dialog runs throughout and a result
 * message follows. Callers chain prepare, wallpaper, to and optionally crop, then call start.
 * start shows the dialog and either executes this task at once or first runs
 * WallpaperPropertiesLoaderTask, whose callback onPropertiesReceived then executes it. The raw
 * AsyncTask overrides only cast and forward to applyWallpaper, showProgress, showResult and
 * showCancelledMessage.
 */
package com.jaldaro.celebs.Workers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldaro.celebs.Models.Wallpaper;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.helpers.FontMate;
import com.jaldaro.celebs.helpers.WallpaperMate;
import com.jaldaro.celebs.helpers.WallpaperPres;
import com.jaldaro.celebs.preferences.Preferences;
import com.afollestad.materialdialogs.MaterialDialog;
import com.danimahardhika.android.helpers.core.WindowHelper;
import com.danimahardhika.android.helpers.core.utils.LogUtil;
import com.danimahardhika.cafebar.CafeBar;
import com.danimahardhika.cafebar.CafeBarTheme;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.Executor;

public class WallpaperApplyTask extends AsyncTask implements WallpaperPropertiesLoaderTask.Callback {

    private static String TAG = "APPLY";

    /**
     * Target chosen with to(). The lock screen cases are only applied on API N and newer;
     * otherwise applyWallpaper finds no matching branch.
     */
    public enum Apply {
        LOCKSCREEN,
        HOMESCREEN,
        HOMESCREEN_LOCKSCREEN
    }

    /**
     * Held weakly, so this task alone does not keep the Context reachable. The UI callbacks return
     * early once it is cleared or the Activity is finishing.
     */
    private final WeakReference<Context> mContext;
    private Wallpaper mWallpaper;
    private Apply mApply;
    /**
     * Crop rectangle in drawing coordinates. When it is null and the crop preference is on,
     * applyWallpaper writes a centred crop back into this field.
     */
    private RectF mRectF;
    /**
     * Built in start before either execution path runs, which is why showProgress uses it without
     * a null check.
     */
    private MaterialDialog mDialog;
    /**
     * Set by start and reused by onPropertiesReceived after the dimensions arrive; the serial
     * executor is the fallback there.
     */
    private Executor mExecutor;
    /**
     * Passes a ready bitmap through the background step unchanged. On the UI thread it stores the
     * bitmap via getImageUri and starts the system crop-and-set activity for it.
     */
    public class SetWallpaperTask extends AsyncTask<String, Void, Bitmap> {
        Bitmap bitmap;
        public SetWallpaperTask(Bitmap b){
            bitmap = b;
        }
        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        protected Bitmap doInBackground(String... params) {
            return bitmap;
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext.get());
            mContext.get().startActivity(new Intent(wallpaperManager.getCropAndSetWallpaperIntent(getImageUri( result,mContext.get()))));
        }

    }

    /**
     * Inserts the bitmap into the MediaStore image collection and parses the returned location
     * into the Uri that the crop-and-set intent opens.
     */
    private Uri getImageUri(Bitmap inImage,Context context) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
    private WallpaperApplyTask(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * Starts the builder chain; nothing is loaded or shown until start.
     */
    public static WallpaperApplyTask prepare(@NonNull Context context) {
        return new WallpaperApplyTask(context);
    }

    /**
     * Runs on the background thread. Returns true once a wallpaper was set or the crop activity
     * was launched, and false on cancellation, any exception, or five attempts without success.
     */
    protected Boolean applyWallpaper(Void... params) {
        if (isCancelled()) {
            return false;
        }

        try {
            Thread.sleep(1);
            ImageSize target = WallpaperMate.getTargetSize(mContext.get());
            LogUtil.d("original rectF: " + mRectF);

            // Only on API 19 exactly, rescales the given rectangle by target height over visible
            // height, which is screen height minus the status and navigation bars. For example,
            // 1920 / (1920−72−144) is about 1.127.
            if (mRectF != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                int screenHeight = WindowHelper.getScreenSize(mContext.get()).y;
                int statusBarHeight = WindowHelper.getStatusBarHeight(mContext.get());
                int navigationBarSize = WindowHelper.getNavigationBarHeight(mContext.get());
                int realScreenHeight = screenHeight - statusBarHeight - navigationBarSize;

                float scale = (float) target.getHeight() / (float) realScreenHeight;
                mRectF = WallpaperMate.getScaledRectF(mRectF, scale, 1.0f);
            }

            // Builds a centre crop: the image is scaled to the target height and shifted left by
            // half its excess width. For example, a 3000×2000 image with target 1080×1920 gives
            // f=0.96, width 2880 and a shift of 900, so the rectangle is (−900, 0, 1980, 1920).
            if (mRectF == null && Preferences.get(mContext.get()).isCropWallpaper()) {
                float f = (float) target.getHeight() / (float) mWallpaper.getDimensions().getHeight();
                float originalWidth = (float) mWallpaper.getDimensions().getWidth() * f;
                float widthDiff = (originalWidth - (float) target.getWidth()) / 2f;
                float l = 0 - widthDiff;
                float t = 0;
                float r = originalWidth - widthDiff;
                float b = (float) target.getHeight();
                mRectF = new RectF(l, t, r, b);
                LogUtil.d("created center crop rectF: " + mRectF);
            }

            RectF adjustedRectF = mRectF;
            // Above 1 the source is taller than the target. Without a rectangle, the load size
            // keeps the aspect ratio at target height, so 3000×2000 with height 1920 loads
            // 2880×1920.
            float heightDiff = (float) mWallpaper.getDimensions().getHeight() / (float) target.getHeight();
            if (heightDiff > 1f) {
                float scale = ((float) target.getHeight() / (float) mWallpaper.getDimensions()
                        .getHeight());
                target = new ImageSize((Float.valueOf(mWallpaper.getDimensions().getWidth() * scale))
                        .intValue(), target.getHeight());

                // With a rectangle, the full source size is loaded instead, and the rectangle is
                // scaled up by the same ratio (2000/1920 ≈ 1.042) to match it.
                if (adjustedRectF != null) {
                    target = new ImageSize(mWallpaper.getDimensions().getWidth(),
                            mWallpaper.getDimensions().getHeight());
                    adjustedRectF = WallpaperMate.getScaledRectF(mRectF, heightDiff, heightDiff);
                    LogUtil.d("adjusted rectF: " + adjustedRectF);
                }

                LogUtil.d(String.format(Locale.getDefault(), "adjusted bitmap: %d x %d", target.getWidth(),
                        target.getHeight()));
            }

            // Up to five attempts. A null load simply retries at the same size; an
            // OutOfMemoryError retries smaller.
            int counter = 1;
            while (true) {
                Bitmap bitmap = ImageLoader.getInstance().loadImageSync(mWallpaper.getUrlImage(),
                        target, WallpaperPres.getWallpaperOptions());
                try {
                    if (bitmap != null) {
                        // Allocates and immediately frees a second bitmap of the same size. If
                        // that allocation throws OutOfMemoryError, the catch below shrinks the
                        // target before the next attempt.
                        Bitmap test = Bitmap.createBitmap(bitmap.getWidth(),
                                bitmap.getHeight(), bitmap.getConfig());

                        test.recycle();
                        test = null;

                        LogUtil.d(String.format(Locale.getDefault(), "loaded bitmap: %d x %d",
                                bitmap.getWidth(), bitmap.getHeight()));

                        // Triggers onProgressUpdate, which switches the dialog text from loading
                        // to applying.
                        publishProgress(new Void[0]);

                        // Draws the whole bitmap into the crop rectangle on a canvas with the
                        // screen's aspect ratio at the bitmap's height. For example, a 2000-tall
                        // bitmap on a 1080×1920 screen gives a 1125×2000 canvas.
                        if (Preferences.get(mContext.get()).isCropWallpaper() && adjustedRectF != null) {
                            LogUtil.d("rectF: " + adjustedRectF);
                            ImageSize ts = WallpaperMate.getTargetSize(mContext.get());
                            double widthPadding = ((double) bitmap.getHeight() /
                                    (double) ts.getHeight());
                            Bitmap output = Bitmap.createBitmap(Double.valueOf(
                                    (double) ts.getWidth() * widthPadding).intValue(),
                                    bitmap.getHeight(), bitmap.getConfig());

                            Paint paint = new Paint();
                            paint.setFilterBitmap(true);
                            paint.setAntiAlias(true);
                            paint.setDither(true);
                            Canvas canvas = new Canvas(output);
                            canvas.drawBitmap(bitmap, null, adjustedRectF, paint);

                            // A canvas taller than the screen is scaled down to the screen height,
                            // keeping its ratio, so 1125×2000 becomes 1080×1920.
                            float f = (float) ts.getHeight() / (float) output.getHeight();
                            if (f < 1f) {
                                Log.d(TAG, "doInBackground: bitmap size is bigger than screen resolution, resizing bitmap");
                                LogUtil.setLoggingEnabled(true);
                                LogUtil.d("bitmap size is bigger than screen resolution, resizing bitmap");
                                output = Bitmap.createScaledBitmap(output, Float.valueOf(
                                        (float) output.getWidth() * f).intValue(), ts.getHeight(), true);
                            }

                            bitmap = output;
                        }

                        // The branches below return true as soon as a bitmap is applied. A
                        // combination matching none of them, such as a lock screen target below
                        // API N, falls through and reloads until the attempts run out.
                        if (mApply == Apply.HOMESCREEN_LOCKSCREEN && Build.VERSION.SDK_INT
                                >= Build.VERSION_CODES.N) {
                            WallpaperManager.getInstance(mContext.get().getApplicationContext()).setBitmap(
                                    bitmap, null, true, WallpaperManager.FLAG_LOCK |
                                            WallpaperManager.FLAG_SYSTEM);
                            return true;
                        } else if (mApply == Apply.HOMESCREEN){
                            // On KitKat and newer, true means the system crop activity was
                            // started, not that the wallpaper was already set.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                                WallpaperManager wpm = WallpaperManager.getInstance(mContext.get());
                                Intent intent = new Intent(wpm.getCropAndSetWallpaperIntent(getImageUri(bitmap,mContext.get())));
                                mContext.get().startActivity(intent);
                                return true;
                            }else {
                                WallpaperManager.getInstance(mContext.get().getApplicationContext()).setBitmap(
                                        bitmap);
                                return true;
                            }
                        } else if (mApply == Apply.LOCKSCREEN && Build.VERSION.SDK_INT
                                    >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(mContext.get().getApplicationContext()).setBitmap(
                                        bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                return true;

                        }
                    }
                } catch (OutOfMemoryError e) {
                    LogUtil.e("loaded bitmap is too big, resizing it ...");
                    // Each shrink multiplies the current size, not the original: 0.9 after the
                    // first attempt, then 0.8, and so on. So 3000×2000 becomes 2700×1800, then
                    // 2160×1440.
                    double w = 1.0 - counter * 0.1;
                    int width = Double.valueOf((double) target.getWidth() * w).intValue();
                    int height = Double.valueOf((double) target.getHeight() * w).intValue();

                    adjustedRectF = WallpaperMate.getScaledRectF(adjustedRectF, (float) w, (float) w);
                    target = new ImageSize(width, height);
                }

                counter += 1;
                // The counter starts at 1 and the loop stops once it passes 5, giving five loads
                // at most; a cancel also ends the loop early.
                if (counter > 5 || isCancelled()) {
                    break;
                }
            }

            return false;

        } catch (Exception e) {
            // Any other exception is logged only, and the method reports false.
            LogUtil.e(Log.getStackTraceString(e));
        }

        return false;
    }


    /**
     * AsyncTask calls this path instead of onPostExecute after cancel. It shows a toast only while
     * the Context is alive and not finishing.
     */
    protected void showCancelledMessage(Boolean result) {
        super.onCancelled(result);
        if (mContext.get() == null) return;
        if (mContext.get() instanceof Activity && ((Activity) mContext.get()).isFinishing()) return;

        Toast.makeText(mContext.get(), R.string.wallpaper_apply_cancelled, Toast.LENGTH_LONG).show();
    }

    /**
     * Closes the progress dialog, then shows a success bar for true or a failure toast for false.
     */
    protected void showResult(Boolean result) {
        super.onPostExecute(result);
        if (mContext.get() == null) return;
        if (mContext.get() instanceof Activity && ((Activity) mContext.get()).isFinishing()) return;

        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();

        if (result) {

            CafeBar.builder(mContext.get())
                    .theme(CafeBarTheme.DARK)
                    .contentTypeface(FontMate.getRegular(mContext.get()))
                    .floating(true)
                    .fitSystemWindow()
                    .content(R.string.wallpaper_applied)
                    .show();
        } else {
            Toast.makeText(mContext.get(), R.string.wallpaper_apply_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * mDialog is always set here, because only start and onPropertiesReceived execute the task,
     * and both run after the dialog is built.
     */
    protected void showProgress(Void... values) {
        super.onProgressUpdate(values);
        if (mContext.get() == null) return;
        if (mContext.get() instanceof Activity && ((Activity) mContext.get()).isFinishing()) return;

        mDialog.setContent(R.string.wallpaper_applying);
    }

    /**
     * An optional crop rectangle; null leaves cropping to the preference-driven centre crop.
     */
    public WallpaperApplyTask crop(@Nullable RectF rectF) {
        mRectF = rectF;
        return this;
    }

    /**
     * The raw AsyncTask signature is bridged by casts, so the params, progress and result types
     * are Void, Void and Boolean in practice.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return applyWallpaper((Void[]) params);
    }

    @Override
    protected void onCancelled(Object result) {
        showCancelledMessage((Boolean) result);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((Boolean) result);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        showProgress((Void[]) values);
    }

    /**
     * Called back by the properties loader started in start. If dimensions are still missing, it
     * closes the dialog and shows failure instead of running the task.
     */
    @Override
    public void onPropertiesReceived(Wallpaper wallpaper) {
        mWallpaper = wallpaper;
        if (mExecutor == null) mExecutor = AsyncTask.SERIAL_EXECUTOR;

        if (mWallpaper.getDimensions() == null) {
            LogUtil.e("WallpaperApply cancelled, unable to retrieve wallpaper dimensions");

            if (mContext.get() == null) return;
            if (mContext.get() instanceof Activity && ((Activity) mContext.get()).isFinishing()) return;
            if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();

            Toast.makeText(mContext.get(), R.string.wallpaper_apply_failed, Toast.LENGTH_LONG).show();
            return;
        }

        // executeOnExecutor throws IllegalStateException when this task has already run or is
        // running; that case is logged and otherwise ignored.
        try {
            executeOnExecutor(mExecutor, new Void[0]);
        } catch (IllegalStateException e) {
            LogUtil.e(Log.getStackTraceString(e));
        }
    }

    public AsyncTask start() {
        return start(AsyncTask.SERIAL_EXECUTOR);
    }

    @Nullable
    public AsyncTask start(@NonNull Executor executor) {
        if (mDialog == null) {

            // A colour of 0 falls back to the theme's primary colour.
            int color = mWallpaper.getColor();
            if (color == 0) {
                color = mContext.get().getResources().getColor(R.color.DarkcolorPrimary);
            }

            // Not cancelable by back or outside touch; the positive button, labelled cancel, is
            // the only way to stop from this dialog.
            mDialog = new MaterialDialog.Builder(mContext.get())
                    .widgetColor(color)
                    .typeface(FontMate.getMedium(mContext.get()), FontMate.getRegular(mContext.get()))
                    .progress(true, 0)
                    .cancelable(false)
                    .backgroundColor(mContext.get().getResources().getColor(R.color.DarkcolorSurface))
                    .progressIndeterminateStyle(true)
                    .content(R.string.wallpaper_loading)
                    .positiveColor(color)
                    .positiveText(android.R.string.cancel)
                    .onPositive((dialog, which) -> {
                        // Stops pending image loads and interrupts the background thread, so
                        // AsyncTask then calls onCancelled instead of onPostExecute.
                        ImageLoader.getInstance().stop();
                        cancel(true);
                    }).build();
        }

        if (!mDialog.isShowing()) mDialog.show();

        mExecutor = executor;
        if (mWallpaper == null) {
            LogUtil.e("WallpaperApply cancelled, wallpaper is null");
            return null;
        }

        // Without dimensions the size calculations cannot run, so the properties are fetched first
        // on the thread pool, and execution continues in onPropertiesReceived.
        if (mWallpaper.getDimensions() == null) {
            return WallpaperPropertiesLoaderTask.prepare(mContext.get())
                    .wallpaper(mWallpaper)
                    .callback(this)
                    .start(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return executeOnExecutor(mExecutor, new Void[0]);
    }

    /**
     * Chooses the target; a value that no branch in applyWallpaper matches leads to a false
     * result.
     */
    public WallpaperApplyTask to(Apply apply) {
        mApply = apply;
        return this;
    }

    public WallpaperApplyTask wallpaper(@NonNull Wallpaper wallpaper) {
        mWallpaper = wallpaper;
        return this;
    }
}

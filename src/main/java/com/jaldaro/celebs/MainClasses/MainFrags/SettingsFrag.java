/*
 * Builds a settings screen that shows the wallpaper save location, the cache size and the app
 * version, and reacts to taps on five cards. onAttach stores the host activity in mActivity.
 * onCreateView later binds the views through ButterKnife, fills the texts and registers the
 * fragment itself as each card's click listener, so it depends on onAttach having run first, which
 * the fragment lifecycle ensures. onClick sends each tap either to a local helper (reset tutorial,
 * clear cache, clear tags) or to an Intent for the store page or a share chooser. Both loadCache
 * and clearCache read the size of the activity's cache directory and show it in MB with two
 * decimals.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.WallpaperDatabase;
import com.jaldaro.celebs.helpers.FontMate;
import com.jaldaro.celebs.preferences.Preferences;
import com.afollestad.materialdialogs.MaterialDialog;
import com.danimahardhika.android.helpers.core.FileHelper;
import com.danimahardhika.android.helpers.core.utils.LogUtil;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SettingsFrag extends Fragment implements View.OnClickListener {
    /**
     * Used only as the log tag in loadCache's empty-text branch.
     */
    private static String TAG = "SETTINGS";
    /**
     * Host activity set in onAttach; every helper reads resources, the cache directory and
     * preferences through it, so it is null until the fragment is attached.
     */
    private FragmentActivity mActivity;
    @BindView(R.id.wallpaper_save_location)
    TextView mWallpaperSaveLocation;
    @BindView(R.id.card_reset_tutorial)
    CardView mResetTutorial;
    @BindView(R.id.card_cache)
    CardView mCardCache;
    @BindView(R.id.cache_size_txt)
    TextView mCacheTxtSize;
    @BindView(R.id.card_clear_tags)
    CardView mClearTags;
    @BindView(R.id.card_rate_app)
    CardView mRate;
    @BindView(R.id.card_share_app)
    CardView mShare;
    @BindView(R.id.copyright)
    HtmlTextView mCopyright;
    @BindView(R.id.privacy)
    HtmlTextView mPrivacy;
    @BindView(R.id.about_app)
    TextView mAboutAppTxt;

    /**
     * Only the positive button changes anything: it empties the cache directory, measures it again
     * and updates the label. Cancel just closes the dialog.
     */
    private void clearCache() {
        new MaterialDialog.Builder(mActivity)
                .typeface(FontMate.getMedium(mActivity),
                        FontMate.getRegular(mActivity))
                .content("Do you really want to clear cache?")
                .positiveText("Clear")
                .negativeColor(mActivity.getApplicationContext().getResources().getColor(R.color.DarkcolorError))
                .positiveColor(mActivity.getApplicationContext().getResources().getColor(R.color.DarkcolorPrimary))
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> {
                    // Any exception from clearing or measuring is logged through LogUtil, and then
                    // the label update and the toast are both skipped.
                    try {
                        FileHelper.clearDirectory(mActivity.getCacheDir());
                        // The size is measured after clearing, so the label shows what is really
                        // left rather than an assumed zero.
                        long cacheSize = FileHelper.getDirectorySize(mActivity.getCacheDir());
                        // Bytes divided by 1.048576E06, for example 2,097,152 bytes gives 2.00.
                        // The same divisor is used in loadCache, so both places show matching
                        // figures.
                        double cacheSizeMb = cacheSize / 1.048576E06;
                        try {

                            // "#0.00" always prints at least one integer digit and exactly two
                            // decimals; 0 bytes gives "0.00" and 524,288 bytes gives "0.50".
                            NumberFormat formatter = new DecimalFormat("#0.00");
                            mCacheTxtSize.setText(String.format(mActivity.getResources().getString(R.string.cache_size),
                                    formatter.format(cacheSizeMb) + " MB"));
                            // The toast comes after the label update, so a formatting failure
                            // caught below also suppresses it.
                            Toasty.success(mActivity, "Cache Cleared").show();
                        } catch (Exception e) {
                            LogUtil.e(Log.getStackTraceString(e));
                        }

                    } catch (Exception e) {
                        LogUtil.e(Log.getStackTraceString(e));
                    }
                }).show();

    }

    /**
     * Calls deleteTags on the DAO from WallpaperDatabase.getDatabase directly from the click
     * handler, then confirms with a toast on the application context.
     */
    private void clearTags() {
        WallpaperDatabase.getDatabase(mActivity).wallpaperRoomDao().deleteTags();
        Toasty.success(mActivity.getApplicationContext(), "Tags Cleared").show();
    }

    /**
     * Fills the cache label once from onCreateView with the same computation as clearCache,
     * without deleting anything.
     */
    private void loadCache() {
        long cacheSize = FileHelper.getDirectorySize(mActivity.getCacheDir());
        double cacheSizeMb = cacheSize / 1.048576E06;
        NumberFormat formatter = new DecimalFormat("#0.00");
        String size = String.format(mActivity.getResources().getString(R.string.cache_size),
                formatter.format(cacheSizeMb) + " MB");
        // When the formatted text is empty, the label keeps its layout text and only a debug line
        // is logged.
        if (!size.isEmpty()) {
            mCacheTxtSize.setText(size);
        } else {
            Log.d(TAG, "loadCache: ");
        }

    }

    /**
     * Sets the two intro keys back to true in Preferences, so the next check of those keys reads
     * them as due again.
     */
    private void resetTutorial() {
        Preferences.get(mActivity).setKeyIsTimeToShowMainIntro(true);
        Preferences.get(mActivity).setKeyIsTimeImageInFullIntro(true);
        Toasty.success(mActivity, "Tutorial reset").show();
    }

    /**
     * Looks up a drawable by resource name in this app's package; getIdentifier returns 0 when no
     * drawable has that name.
     */
    public int getImage(String imageName) {

        int drawableResourceId = getResources().getIdentifier(imageName, "drawable", mActivity.getPackageName());

        return drawableResourceId;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        this.mActivity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The three helper cases return at once; rate and share assign intent and break to the
        // single startActivity below, and default returns so that an unknown id starts nothing.
        switch (v.getId()) {
            case R.id.card_reset_tutorial:
                resetTutorial();
                return;
            case R.id.card_cache:
                clearCache();
                return;
            case R.id.card_clear_tags:
                clearTags();
                return;
            case R.id.card_rate_app:
                // The store link is built from the running package name, so it follows whatever
                // application id the build has.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + mActivity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                break;
            case R.id.card_share_app:
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Subject and body are format strings: the subject takes the app name, and the
                // body takes the app name and then the store link.
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.share_app_subject,
                                getResources().getString(R.string.app_name)));
                intent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.share_app_body, getResources()
                                        .getString(R.string.app_name),
                                "https://play.google.com/store/apps/details?id=" + mActivity.getPackageName()
                        ));
                // Wraps the send intent in a chooser titled by email_client, so startActivity
                // shows a picker instead of going straight to one app.
                intent = Intent.createChooser(intent, getResources().getString(R.string.email_client));
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Must run before any view field is used below, since it assigns all of them from the
        // inflated view.
        ButterKnife.bind(this, view);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        prefs.edit();
        // The empty default together with the check means that when no location was saved, the
        // label keeps the text from the layout.
        String saveLocation = prefs.getString("save_location", "");
        if (saveLocation != null && !saveLocation.isEmpty()) {
            mWallpaperSaveLocation.setText(saveLocation);
        }
        loadCache();
        mResetTutorial.setOnClickListener(this);
        mCardCache.setOnClickListener(this);
        mClearTags.setOnClickListener(this);
        mRate.setOnClickListener(this);
        mShare.setOnClickListener(this);
        // Stays empty if the package lookup fails, and then the about text shows the app name with
        // an empty version.
        String version = "";
        try {
            version = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mCopyright.setHtml(mActivity.getResources().getString(R.string.copyright));
        mPrivacy.setHtml(mActivity.getResources().getString(R.string.privacy));
        mAboutAppTxt.setText(mActivity.getResources().getString(R.string.app_version_name,
                mActivity.getResources().getString(R.string.app_name),
               version));

        return view;
    }
}

/*
 * Full-screen viewer for one celebrity wallpaper, with a sliding bottom panel of actions: preview,
 * favorite, save, apply to home or lock screen, and share. onCreate reads the wallpaper's fields
 * from saved state and then from the intent extras, builds a Wallpaper model in initWallPaper and
 * checks Room for its favorite state. It fetches tags through Retrofit on a worker thread, then
 * loads the full image with Universal Image Loader into a PhotoView, either when the
 * shared-element enter transition ends or after a 700 ms delay. Palette and property tasks report
 * back through callbacks that fill mPalette and mProperties. Those values reach the details
 * adapter only while the panel is expanded, or when it is dragged open. onWallpaperLoaded then
 * attaches zooming, and the apply action uses that attacher's display rect for cropping.
 */
package com.jaldaro.celebs.MainClasses;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.transition.Transition;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.Items.ColorPalette;
import com.jaldaro.celebs.Items.Tooltip;
import com.jaldaro.celebs.Items.WallpaperProperty;
import com.jaldaro.celebs.Items.WallpaperSaver;
import com.jaldaro.celebs.Models.SubCategory;
import com.jaldaro.celebs.Models.TagModel;
import com.jaldaro.celebs.Models.Wallpaper;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RecyclerAdapters.GlideApp;
import com.jaldaro.celebs.RecyclerAdapters.WallpaperDetailsAdapter;
import com.jaldaro.celebs.RetroLink.Builder;
import com.jaldaro.celebs.RetroLink.CallApi;
import com.jaldaro.celebs.Room.TagRoom;
import com.jaldaro.celebs.Room.WallpaperDatabase;
import com.jaldaro.celebs.Room.WallpaperRoom;
import com.jaldaro.celebs.Room.WallpaperRoomDao;
import com.jaldaro.celebs.Room.WallpaperRoomViewModel;
import com.jaldaro.celebs.Workers.MyBounceInterpolator;
import com.jaldaro.celebs.Workers.PopupItemMenu;
import com.jaldaro.celebs.Workers.WallpaperApplyTask;
import com.jaldaro.celebs.Workers.WallpaperPaletteLoaderTask;
import com.jaldaro.celebs.Workers.WallpaperPropertiesLoaderTask;
import com.jaldaro.celebs.helpers.FontMate;
import com.jaldaro.celebs.helpers.TapTargetView;
import com.jaldaro.celebs.helpers.WallpaperPres;
import com.jaldaro.celebs.preferences.Preferences;
import com.jaldaro.celebs.utils.Popup;
import com.bumptech.glide.Glide;
import com.danimahardhika.android.helpers.animation.AnimationHelper;
import com.danimahardhika.android.helpers.core.ColorHelper;
import com.danimahardhika.android.helpers.core.DrawableHelper;
import com.danimahardhika.android.helpers.core.WindowHelper;
import com.danimahardhika.android.helpers.permission.PermissionCode;
import com.danimahardhika.android.helpers.permission.PermissionHelper;
import com.danimahardhika.cafebar.CafeBar;
import com.danimahardhika.cafebar.CafeBarTheme;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.kogitune.activitytransition.ActivityTransition;
import com.kogitune.activitytransition.ExitActivityTransition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageInFull extends AppCompatActivity
        implements View.OnClickListener, View.OnLongClickListener, ActivityCompat.OnRequestPermissionsResultCallback, WallpaperPaletteLoaderTask.Callback
        , WallpaperPropertiesLoaderTask.Callback, SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Log tag shared by every Log call in this activity.
     */
    static String TAG = "IMG";
    /**
     * Full-size image URL; it doubles as the Universal Image Loader disk-cache key in
     * loadWallpaper and onPanelStateChanged.
     */
    private String url;
    private String sub_category;
    private String user_name;
    /**
     * Kept as strings from the extras; initWallPaper parses width and height with Integer.valueOf,
     * so null or non-numeric text throws NumberFormatException there.
     */
    private String height,width,file_size,file_type;
    /**
     * Wallpaper id: the Room key for favorites, the tag request argument, and the model id after
     * Integer.valueOf in initWallPaper.
     */
    private String img_id;
    /**
     * Parsed with Integer.valueOf when the SubCategory is built, so it must hold a decimal number
     * whenever sub_category is non-empty.
     */
    private String sub_category_id;
    private String thumb;

    @BindView(R.id.wallpaper)
    PhotoView mImageView;
    @BindView(R.id.circular_progress)
    CircularProgressIndicator mCircularProgress;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.progresscntner)
    RelativeLayout mProgressContainer;
    @BindView(R.id.progressUpdate)
    TextView mProgressUpdate;

    /**
     * True only when restored from a saved state that onSaveInstanceState marked; it skips the
     * entry transition and is cleared again by onWallpaperLoaded.
     */
    private boolean mIsResumed = false;

    /**
     * Null until onWallpaperLoaded creates it, and dropped at the start of each loadWallpaper; the
     * apply popup reads its display rect only when it is non-null.
     */
    private PhotoViewAttacher mAttacher;



    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.menu_preview)
    ImageView mMenuPreview;
    @BindView(R.id.menu_favorite)
    ImageView mMenuFavorite;
    @BindView(R.id.menu_save)
    ImageView mMenuSave;
    @BindView(R.id.menu_apply)
    ImageView mMenuApply;
    @BindView(R.id.menu_share)
    ImageView mMenuShare;
    @BindView(R.id.bottom_panel)
    RelativeLayout mBottomPanel;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.author)
    TextView mAuthor;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingLayout;

    /**
     * Receives exactly one entry from initWallPaper.
     */
    List<SubCategory> mCategories;
    SubCategory mSub;
    /**
     * Built once in initWallPaper; onClick, onPanelStateChanged and the loader callbacks
     * dereference it, so they rely on initWallPaper having finished without calling finish().
     */
    Wallpaper mWallpaper;
    /**
     * Property rows for the details list, rebuilt by initWallPaper and again by
     * onPropertiesReceived when the properties task returns.
     */
    List<WallpaperProperty> mProperties;
    /**
     * Starts as an empty ColorPalette from initWallPaper and is replaced by onPaletteGenerated.
     */
    ColorPalette mPalette;

    /**
     * One-shot guard, so the shared-element transition listener starts the wallpaper load only on
     * the first transition end.
     */
    private boolean mIsEnter = true;
    /**
     * Marks that the panel has crossed the expand threshold. onPanelSlide uses it to run its
     * expand and collapse work once per crossing instead of on every slide event.
     */
    private boolean mIsBottomPanelDragged = false;
    List<WallpaperRoom> mRoomWallpaper;
    /**
     * Room DAO, used on the main thread by isWallpaperFavorite and favoriteWallpaper, and from the
     * tag request callback.
     */
    private WallpaperRoomDao wallpaperRoomDao;

    /**
     * Created at most once, in onPanelStateChanged; a non-null value blocks a second tooltip, and
     * the preview button dismisses it.
     */
    private Tooltip mTooltip;

    /**
     * The delayed first load scheduled in onCreate; it and mHandler are nulled once the load runs
     * or completes, so onDestroy cancels only a still-pending post.
     */
    private Runnable mRunnable;
    private Handler mHandler;

    /**
     * Set only on a fresh entry, when mIsResumed is false.
     */
    private ExitActivityTransition mExitTransition;
    private CallApi callApi;



    /**
     * Null until the tag response arrives. favoriteWallpaper stores whatever it holds at tap time,
     * so an early favorite is saved without tags.
     */
    private List<TagModel.Tag> mTagList;


    /**
     * Observes the stored wallpapers only to log the list size or a null list on each change; it
     * does not update the UI.
     */
    private void initData() {
        Log.d(TAG, "initData: ");
        ViewModelProviders.of(this).get(WallpaperRoomViewModel.class).getWallpaperLiveData().observe(this, new Observer<List<WallpaperRoom>>() {
            @Override
            public void onChanged(List<WallpaperRoom> wallpapers) {
                Log.d(TAG, "onChanged: database changed");
                if(wallpapers!=null) {
                    Log.d(TAG, "initData:onchanged size = " + wallpapers.size());
                }
                else{
                    Log.d(TAG, "initData:onchanged null");
                }
            }
        });

    }

    /**
     * Cached favorite state read by initBottomPanel to choose the heart icon; onCreate and
     * favoriteWallpaper refresh it from the DAO.
     */
    private boolean isFavorite=false;

    /**
     * Asynchronous Retrofit request for this wallpaper's info. The id is parsed with
     * Integer.valueOf, so a non-numeric id throws before the request is sent. Failures and
     * unsuccessful responses are only logged.
     */
    private void getTagList(String id) {
        callApi.getWallpaperInfo("YOUR_API_KEY", "wallpaper_info", Integer.valueOf(id)).enqueue(new Callback<TagModel>() {
            @Override
            public void onResponse(Call<TagModel> call, Response<TagModel> response) {
                if (response.isSuccessful()) {
                    TagModel tagModel = response.body();
                    // On success the tag list replaces mTagList and each tag is inserted as a
                    // TagRoom of its id and name; an empty list inserts nothing.
                    if (tagModel != null && tagModel.getSuccess()) {
                        mTagList=tagModel.getTags();
                        for(int i=0;i<mTagList.size();i++) {
                            wallpaperRoomDao.insertTag(new TagRoom(mTagList.get(i).getId(),mTagList.get(i).getName()));
                        }
                    } else {
                        Log.d(TAG, "onResponse: null");
                    }
                } else
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "run: ressponse no success");
                        }
                    });
            }

            @Override
            public void onFailure(Call<TagModel> call, Throwable t) {
                Log.d(TAG, "onFailure: ");
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.layout_image_in_full);
        ButterKnife.bind(this);
        // Initialises the Universal Image Loader singleton with its default configuration;
        // loadWallpaper and onPanelStateChanged read its disk cache, so this must come first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ImageInFull.this));
        mProperties = new ArrayList<>();
        mCategories = new ArrayList<>();
        mRoomWallpaper=new ArrayList<>();
        callApi=Builder.getClient().create(CallApi.class);
        initData();
        // Tints the indeterminate spinner translucent white; it is re-tinted below when no image
        // is shown yet.
        mProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#CCFFFFFF"), PorterDuff.Mode.SRC_IN);
        url = "";

        // onSaveInstanceState writes only "resumed", so the string lookups here return null and
        // the extras block below supplies the values, since the recreated activity keeps its
        // intent.
        if (savedInstance != null) {
            url = savedInstance.getString("url_image");
            sub_category = savedInstance.getString("sub_category");
            sub_category_id = savedInstance.getString("category_id");
             height = savedInstance.getString("height");
             width = savedInstance.getString("width");
             user_name = savedInstance.getString("user_name");
             thumb = savedInstance.getString("url_thumb");
             img_id = savedInstance.getString("id");
             file_size = savedInstance.getString("file_size");
             file_type = savedInstance.getString("file_type");
            mIsResumed = savedInstance.getBoolean("resumed");
        }
        // Any present extras override the saved-state values, field by field; a missing key
        // becomes null.
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            url = extras.getString("url_image");
            sub_category = extras.getString("sub_category");
            sub_category_id = extras.getString("category_id");
            height = extras.getString("height");
            width = extras.getString("width");
            user_name = extras.getString("user_name");
            thumb = extras.getString("url_thumb");
            img_id = extras.getString("id");
            file_type = extras.getString("file_type");
            file_size = extras.getString("file_size");
        }

        // The DAO has to exist before isWallpaperFavorite queries it on the next statement.
        wallpaperRoomDao = WallpaperDatabase.getDatabase
                (this).wallpaperRoomDao();

        // Evaluated here and again after each toggle in favoriteWallpaper, so the panel's favorite
        // icon in initBottomPanel follows the stored state.
        isFavorite=isWallpaperFavorite( );
        // Tags are requested only for a non-empty id; the request itself is asynchronous, so this
        // thread just issues it.
        if(img_id!=null && !img_id.isEmpty()){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getTagList( img_id);
                }
            }).start();
        }
        // Must precede initBottomPanel and loadWallpaper, which read the sub_category text it may
        // rewrite and the mWallpaper it builds.
        initWallPaper();

        mBack.setImageDrawable(DrawableHelper.getTintedDrawable(this, R.drawable.ic_toolbar_back, -1));
        mBack.setOnClickListener(this);


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        // Column count comes from a resource integer, so it can differ per screen configuration.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                getResources().getInteger(R.integer.wallpaper_details_column_count),
                StaggeredGridLayoutManager.VERTICAL));

        // The bottom panel is the drag handle and the recycler scrolls inside the panel; the panel
        // starts HIDDEN and is collapsed only when loading begins.
        mSlidingLayout.setDragView(mBottomPanel);
        mSlidingLayout.setScrollableView(mRecyclerView);
        mSlidingLayout.setCoveredFadeColor(Color.TRANSPARENT);
        mSlidingLayout.addPanelSlideListener(this);
        mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        // Sizes the panel and paddings before the first layout so they clear the status and
        // navigation bars.
        resetBottomPadding();
        initBottomPanel(Color.WHITE);

        // Starts with empty properties, palette and tags; onPanelSlide and the task callbacks fill
        // it later.
        mRecyclerView.setAdapter(new WallpaperDetailsAdapter(
                this, new ArrayList<>(), new ColorPalette(), new ArrayList<>()));

        // The shared-element enter animation of the view named "image" runs only on a fresh entry,
        // not when restored with the "resumed" flag.
        if (!mIsResumed)
            mExitTransition = ActivityTransition
                    .with(getIntent())
                    .to(this, mImageView, "image")
                    .duration(300)
                    .start(savedInstance);

        // With nothing drawn yet, the background fades to the card colour and the spinner is
        // re-tinted to that colour's title text colour at 70% alpha so it stays visible.
        if (mImageView.getDrawable() == null) {
            int cardBackgroundColor = ColorHelper.getAttributeColor(this, R.attr.card_background);
            AnimationHelper.setBackgroundColor(mSlidingLayout, Color.TRANSPARENT, cardBackgroundColor).start();
            mProgress.getIndeterminateDrawable().setColorFilter(ColorHelper
                    .setColorAlpha(ColorHelper.getTitleTextColor(cardBackgroundColor), 0.7f), PorterDuff.Mode.SRC_IN);
        }

        // On Lollipop and later, for a fresh start with an image already in the view, loading
        // waits for the shared-element transition to end; the return skips the delayed fallback
        // below. Without a transition object it falls through to the delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                savedInstance == null && mImageView.getDrawable() != null) {
            Transition transition = getWindow().getSharedElementEnterTransition();
            if (transition != null) {
                transition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {

                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        // Clearing mIsEnter first means a later end event on the same listener
                        // does not reload the image.
                        if (mIsEnter) {
                            mIsEnter = false;
                            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            mIsBottomPanelDragged = false;
                            loadWallpaper(url);
                        }
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {

                    }

                    @Override
                    public void onTransitionPause(Transition transition) {

                    }

                    @Override
                    public void onTransitionResume(Transition transition) {

                    }
                });
                return;
            }
        }

        // Fallback path: collapse the panel and start loading 700 ms after creation. The runnable
        // clears its own references so onDestroy has nothing to cancel afterwards.
        mRunnable = () -> {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            mIsBottomPanelDragged = false;
            loadWallpaper(url);

            mRunnable = null;
            mHandler = null;
        };
        mHandler = new Handler();
        mHandler.postDelayed(mRunnable, 700);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A wallpaper load still waiting for its 700 ms goes with the screen.
        if (mHandler != null) mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated; returning true only lets the empty menu be displayed.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item goes through onBackPressed, then still reaches the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, shows the "wallpaper applied" bar.
        if (resultCode == RESULT_OK) {
            CafeBar.builder(this)
                    .theme(CafeBarTheme.DARK)
                    .contentTypeface(FontMate.getRegular(this))
                    .floating(true)
                    .fitSystemWindow()
                    .content(R.string.wallpaper_applied)
                    .show();
        }
    }

    /**
     * Floating bar on the dark surface colour for 2000 ms with the regular app font; used by the
     * share flow for progress and failure messages.
     */
    private void showCafeBar(String msg) {
        CafeBar.builder(this)
                .theme(CafeBarTheme.Custom(getResources().getColor(R.color.DarkcolorSurface)))
                .duration(2000)
                .contentTypeface(FontMate.getRegular(this))
                .content(msg)
                .floating(true)
                .fitSystemWindow()
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only this flag is saved; onCreate uses it to skip the entry transition after recreation.
        outState.putBoolean("resumed", true);
    }


    private void exitApp() {
        onBackPressed();
    }

    /**
     * Toggles the stored favorite. The icon is picked from the state before the change: when
     * currently a favorite it shows ic_favorite_false and deletes the row, otherwise it shows
     * ic_favorite_true and inserts the full record, tags included. Each isWallpaperFavorite call
     * is a fresh DAO lookup.
     */
    private void favoriteWallpaper() {
        WallpaperRoom wallpaperRoom=new WallpaperRoom(img_id,url,thumb,sub_category,sub_category_id,height,width,file_size,file_type,mTagList,user_name);
        // getImage resolves the icon by name at run time, so the drawable names must match
        // resources exactly.
        GlideApp.with(this).load(getImage(isWallpaperFavorite()? "ic_favorite_false":"ic_favorite_true")).into(mMenuFavorite);

        Glide
                .with(this)
                .load(getImage(isWallpaperFavorite()? "ic_favorite_false":"ic_favorite_true"))
                .into(mMenuFavorite);

        if (isWallpaperFavorite())
            wallpaperRoomDao.deleteById(wallpaperRoom.image_id);
        else
            wallpaperRoomDao.insert(wallpaperRoom);
        // Re-queried after the insert or delete, so the next initBottomPanel draws the new state.
        isFavorite=isWallpaperFavorite();
    }
    /**
     * Builds a full record but uses only its image_id; true when the DAO finds a row for that id.
     */
    private boolean isWallpaperFavorite(){
        WallpaperRoom wallpaperRoom=new WallpaperRoom(img_id,url,thumb,sub_category,sub_category_id,height,width,file_size,file_type,mTagList,user_name);
        if (wallpaperRoomDao.findImageById(wallpaperRoom.image_id) != null) {
                return true;
        }
        return false;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                exitApp();
                break;

            // Dismisses any tooltip and reloads the full image only while the progress container
            // is GONE.
            case R.id.menu_preview:
                if (mTooltip != null)
                    mTooltip.dismiss();
                if (mProgressContainer.getVisibility() == View.GONE)
                    loadWallpaper(mWallpaper.getUrlImage());
                break;
            case R.id.menu_favorite:
                Log.d(TAG, "onClick: fav");
                didTapButton(mMenuFavorite);
                favoriteWallpaper();
                break;
            case R.id.menu_save:
                didTapButton(mMenuSave);
                // Without storage permission it only requests it and returns; the save then starts
                // from onRequestPermissionsResult once the permission is granted.
                if (!PermissionHelper.isStorageGranted(this)) {
                    PermissionHelper.requestStorage(this);
                    return;
                }
                WallpaperSaver.prepare(this)
                        .wallpaper(mWallpaper)
                        .start();
                break;
            case R.id.menu_apply:
                didTapButton(mMenuApply);
                // Popup of apply targets; each choice reads a crop rect when cropping is enabled,
                // requests storage permission if needed, or else runs the apply task on the thread
                // pool, and the popup is dismissed after any item.
                Popup popup = Popup.Builder(this)
                        .to(view)
                        .list(PopupItemMenu.getApplyItems(this))
                        .callback((mPopup, position) -> {
                            PopupItemMenu item = mPopup.getItems().get(position);
                            if (item.getType() == PopupItemMenu.Type.LOCKSCREEN) {
                                RectF screenRect = null;
                                if (Preferences.get(ImageInFull.this).isCropWallpaper() &&
                                        mAttacher != null)
                                    screenRect = mAttacher.getDisplayRect();

                                if (!PermissionHelper.isStorageGranted(ImageInFull.this)) {
                                    PermissionHelper.requestStorage(ImageInFull.this);
                                } else {
                                    WallpaperApplyTask.prepare(ImageInFull.this)
                                            .wallpaper(mWallpaper)
                                            .to(WallpaperApplyTask.Apply.LOCKSCREEN)
                                            .crop(screenRect)
                                            .start(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            } else if (item.getType() == PopupItemMenu.Type.HOMESCREEN) {
                                RectF screenRect = null;
                                if (Preferences.get(ImageInFull.this).isCropWallpaper() &&
                                        mAttacher != null)
                                    screenRect = mAttacher.getDisplayRect();

                                if (!PermissionHelper.isStorageGranted(ImageInFull.this)) {
                                    PermissionHelper.requestStorage(ImageInFull.this);
                                } else {
                                    WallpaperApplyTask.prepare(ImageInFull.this)
                                            .wallpaper(mWallpaper)
                                            .to(WallpaperApplyTask.Apply.HOMESCREEN)
                                            .crop(screenRect)
                                            .start(AsyncTask.THREAD_POOL_EXECUTOR);
                                }

                            }
                            mPopup.dismiss();
                        }).build();
                // When downloads are enabled the last item of the apply list is removed before
                // showing.
                if(getResources().getBoolean(R.bool.enable_wallpaper_download)==true){
                    popup.getItems().remove(popup.getItems().size() - 1);
                }
                popup.show();
                break;
            case R.id.menu_share:
                didTapButton(mMenuShare);
                mImageView.invalidate();

                // Assumes the view currently holds a BitmapDrawable. Any other drawable type fails
                // this cast. An empty view (no image shown yet) is not ready.
                BitmapDrawable bmpDrawable = (BitmapDrawable) (mImageView).getDrawable();
                Bitmap image = bmpDrawable != null ? bmpDrawable.getBitmap() : null;

                // Sharing needs a bitmap already shown and mounted external storage; otherwise
                // only the failure bar appears.
                if (image != null && isExternalStorageWritable()) {
                    showCafeBar("preparing.please wait...");
                    // Installs an empty VM policy, which turns off all VM-level StrictMode
                    // detection for the rest of the process.
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Uri shared = saveImage(image);
                    if (shared != null) shareImageUri(shared);
                    else showCafeBar("problem occured..not ready");
                } else {
                    showCafeBar("problem occured..not ready");
                }


        }
    }


    @Override
    public void onPaletteGenerated(ColorPalette palette) {
        // Always stored; it is pushed to the adapter here only while the panel is fully expanded,
        // and otherwise onPanelSlide delivers it when the panel is next dragged open.
        mPalette = palette;

        if (mRecyclerView.getAdapter() != null &&
                mSlidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            WallpaperDetailsAdapter adapter = (WallpaperDetailsAdapter) mRecyclerView.getAdapter();
            adapter.setColorPalette(mPalette);
        }
    }

    @Override
    public void onPropertiesReceived(Wallpaper wallpaper) {
        // A null result from the properties task leaves the current fields untouched.
        if (wallpaper == null) return;

        // Dimensions, size and MIME type from the task overwrite the values taken from the extras
        // before the property rows are rebuilt.
        mWallpaper.setDimensions(wallpaper.getDimensions());
        mWallpaper.setSize(wallpaper.getSize());
        mWallpaper.setMimeType(wallpaper.getMimeType());

        mProperties = WallpaperProperty.getWallpaperProperties(this, mWallpaper);

        if (mRecyclerView.getAdapter() != null && mProperties != null &&
                mSlidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            WallpaperDetailsAdapter adapter = (WallpaperDetailsAdapter) mRecyclerView.getAdapter();
            adapter.setWallpaperProperties(mProperties);
        }
    }

    @Override
    public void onPanelSlide(View view, float v) {
        // The offset runs from 0 when collapsed to 1 when expanded. For a drag through 0.05, 0.3,
        // 0.8 and back to 0, only 0.3 runs the expand branch, 0.8 returns early, 0.05 does
        // neither, and 0 runs the collapse branch.
        if (v > 0.1f) {
            if (mIsBottomPanelDragged)
                return;

            mIsBottomPanelDragged = true;

            int collapsed = ColorHelper.get(this, R.color.bottomPanelCollapsed);
            int expanded = getResources().getColor(R.color.DarkcolorSurface);
            // Properties, palette and tags reach the adapter only when a palette has also arrived.
            // Otherwise the panel opens empty until onPropertiesReceived pushes properties while
            // expanded.
            if (mRecyclerView.getAdapter() == null || mProperties == null || mPalette == null) {
                Log.d(TAG, "onPanelSlide: smth is null");
            } else {
                WallpaperDetailsAdapter adapter = (WallpaperDetailsAdapter) mRecyclerView.getAdapter();

                // Empty property or tag lists are not pushed, so the adapter keeps what it had.
                if (mProperties != null && mProperties.size() > 0)
                    adapter.setWallpaperProperties(mProperties);
                adapter.setColorPalette(mPalette);
                if (mTagList != null && mTagList.size() > 0)
                    adapter.setTags(mTagList);
            }
            // Fades the panel background from the collapsed colour to the dark surface over 400
            // ms, and the title and author are hidden while open.
            AnimationHelper.setBackgroundColor(mBottomPanel, collapsed, expanded)
                    .interpolator(new LinearOutSlowInInterpolator())
                    .duration(400)
                    .start();
            mName.setVisibility(View.GONE);
            mAuthor.setVisibility(View.GONE);

        } else if (v == 0) {
            if (!mIsBottomPanelDragged)
                return;

            mIsBottomPanelDragged = false;

            int collapsed = getResources().getColor(R.color.DarkcolorSurface);
            int expanded = ColorHelper.get(this, R.color.bottomPanelCollapsed);
            // On collapse the property rows are cleared so the list is empty until the next expand
            // refills it.
            if (mRecyclerView.getAdapter() != null) {
                ((WallpaperDetailsAdapter) mRecyclerView.getAdapter())
                        .setWallpaperProperties(new ArrayList<>());
            }
            AnimationHelper.setBackgroundColor(mBottomPanel, collapsed, expanded)
                    .interpolator(new LinearOutSlowInInterpolator())
                    .duration(400)
                    .start();
            mName.setVisibility(View.VISIBLE);
            mAuthor.setVisibility(View.VISIBLE);
        }

        // Runs on every slide event, re-tinting all icons and re-setting the click listeners each
        // time.
        initBottomPanel(getResources().getColor(R.color.DarkcolorOnSurface));
    }

    @Override
    public void onPanelStateChanged(View view,
                                    SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {
        // The disk cache returns a file for the URL; its existence tells whether the full image
        // was already downloaded.
        File cachedImage = ImageLoader.getInstance().getDiskCache().get(mWallpaper.getUrlImage());
        // The preview tooltip appears once per screen, on collapse, only when enabled in
        // preferences, with the image not yet cached and the preview intro not due.
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED &&
                mTooltip == null && Preferences.get(this).isShowWallpaperTooltip() && !cachedImage.exists() &&
                !Preferences.get(this).isTimeToShowWallpaperPreviewIntro()) {
            mTooltip = Tooltip.Builder(this)
                    .to(mMenuPreview)
                    .content(R.string.wallpaper_tooltip_preview)
                    .desc(R.string.wallpaper_tooltip_preview_icon_tap)
                    .descIcon(R.drawable.ic_toolbar_preview_full)
                    .visibleDontShowAgain(true)
                    .cancelable(false)
                    .buttonCallback((tooltip) -> {
                        // A ticked "don't show again" box stores false, turning the tooltip off
                        // for later screens.
                        Preferences.get(this).setShowWallpaperTooltip(!tooltip.getCheckboxState());
                        tooltip.dismiss();
                    })
                    .build();
            mTooltip.show();
        }
    }

    /**
     * Turns the string fields into the Wallpaper model and category list. For width "1080" and
     * height "1920" the dimensions become ImageSize(1080, 1920); a zero or negative value leaves
     * them null. An empty category becomes "Celebrity " plus the id, e.g. "Celebrity 42".
     */
    private void initWallPaper() {
        int wallpaperId = 0;
        ImageSize dimensions = null;


        if (Integer.valueOf(width) > 0 && Integer.valueOf(height) > 0)
            dimensions = new ImageSize(Integer.valueOf(width), Integer.valueOf(height));
        Log.d(TAG, "initWallPaper: " + img_id);
        wallpaperId = Integer.valueOf(img_id);

        if (sub_category.length() == 0) {
            sub_category = "Celebrity " + wallpaperId;
        }

        Log.d(TAG, "wallpaper url: " + url);
        // Built with favorite false and colour 0; the colour is checked later in onLoadingFailed
        // and replaced by the accent colour if still 0.
        mWallpaper = (Wallpaper.Builder()
                .id(wallpaperId)
                .subCategory(sub_category)
                .author(user_name)
                .url(url)
                .thumbUrl(thumb)
                .favorite(false)
                .dimensions(dimensions)
                .mimeType(file_type)
                .size(file_size)
                .color(0)
                .build());
        // If the builder yields no wallpaper the activity closes instead of continuing.
        if (mWallpaper == null) {
            finish();
            return;
        }

        if (sub_category != null && !sub_category.isEmpty()) {
            // Category entry with the parsed category id, the wallpaper's thumbnail, and a fixed
            // count of 30.
            mSub = SubCategory.Builder()
                    .name(sub_category)
                    .id(Integer.valueOf(sub_category_id))
                    .thumbUrl(thumb)
                    .color(0)
                    .count(30)
                    .muzeiSelected(false)
                    .selected(false)
                    .build();
            mCategories.add(mSub);
        } else {

            mCategories.add(null);
        }

        // Property rows start from the extras-based values; onPropertiesReceived replaces them
        // once the task has read the real file details.
        mProperties = WallpaperProperty.getWallpaperProperties(this, mWallpaper);
        mPalette = new ColorPalette();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled: the first result granted starts the save, and
        // anything else shows the denial toast.
        if (requestCode == PermissionCode.STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                WallpaperSaver.prepare(ImageInFull.this)
                        .wallpaper(mWallpaper)
                        .start();
            } else {
                Toast.makeText(this, R.string.permission_storage_denied,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Plays the bounce animation resource on the tapped icon with MyBounceInterpolator as its
     * interpolator.
     */
    private void didTapButton(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);

        view.startAnimation(myAnim);


    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    public int getImage(String imageName) {

        // Looks up a drawable id by name in this package; Resources.getIdentifier returns 0 when
        // no such drawable exists.
        return this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());
    }


    /**
     * Writes the shown bitmap as a PNG into the app's external Pictures directory under one fixed
     * name, so each share overwrites the last. PNG is lossless, so the quality argument has no
     * effect. The FileProvider authority must match a provider declared for this package.
     */
    private Uri saveImage(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file =  new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "celebrity_wallpaper.png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // A content URI of the app's file provider, which the receiving app is granted to read.
            bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to write file for sharing: " + e.getMessage());
        }
        // Returns null if writing fails, and then nothing is shared.
        return bmpUri;
    }

    // whether external storage is mounted
    public boolean isExternalStorageWritable() {
        // Mounted means readable and writable; any other state, such as read-only, returns false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    private void shareImageUri(Uri imageUri) {
        // Sends the content URI as a PNG stream straight to startActivity, with no chooser; the
        // read flag lets the receiving app open the URI.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/png");
        startActivity(intent);
    }

    /**
     * Applies the title, author and icon tint colour. It is called with white from onCreate and
     * with the on-surface colour after each slide. The author text uses the same colour at 70%
     * alpha, and the heart follows the cached isFavorite.
     */
    private void initBottomPanel(int color) {
        mName.setText(sub_category);
        mName.setTextColor(color);

        mAuthor.setText(user_name);
        mAuthor.setTextColor(ColorHelper.setColorAlpha(color, 0.7f));

        if (isFavorite) {
            mMenuFavorite.setImageDrawable(DrawableHelper
                    .getTintedDrawable(this, R.drawable.ic_favorite_true, color));
        } else {
            mMenuFavorite.setImageDrawable(DrawableHelper
                    .getTintedDrawable(this, R.drawable.ic_favorite_false, color));
        }
        mMenuPreview.setImageDrawable(DrawableHelper
                .getTintedDrawable(this, R.drawable.ic_toolbar_preview_full, color));
        mMenuSave.setImageDrawable(DrawableHelper
                .getTintedDrawable(this, R.drawable.ic_toolbar_download, color));
        mMenuApply.setImageDrawable(DrawableHelper
                .getTintedDrawable(this, R.drawable.ic_toolbar_apply_options, color));
        mMenuShare.setImageDrawable(DrawableHelper
                .getTintedDrawable(this, R.drawable.ic_menu_share, color));

        // The save icon is made visible only when downloads are enabled; otherwise it keeps its
        // visibility from the layout.
        if(getResources().getBoolean(R.bool.enable_wallpaper_download)){
            mMenuSave.setVisibility(View.VISIBLE);
        }

        mMenuPreview.setOnClickListener(this);
        mMenuFavorite.setOnClickListener(this);
        mMenuSave.setOnClickListener(this);
        mMenuApply.setOnClickListener(this);
        // Long-click is set on preview, save and apply only; onLongClick returns false, so these
        // presses fall through.
        mMenuPreview.setOnLongClickListener(this);
        mMenuSave.setOnLongClickListener(this);
        mMenuApply.setOnLongClickListener(this);
        mMenuShare.setOnClickListener(this);
    }

    /**
     * Sizes the panel and paddings to clear the system bars. Before Lollipop the navigation bar
     * height goes to the panel's right padding. On Lollipop and later, the top margin adds the
     * status bar height, which also pushes the back button down.
     */
    private void resetBottomPadding() {
        boolean isTabletMode = getResources().getBoolean(R.bool.android_helpers_tablet_mode);

        int navbarHeight = WindowHelper.getNavigationBarHeight(this);
        int panelHeight = getResources().getDimensionPixelSize(R.dimen.sliding_panel_height);
        int topMargin = getResources().getDimensionPixelSize(R.dimen.icon_size_small) +
                getResources().getDimensionPixelSize(R.dimen.content_margin) * 2;

        int navBarRightPadding = navbarHeight;
        int navBarBottomPadding = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topMargin += WindowHelper.getStatusBarHeight(this);
            if (mBack.getLayoutParams() instanceof FrameLayout.LayoutParams){
                ((FrameLayout.LayoutParams) mBack.getLayoutParams()).topMargin =
                        WindowHelper.getStatusBarHeight(this);
            }

            if (isTabletMode && getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                // Tablet in portrait places the panel's top margin at mid-screen: with a 2000 px
                // screen height and a 150 px margin it becomes 850.
                topMargin = WindowHelper.getScreenSize(this).y / 2 - topMargin;
            }

            // With the navigation bar at the bottom, its height moves from the right padding to
            // the list's bottom padding and the panel grows by it, e.g. a 150 px panel plus a 126
            // px bar gives 276.
            if (isTabletMode || getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                navBarBottomPadding = navbarHeight;
                navBarRightPadding = 0;
                panelHeight += navbarHeight;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // In multi-window mode the bottom padding and the extra panel height are dropped
                // again.
                if (isInMultiWindowMode()) {
                    navBarBottomPadding = 0;
                    panelHeight = getResources().getDimensionPixelSize(R.dimen.sliding_panel_height);
                }
            }
        }

        mSlidingLayout.setPanelHeight(panelHeight);
        mBottomPanel.setPadding(0, 0, navBarRightPadding, 0);
        mRecyclerView.setPadding(0, 0, 0, navBarBottomPadding);
        if (mBottomPanel.getLayoutParams() instanceof SlidingUpPanelLayout.LayoutParams){
            ((SlidingUpPanelLayout.LayoutParams) mBottomPanel.getLayoutParams()).topMargin =
                    topMargin;
        }
    }

    /**
     * Starts the full-size download and the side tasks for the given URL. The attacher is dropped
     * here and rebuilt by onWallpaperLoaded, so cropping sees no rect mid-load.
     */
    private void loadWallpaper(String url) {
        if (mAttacher != null) {
            mAttacher = null;
        }
        File cachedImage = ImageLoader.getInstance().getDiskCache().get(url);
        boolean isCached = cachedImage.exists();
        if(isCached)isCached=true;
        if (!cachedImage.exists()) isCached=false;

        // If the image is not yet on disk, a palette is taken right away from whatever bitmap the
        // view already shows, such as the transition thumbnail.
        if(!isCached){
            Log.d(TAG, "loadWallpaper: full size no");
            if (mImageView.getDrawable() != null) {
                WallpaperPaletteLoaderTask.with(((BitmapDrawable) mImageView.getDrawable())
                        .getBitmap()).callback(this).start();
            }
        }

        // Properties are loaded on every call, in parallel with the download, and arrive in
        // onPropertiesReceived.
        WallpaperPropertiesLoaderTask.prepare(this)
                .callback(this)
                .wallpaper(mWallpaper)
                .start(AsyncTask.THREAD_POOL_EXECUTOR);

        DisplayImageOptions.Builder builder = WallpaperPres.getRawDefaultImageOptions();
        // The full image is kept only in the disk cache, which is what the later cache checks
        // test.
        builder.cacheInMemory(false);
        builder.cacheOnDisk(true);

        final ImageInFull activity = ImageInFull.this;
        ImageLoader.getInstance().handleSlowNetwork(true);
        ImageLoader.getInstance().displayImage(url, mImageView, builder.build(),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        mCircularProgress.setMaxProgress(100);
                        // With cropping enabled the screen is locked to portrait while loading.
                        if (Preferences.get(ImageInFull.this).isCropWallpaper())
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        AnimationHelper.show(mCircularProgress).start();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // The palette task runs again on the full bitmap, replacing the one built
                        // from the thumbnail.
                        WallpaperPaletteLoaderTask.with(loadedImage).callback(ImageInFull.this).start();

                        if (loadedImage != null) {
                            Palette.from(loadedImage).generate(palette -> {
                                // Palette generation is asynchronous; if the activity is finishing
                                // by then, onWallpaperLoaded is skipped.
                                if (ImageInFull.this.isFinishing())
                                    return;

                                int fallback = ColorHelper.getAttributeColor(ImageInFull.this, R.attr.colorAccent);

                                int primary = palette != null ? palette.getVibrantColor(fallback) : 0;
                                if (primary == fallback)
                                    palette.getMutedColor(fallback);

                                onWallpaperLoaded();
                            });
                        } else {
                            onWallpaperLoaded();
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        // On failure a zero colour falls back to the accent colour; the attacher
                        // is still created and the palette comes from whatever the view shows.
                        if (mWallpaper.getColor() == 0) {
                            mWallpaper.setColor(ColorHelper.getAttributeColor(ImageInFull.this, R.attr.colorAccent));
                        }
                        onWallpaperLoaded();
                        if (mImageView.getDrawable() != null) {
                            WallpaperPaletteLoaderTask.with(((BitmapDrawable) mImageView
                                    .getDrawable()).getBitmap()).callback(ImageInFull.this).start();
                        }
                    }
                }, (imageUri, view, current, total) -> {
                    // Unknown totals and empty reads are ignored. For 512 of 2048 bytes the
                    // progress is Math.round(100f * 512 / 2048) = 25.
                    if (total == 0)
                        return;

                    if (current == 0)
                        return;

                    int progress = Math.round(100.0f * current / total);
                    activity.mCircularProgress.setCurrentProgress(progress);
                    // A new listener replaces the previous one on every progress update.
                    activity.mCircularProgress.setOnProgressChangeListener(new CircularProgressIndicator.OnProgressChangeListener() {
                        @Override
                        public void onProgressChanged(double currentProgress, double maxProgress) {
                            boolean reachedEnd = false;
                            // total / total is 1 for any non-zero total, so this compares against
                            // 99: at 99 the indicator is hidden, and any other value makes it
                            // visible again.
                            if (currentProgress == Math.round(100.0f * total / total) - 1) {
                                reachedEnd = true;
                            } else {
                                reachedEnd = false;
                            }
                            if (reachedEnd == true) {
                                AnimationHelper.hide(activity.mCircularProgress).start();
                            } else {
                                activity.mCircularProgress.setVisibility(View.VISIBLE);
                            }
                            Log.d(TAG, "onProgressChanged: maxedout" + reachedEnd);
                            Log.d(TAG, String.format("Current: %1$.0f, max: %2$.0f", currentProgress, 100.0));
                                }

                    });
                });

    }

    /**
     * Final step of each load, successful or not. It enables pinch zoom with centre crop, clears
     * the handler references so onDestroy has nothing to cancel, clears the resumed flag, hides
     * the progress, and asks the intro helper to show its walkthrough.
     */
    final void onWallpaperLoaded() {
        mAttacher = new PhotoViewAttacher(mImageView);
        mAttacher.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mRunnable = null;
        mHandler = null;

        mIsResumed = false;

        AnimationHelper.hide(mCircularProgress).start();

        TapTargetView.showImageInFullIntro(ImageInFull.this);
    }


}

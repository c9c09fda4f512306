/*
 * Feeds a RecyclerView one list made of a tag header, wallpaper cards and an optional pagination
 * footer. Because the header takes row 0, adapter row p maps to mWallpaperItems index p - 1. The
 * footer is an empty Wallpaper that addLoading appends and removeLoading drops, and
 * isLoaderVisible tells getItemViewType to draw it as the loader. tryLoadingAgain switches that
 * footer between spinner and failure message, and a tap on the failure area calls RetryPaging.
 * Taps on cards open ImageInFull with a shared-image transition, while tag buttons and chips
 * report back through TagClicked and TagClickedInterface.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.MainClasses.ImageInFull;
import com.jaldaro.celebs.MainClasses.RetryPaging;
import com.jaldaro.celebs.Models.Wallpaper;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.TagRoom;
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.jaldaro.celebs.helpers.WallpaperPres;
import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.kogitune.activitytransition.ActivityTransitionLauncher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row 0 always shows the tag cloud header. The last row is the pagination loader while
 * isLoaderVisible is set. Every other row is a wallpaper. Row count is mWallpaperItems.size() + 1.
 */
public class MainWorkerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
    * onBindViewHolder; any other value falls back to the header layout.
    */
   public static final int TYPE_WALLPAPERS= 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_HEADER = 2;
    private Context mContext;
    /**
     * Failure text for the loader row, set by tryLoadingAgain and shown as an empty string when
     * null.
     */
    private String errorMsg;
    /**
     * Only changes the view type of the last row; the placeholder entry itself stays in
     * mWallpaperItems until removeLoading takes it out.
     */
    public boolean isLoaderVisible = false;
    /**
     * When true the loader row shows the failure holder instead of the spinner.
     */
    private boolean isPaginationFailedShown = false;
    private static String TAG = "MWA";
    /**
     * Backing list for rows 1 onward: entry i is drawn in adapter row i + 1, and while loading its
     * last entry is an empty Wallpaper.
     */
    private ArrayList<Wallpaper> mWallpaperItems;
    private RetryPaging retryPaging;
    private TagClickedInterface mTagListener;
    /**
     * Stored tags drawn as chips in the header row.
     */
    private List<TagRoom> mTags;
    /**
     * Plain tag strings drawn as buttons in the header's horizontal list; addTags replaces this by
     * reference.
     */
    private ArrayList<String> mTagCloud;
    private TagClicked tagClicked;
    /**
     * Starts with empty lists, so the first layout has only the header row. ImageLoader is the
     * shared universal-image-loader instance, initialised here with the default configuration for
     * this context.
     */
    public MainWorkerAdapter(Context context,RetryPaging retryPaging,TagClickedInterface mTagListener,TagClicked tagClicked) {
        // getItemId returns the position itself, which moves to another item when rows shift, so
        // stable ids stay off.
        setHasStableIds(false);
        Log.d(TAG, "MainWorkerAdapter: ");
        mContext = context;
        mTagCloud = new ArrayList<>();
        mWallpaperItems = new  ArrayList<>();
        mTags = new ArrayList<>();
        this.mTagListener = mTagListener;
        this.tagClicked = tagClicked;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mContext));
        this.retryPaging = retryPaging;
    }


    /**
     * Reuses a BitmapDrawable's own bitmap when it has one; any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size. A drawable reporting no intrinsic size, such as -1
     * by -1, is drawn into a 1 by 1 bitmap instead.
     */
    public static Bitmap drawableToBitmap(Drawable d) {
        if (d instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) d;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The drawable paints into its bounds, so they are set to the full canvas before drawing.
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);
        return bitmap;
    }
//get single item from WP list
    private Wallpaper getItem(int position) {
        return mWallpaperItems.get(position);
    }
//remove item from WP list
    private void remove(Wallpaper item) {

        // indexOf matches by equals; an item that is not in the list gives -1 and nothing changes.
        int position = mWallpaperItems.indexOf(item);
        Log.d(TAG, "remove: pos"+position);
        if (position > -1) {
            mWallpaperItems.remove(position);
            // The list index is shifted by one for the header row, so index 3 is reported as
            // adapter row 4.
            notifyItemRemoved(position + 1);
            notifyItemRangeChanged(position,getItemCount());
            Log.d(TAG, "remove: neww sz"+mWallpaperItems.size());
        }
    }
//add single item to wp list
    public void add(Wallpaper mc) {
        Log.d(TAG, "add: "+mc.getId());
        mWallpaperItems.add(mc);
        // After the append the new size equals the new entry's adapter row: with 5 entries, the
        // sixth lands at index 5, which is row 6, and size is now 6.
        notifyItemInserted(mWallpaperItems.size());
    }
//add array of WP
    public void addAll(Wallpaper[] wpItems) {
        Log.d(TAG, "addAll: "+wpItems.length);
        // Each entry is announced separately, so n items give n insert notifications.
        for (Wallpaper wpItem : wpItems) {
            add(wpItem);
        }
    }
//add list of tags
    public void addHeader(List<TagRoom> tags){
        Log.d(TAG, "setTags: size= "+tags.size());
        // Old tags are cleared first, so the call replaces rather than appends; an empty list
        // still clears them but sends no change notice.
        if (mTags!= null && mTags.size() >= 1) {
            mTags.clear();
        }
        if (tags.size() > 0) {
            for (TagRoom tags1 : tags) {
                // addTag refreshes row 0 once per tag, so three tags rebind the header three
                // times.
                addTag(tags1);
            }
        }
    }
//add single tag to tag list
private void addTag(TagRoom mc) {
    mTags.add(mc);

    // The tags are chips in the header row (row 0), not rows of their own.
    notifyItemChanged(0);

}
//loading view for pagination
public void addLoading() {
    // The flag has to be true by the time the appended empty Wallpaper is laid out, or its row
    // would be typed as a wallpaper with no image data.
    isLoaderVisible = true;
    add(new Wallpaper());
}
//adds tags to tag cloud
    public void addTags(ArrayList<String> tags){
        // An empty list is ignored and keeps the current tags. Otherwise the previous list is
        // cleared and the caller's list is kept by reference, so later edits to it show on the
        // next header bind; notifyDataSetChanged rebinds every row, not only the header.
        if (tags.size() >0){
        mTagCloud.clear();
        mTagCloud = tags;
        notifyDataSetChanged();}
    }
//clear WP list
    public void clear() {
        int size = mWallpaperItems.size();
        if (size > 0) {
            // Only wallpaper entries, including any loader placeholder, are removed; the header
            // stays, so rows 1 to size are reported removed.
            mWallpaperItems.subList(0, size).clear();
            notifyItemRangeRemoved(1, size);
        }
    }
//get item count
    @Override
    public int getItemCount() {
        // One extra row is added for the header; the loader is already counted through its
        // placeholder entry.
        return mWallpaperItems.size() + 1;

    }
//returns item Id
    @Override
    public long getItemId(int position) {
        return position;
    }
//get view type header or pagination loading or WP
    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header whatever the list holds, even when it is empty.
        if (position == 0){
            return TYPE_HEADER;
        }
        else {
            // Example: with 11 entries and the loader visible, row 11 is TYPE_LOADING and rows 1
            // to 10 are wallpapers.
            return (isLoaderVisible && position == mWallpaperItems.size()) ? TYPE_LOADING : TYPE_WALLPAPERS;
        }
    }
//bind layouts acoording to position
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the view type the holder was created for, which getItemViewType chose
        // for this row.
        switch (holder.getItemViewType()) {
            case TYPE_WALLPAPERS:
                Wallpaper wpItems;
                if (position == 0){
                     wpItems = mWallpaperItems.get(0);
                }
                else {
                     // Adapter row p reads list index p - 1, so row 1 shows entry 0.
                     wpItems = mWallpaperItems.get(position-1);
                }
                Log.d(TAG, "onBindViewHolder: "+wpItems.getSubCategory());
                mainViewHolder mainViewHolder = (mainViewHolder) holder;
                WallpaperPres.getRawDefaultImageOptions();
                // The thumbnail, not the full image, goes into the card through GlideApp with the
                // application context; both the original and the transformed result are cached on
                // disk, and a failed load shows ic_error_placeholder.
                GlideApp.with(mContext.getApplicationContext())
                        .load(wpItems.getUrlThumb())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_error_placeholder)
                        .into(mainViewHolder.mImage);
                break;
            case TYPE_LOADING:
                LoadingView mLoadingView = (LoadingView) holder;
                // Failure mode hides the spinner and shows the holder with errorMsg, and the other
                // branch does the reverse, so a reused holder never shows both.
                if (isPaginationFailedShown) {
                    mLoadingView.mFailHolder.setVisibility(View.VISIBLE);
                    mLoadingView.mSpinKit.setVisibility(View.GONE);
                    mLoadingView.mFailReason.setText(errorMsg != null ? errorMsg : "");
                } else {
                    mLoadingView.mSpinKit.setVisibility(View.VISIBLE);
                    mLoadingView.mFailHolder.setVisibility(View.GONE);
                }

                break;
            case TYPE_HEADER:
                TagLoadingView tagLoadingView = (TagLoadingView)holder;
                // A new TagAdapter is attached on every header bind; with an empty tag cloud the
                // previous adapter, if any, stays in place.
                if (mTagCloud.size()>0){
                    Log.d(TAG, "onBindViewHolder: "+ Arrays.asList(mTagCloud.toArray()));
                    TagAdapter tagAdapter = new TagAdapter(mContext,mTagCloud);
                    tagLoadingView.mRecyclerTags.setAdapter(tagAdapter);
                }
                // The stored tags (TagRoom) as chips under the tag cloud; a tap goes to mTagListener.
                ChipCloud chips = tagLoadingView.itemView.findViewById(R.id.chip_cloud);
                // Clearing first keeps chips from piling up when row 0 is rebound, which addTag
                // triggers once per tag.
                chips.removeAllViews();
                for (TagRoom tag : mTags) chips.addChip(tag.name);
                // The chip index equals the tag's index in mTags because chips are added in list
                // order.
                chips.setChipListener(new ChipListener() {
                    @Override public void chipSelected(int index) { mTagListener.onTagClicked(chips, index); }
                    @Override public void chipDeselected(int index) { }
                });


                break;
        }
    }
//creates view holder acoording to position
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder wpmViewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_WALLPAPERS:
                View mdt = inflater.inflate(R.layout.layout_main_worker,parent,false);
                wpmViewHolder =new mainViewHolder(mdt);
                break;
            case TYPE_LOADING:
                View loadingView = inflater.inflate(R.layout.item_loading,parent,false);
                wpmViewHolder = new LoadingView(loadingView);
                break;
                case TYPE_HEADER:
                View mTgView = inflater.inflate(R.layout.layout_tag_view,parent,false);
                wpmViewHolder = new TagLoadingView(mTgView);
                break;
            // Unknown view types fall back to the header layout, so the method never returns null.
            default:
                View defTags = inflater.inflate(R.layout.layout_tag_view,parent,false);
                wpmViewHolder = new TagLoadingView(defTags);
                break;
        }
        return wpmViewHolder;
    }
//remove pagination loading view
    public void removeLoading() {
        // Drops the last entry, taken to be the placeholder from addLoading; with one entry or
        // none nothing happens and isLoaderVisible stays set. Example: 11 entries, index 10 is
        // removed and adapter row 11 is reported removed.
        if (mWallpaperItems.size() > 1) {
            isLoaderVisible = false;
            int position = mWallpaperItems.size() - 1;
            Log.d(TAG, "removeLoading: position = "+position);
            Log.d(TAG, "position=: "+position);
            Wallpaper wp1 = getItem(position);
            if (wp1 != null) {
                mWallpaperItems.remove(position);
                notifyItemRemoved(position + 1);
                Log.d(TAG, "new sz=: "+mWallpaperItems.size());
            }
        }
    }
//show or hide the pagination failure state
    public void tryLoadingAgain(boolean isLoaderShown, String msg) {
        // True switches the loader row to its failure layout showing msg, false returns it to the
        // spinner. The loader is the last adapter row, whose position equals
        // mWallpaperItems.size(), so only that row is rebound.
        isPaginationFailedShown = isLoaderShown;
        notifyItemChanged(mWallpaperItems.size());
        errorMsg = msg;
    }
//view for wallpapers and related components for displaying image
    class mainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image)
        ImageViewCustom mImage;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.card)
        CardView mCard;

        mainViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding fills mImage, mName and mCard, so the click listener can only be set after
            // it.
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.card) {
                try {
                    Bitmap bitmap = null;
                    // With no drawable yet, bitmap stays null and the transition launches without
                    // an image.
                    if (mImage.getDrawable() != null) {
                        // Any drawable, bitmap or not, gives the shared image.
                        bitmap = drawableToBitmap(mImage.getDrawable());
                    }
                    Log.d(TAG, "onClick: " + getAdapterPosition());
                    Intent intent = new Intent(mContext, ImageInFull.class);
                    // getAdapterPosition() - 1 turns the row back into a list index; that same
                    // entry supplies every extra ImageInFull receives.
                    intent.putExtra("url_image", mWallpaperItems.get(getAdapterPosition()-1).getUrlImage());
                    intent.putExtra("sub_category", mWallpaperItems.get(getAdapterPosition()-1).getSubCategory());
                    intent.putExtra("category_id",mWallpaperItems.get(getAdapterPosition()-1).getSubCategoryId());
                    intent.putExtra("height",mWallpaperItems.get(getAdapterPosition()-1).getHeight());
                    intent.putExtra("width",mWallpaperItems.get(getAdapterPosition()-1).getWidth());
                    intent.putExtra("user_name",mWallpaperItems.get(getAdapterPosition()-1).getUserName());
                    intent.putExtra("url_thumb",mWallpaperItems.get(getAdapterPosition()-1).getUrlThumb());
                    intent.putExtra("id", mWallpaperItems.get(getAdapterPosition()-1).getId());
                    intent.putExtra("file_size",mWallpaperItems.get(getAdapterPosition()-1).getFileSize());
                    intent.putExtra("file_type",mWallpaperItems.get(getAdapterPosition()-1).getFileType());

                    // The transition animates from mImage under the name "image". The cast needs
                    // mContext to be an AppCompatActivity, and any exception here, that cast
                    // included, is only logged, so the tap then does nothing.
                    ActivityTransitionLauncher.with((AppCompatActivity) mContext).from(mImage, "image").image(bitmap).launch(intent);
                } catch (Exception e) {
                    Log.d(TAG, "onClick: " + e.getMessage());
                }

            }
        }
    }
//view for pagination
    class LoadingView extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.spin_kit)
        SpinKitView mSpinKit;
        @BindView(R.id.try_again)
        TextView mTryAgain;
        @BindView(R.id.fail_reason)
        TextView mFailReason;
        @BindView(R.id.paging_fail_holder)
        RelativeLayout mFailHolder;

        /**
         * Only the failure holder gets a click listener, so taps on the spinner do nothing.
         */
        LoadingView(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mFailHolder.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //click on the root layout resets the failure state before retrying
                case R.id.paging_fail_holder:
                    // tryLoadingAgain(false, "") also empties errorMsg and rebinds the last row to
                    // the spinner.
                    tryLoadingAgain(false,"");
                      retryPaging.retryPaging();
                    break;
                case R.id.try_again:
                case R.id.fail_reason:
                      retryPaging.retryPaging();
                    break;
            }
        }
    }
//inner adapter class for tag cloud
    public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        Context context;
        ArrayList<String> tags;
        /**
         * Holds the label of the last bound row; each bind overwrites it.
         */
        private String mTitle;

        /**
         * tags is the outer mTagCloud list itself, so clearing that list in addTags empties this
         * adapter too.
         */
        TagAdapter(Context context,ArrayList<String> tags){
            this.context = context;
            this.tags = tags;
            Log.d(TAG, "TagAdapter: "+Arrays.asList(this.tags.toArray()));
        }
        @Override
        public int getItemCount() {
            return tags.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The label strips every "celebrity" and every space, so "celebrity fashion" becomes
            // "fashion". The full string stays in tags and is what a click passes on.
            mTitle = tags.get(position).replace("celebrity","").replace(" ","");
            Log.d(TAG, "onBindViewHolder: adding"+tags.get(position));
            mTagView mTagView = (TagAdapter.mTagView)holder;
            mTagView.tagButton.setText(mTitle);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View tagView = inflater.inflate(R.layout.layout_tag,parent,false);
            return new mTagView(tagView);
        }
//inner class for tagcloud view(not needed view holders)
        public class mTagView extends RecyclerView.ViewHolder implements View.OnClickListener {
            Button tagButton;
            CardView tagCard;
            /**
             * Both the button and the card get this listener, but onClick acts only on the button
             * id.
             */
            mTagView(@NonNull View view) {
                super(view);
                tagButton = view.findViewById(R.id.single_tag);
                tagCard = view.findViewById(R.id.tag_holder);
                tagButton.setOnClickListener(this);
                tagCard.setOnClickListener(this);
            }
//loads the clicked tag
            @Override
            public void onClick(View view) {
                // A click passes this row's unstripped tag string to TagClicked.loadTag; the size
                // check skips the call when the list is empty.
                if (view.getId() == R.id.single_tag){
                    if (tags.size()>0)
                        tagClicked.loadTag(tags.get(getAdapterPosition()));
                }
            }
        }
    }
//view to display tag cloud
    class TagLoadingView extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_tags)
        RecyclerView mRecyclerTags;
        /**
         * The tag list scrolls horizontally and is not reversed; the layout manager is set once
         * per holder, while its adapter is replaced on each header bind.
         */
        TagLoadingView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false);


            mRecyclerTags.setLayoutManager(layoutManager);
        }
    }
}

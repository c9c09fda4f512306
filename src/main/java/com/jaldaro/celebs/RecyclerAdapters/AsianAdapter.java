/*
 * Shows up to ten RoomAsian thumbnails, each loaded through Glide into a custom image view.
 * setmWallpaperList replaces the list and redraws, and getItemCount caps the list at limit. The
 * last shown cell, whatever the list size, is tinted and shows the more label. Tapping that cell
 * hands control to the OpenMoreActress callback. Tapping any other cell copies that item's fields
 * into an Intent and starts ImageInFull with a shared-element transition from the thumbnail.
 * Binding and clicks both read the current list by adapter position.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.MainClasses.ImageInFull;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.RoomAsian;
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.kogitune.activitytransition.ActivityTransitionLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for up to a fixed number of RoomAsian thumbnail cells. The last cell is dimmed, shows the
 * "more" label, and opens a fuller list through the callback instead of a single image.
 */
public class AsianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static String TAG = "FADPTER";
    /**
     * Most cells shown. The last cell shown (position 9 of a full row) is the "more" cell and calls
     * the callback; the others open an image.
     */
    private final int limit = 10;
    /**
     * Used for inflation, colours and Glide, and cast to AppCompatActivity when a click launches
     * the transition; any other context makes that cast fail, and the click is then only logged.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until setmWallpaperList replaces this reference.
     */
    private List<RoomAsian> mWallpaperItems;
    /**
     * Receives the request for more items when the last cell is clicked.
     */
    private OpenMoreActress mCallback;

    public AsianAdapter(Context context, OpenMoreActress callback) {
        mContext = context;
        mWallpaperItems = new ArrayList<>();
        mCallback = callback;
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable that has one; otherwise it
     * draws the drawable into a new ARGB_8888 bitmap of its intrinsic size. A drawable with no
     * intrinsic size, such as a colour whose width is -1, gets a 1x1 bitmap, so the result is
     * never zero-sized. The caller checks for null before calling.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole canvas so the drawable fills the new bitmap rather than
        // drawing at whatever bounds it had before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * One cell per loaded item, at most limit.
     */
    @Override
    public int getItemCount() {
        // With 25 items this gives 10; with 3 items it gives 3, and the third cell then becomes
        // the more cell.
        return Math.min(limit, mWallpaperItems.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every cell has an item in the list, since the count follows the list.
        if (mWallpaperItems.size() > 0) {
            // A position outside the list binds nothing, and the cell keeps whatever it showed
            // before.
            if (position < mWallpaperItems.size()) {
                RoomAsian model = mWallpaperItems.get(position);
                mViewHolder vh = (mViewHolder) holder;

                BaseTarget target = new BaseTarget<BitmapDrawable>() {
                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        cb.onSizeReady(100, 100);
                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                    @Override
                    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {


                    }
                };

                // The last cell is dimmed and shows the "more" label
                if (position == getItemCount() - 1) {
                    Log.d(TAG, "onBindViewHolder: position=" + position);
                    Log.d(TAG, "onBindViewHolder: count=" + getItemCount());
                    vh.mMore.setVisibility(View.VISIBLE);
                    // MULTIPLY scales each thumbnail pixel by the dark secondary colour, darkening
                    // the image under the label.
                    vh.mWallpaperRoomAsianView.setColorFilter(ContextCompat.getColor(mContext, R.color.DarkcolorSecondary), PorterDuff.Mode.MULTIPLY);
                } else {
                    // Holders are recycled, so a holder that once showed the more cell gets its
                    // label hidden and its tint removed here.
                    vh.mMore.setVisibility(View.GONE);
                    vh.mWallpaperRoomAsianView.setColorFilter(null);
                }

                // The request is tied to the application context rather than an activity.
                // DiskCacheStrategy.ALL caches both the fetched data and the resized result, and
                // the error drawable replaces the image if the load fails.
                GlideApp.with(mContext.getApplicationContext())
                        .load(model.thumb_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_error_placeholder)
                        .into(vh.mWallpaperRoomAsianView);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, since RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        return new mViewHolder(view);
    }

    /**
     * Keeps the caller's list itself and redraws every cell. At most limit items are shown.
     */
    public void setmWallpaperList(List<RoomAsian> mWallpaperItems) {
        this.mWallpaperItems = mWallpaperItems;
        // Rebinds every visible cell, so the more label moves to the new last cell when the count
        // changes.
        notifyDataSetChanged();
    }

    /**
     * Holds one cell's bound views. The card is the only click target, and clicks read the outer
     * adapter's current list and count.
     */
    class mViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_wallpaper)
        ImageViewCustom mWallpaperRoomAsianView;
        @BindView(R.id.wallpaper_name)
        TextView mWallpaperRoomAsianName;
        @BindView(R.id.card)
        CardView mCard;

        @BindView(R.id.more_wallpapers)
        TextView mMore;

        public mViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; it must run before mCard is used on the next line, or
            // mCard would be null.
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.card:
                    // The same last-cell test as in binding, evaluated at click time so it matches
                    // the label shown; the callback receives 6.
                    if (getAdapterPosition() == (getItemCount() - 1)) {
                        mCallback.openMoreActress(6);
                    } else {
                        // Stays null when the view has no drawable yet, and that null is what
                        // image() receives below.
                        Bitmap bitmap = null;
                        try {
                            if (mWallpaperRoomAsianView.getDrawable() != null) {
                                // Any drawable, bitmap or not, gives the shared image.
                                bitmap = drawableToBitmap(mWallpaperRoomAsianView.getDrawable());
                            }

                            // Every extra is read from the item at the current adapter position.
                            // If that position is -1 during an update, get throws, the catch only
                            // logs, and nothing opens.
                            Intent i = new Intent(mContext, ImageInFull.class);
                            i.putExtra("url_image", mWallpaperItems.get(getAdapterPosition()).image_url);
                            i.putExtra("sub_category", mWallpaperItems.get(getAdapterPosition()).sub_category);
                            i.putExtra("category_id", mWallpaperItems.get(getAdapterPosition()).sub_category_id);
                            i.putExtra("height", mWallpaperItems.get(getAdapterPosition()).height);
                            i.putExtra("width", mWallpaperItems.get(getAdapterPosition()).width);
                            i.putExtra("user_name", mWallpaperItems.get(getAdapterPosition()).user);
                            i.putExtra("url_thumb", mWallpaperItems.get(getAdapterPosition()).thumb_url);
                            i.putExtra("id", mWallpaperItems.get(getAdapterPosition()).image_id);
                            i.putExtra("file_size", mWallpaperItems.get(getAdapterPosition()).size);
                            Log.d(TAG, "onClick: " + mWallpaperItems.get(getAdapterPosition()).size);
                            i.putExtra("file_type", mWallpaperItems.get(getAdapterPosition()).file_type);
                            // Together with CLEAR_TOP, this reuses an ImageInFull already in the
                            // task by clearing the activities above it, instead of stacking a new
                            // one.
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The thumbnail view, under the shared name "image", and the bitmap go
                            // to the next activity for its entering animation.
                            ActivityTransitionLauncher
                                    .with((AppCompatActivity) mContext)
                                    .from(mWallpaperRoomAsianView, "image")
                                    .image(bitmap)
                                    .launch(i);

                        } catch (Exception e) {
                            Log.d(TAG, "onClick: " + e.getMessage());
                        }
                    }
                    break;
            }
        }
    }

}

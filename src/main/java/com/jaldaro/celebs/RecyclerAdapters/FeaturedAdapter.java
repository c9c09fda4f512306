/*
 * Shows featured wallpapers as thumbnail cards and opens a tapped one in ImageInFull with a
 * shared-element transition. Items arrive through add, addAll or setmWallpaperList into
 * mWallpaperItems. getItemCount, onBindViewHolder and the holder's click handler all read that
 * list by adapter position, so they must agree on its contents. The row at position 9 is darkened
 * and labelled, and a tap on it goes to the OpenMoreActress callback with the value 3. Thumbnails
 * load through GlideApp with full disk caching.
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
import com.jaldaro.celebs.Room.RoomFeatured;
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.kogitune.activitytransition.ActivityTransitionLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a strip of up to ten featured thumbnails. The tenth cell is a "more" tile that calls the
 * callback instead of opening an image.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, colours, Glide and launching. A tap only opens an image when this is an
     * AppCompatActivity; otherwise the cast in onClick throws and the catch there logs it.
     */
    private Context mContext;
    /**
     * This is the backing list. setmWallpaperList replaces it with the caller's own list rather
     * than a copy, so later add and addAll calls write into that list.
     */
    private List<RoomFeatured> mWallpaperItems;
    private static String TAG = "FA";
    /**
     * This is the upper bound on rows. With 14 items getItemCount returns 10, and with 4 items it
     * returns 4.
     */
    private final int limit = 10;
    /**
     * Receives openMoreActress(3) when the tile at adapter position 9 is tapped.
     */
    private OpenMoreActress mCallback;

    public FeaturedAdapter(Context context, OpenMoreActress callback) {

        mContext = context;
        mWallpaperItems = new ArrayList<>();
        mCallback = callback;
    }

    /**
     * Returns the wrapped bitmap itself, not a copy, when the drawable holds one. Otherwise it
     * draws the drawable into a new ARGB_8888 bitmap of its intrinsic size. A 120x80 drawable
     * gives a 120x80 bitmap. A drawable that reports -1 or 0 for either side gets a 1x1 bitmap, so
     * createBitmap never receives a size below 1.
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
            // Single color bitmap will be created of 1x1 pixel
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the canvas, or draw would use whatever bounds the drawable had
        // before, which may be empty or smaller.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Appends the item and notifies the index where it landed. For example, a list of 3 grows to
     * 4, and position 3 is reported.
     */
    public void add(RoomFeatured wallpaper) {
        mWallpaperItems.add(wallpaper);
        notifyItemInserted(mWallpaperItems.size() - 1);
    }

    /**
     * Sends one insert notification per element rather than a single range change. A null array
     * throws a NullPointerException.
     */
    public void addAll(RoomFeatured[] wallpapers) {
        for (RoomFeatured wallpaper : wallpapers) {
            add(wallpaper);
        }
    }

    /**
     * One row per item, at most ten.
     */
    @Override
    public int getItemCount() {
        return Math.min(limit, mWallpaperItems.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The count follows the list, so every row has an item.
        if (mWallpaperItems.size() > 0) {

            if (position < mWallpaperItems.size()) {

                RoomFeatured wallpaperItem = mWallpaperItems.get(position);
                mViewHolder mViewHolder = (FeaturedAdapter.mViewHolder) holder;

                BaseTarget<BitmapDrawable> mTarget = new BaseTarget<BitmapDrawable>() {
                    @Override
                    public void onResourceReady(BitmapDrawable bitmap, Transition<? super BitmapDrawable> transition) {

                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        cb.onSizeReady(100, 100);
                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }
                };

                // Holders are recycled, so both branches set the label visibility and the filter.
                // Without the else branch, a holder that once showed position 9 would keep the
                // tint and the label at other positions.
                if (position==9){
                    mViewHolder.mMore.setVisibility(View.VISIBLE);
                    // MULTIPLY scales each thumbnail pixel by the dark secondary colour, so the
                    // whole tile is darkened under the "more" label.
                    mViewHolder.mWallpaperView.setColorFilter(ContextCompat.getColor(mContext, R.color.DarkcolorSecondary), PorterDuff.Mode.MULTIPLY);
                }else {
                    mViewHolder.mMore.setVisibility(View.GONE);
                    mViewHolder.mWallpaperView.setColorFilter(null);
                }


                // Loads thumb_url through the application context, so the request is not tied to
                // the activity's lifecycle. ALL keeps both the source and the resized result on
                // disk, and ic_error_placeholder is shown when loading fails.
                GlideApp.with(mContext.getApplicationContext()).load(wallpaperItem.thumb_url).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_error_placeholder).into(mViewHolder.mWallpaperView);

            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself, while the parent
        // still supplies the layout params.
        final View mView = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        return new mViewHolder(mView);
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void setmWallpaperList(List<RoomFeatured> wallpaperItems) {
        mWallpaperItems = wallpaperItems;
        notifyDataSetChanged();
    }

    /**
     * Holder for item_wallpaper. ButterKnife fills its fields, and it handles taps on the card.
     */
    class mViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_wallpaper)
        ImageViewCustom mWallpaperView;
        @BindView(R.id.wallpaper_name)
        TextView mWallpaperName;
        @BindView(R.id.card)
        CardView mCard;
        @BindView(R.id.more_wallpapers)
        TextView mMore;

        public mViewHolder(View mView) {
            super(mView);

            // Binding must run before setOnClickListener, because mCard stays null until it is
            // bound.
            ButterKnife.bind(this, mView);
            mCard.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.card:

                    // Uses the current adapter position, so the row now at index 9 is the one that
                    // calls back, even after inserts.
                    if (getAdapterPosition()==9){
                        mCallback.openMoreActress(3);
                    }else {

                        Bitmap bitmap = null;
                        // Any exception below is logged and the tap then does nothing. This
                        // includes a failed cast of mContext and an index of -1 when the holder
                        // has left the adapter.
                        try {
                            // Any drawable, bitmap or not, gives the shared image.
                            if (mWallpaperView.getDrawable() != null) {
                                bitmap = drawableToBitmap(mWallpaperView.getDrawable());
                            }


                            Intent intent = new Intent(mContext, ImageInFull.class);
                            // Every extra is read at the same adapter position, so all of them
                            // describe the tapped item.
                            intent.putExtra("url_image", mWallpaperItems.get(getAdapterPosition()).image_url);
                            intent.putExtra("sub_category", mWallpaperItems.get(getAdapterPosition()).sub_category);
                            intent.putExtra("category_id", mWallpaperItems.get(getAdapterPosition()).sub_category_id);
                            intent.putExtra("height", mWallpaperItems.get(getAdapterPosition()).height);
                            intent.putExtra("width", mWallpaperItems.get(getAdapterPosition()).width);
                            intent.putExtra("user_name", mWallpaperItems.get(getAdapterPosition()).user);
                            intent.putExtra("url_thumb", mWallpaperItems.get(getAdapterPosition()).thumb_url);
                            intent.putExtra("id", mWallpaperItems.get(getAdapterPosition()).image_id);
                            intent.putExtra("file_size", mWallpaperItems.get(getAdapterPosition()).size);
                            intent.putExtra("file_type", mWallpaperItems.get(getAdapterPosition()).file_type);

                            // Reuse an existing ImageInFull and drop the activities above it
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                            // The bitmap stays null when the view has no drawable yet. The view is
                            // passed as the shared element named "image".
                            ActivityTransitionLauncher.with((AppCompatActivity) mContext).from(mWallpaperView, "image").image(bitmap).launch(intent);
                        } catch (Exception e) {
                            Log.d(TAG, "onClick: " + e.getMessage());
                        }

                    }

                    break;

                default:
                    break;

            }

        }
    }

}

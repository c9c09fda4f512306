/*
 * Shows singer thumbnails from a list of RoomSingers, filled all at once through setWallpaperList
 * or one item at a time through add. onBindViewHolder loads each thumbnail with Glide and darkens
 * the tenth cell under its "more" label. mViewHolder.onClick then either asks the OpenMoreActress
 * callback for category 5 or starts ImageInFull with the item's details, animating the thumbnail
 * bitmap into it.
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
import com.jaldaro.celebs.Room.RoomSingers;
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kogitune.activitytransition.ActivityTransitionLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one cell per item, at most ten. Cell 9 is a "more" tile that opens the full category through the
 * callback instead of a single image.
 */
public class SingersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list itself after setWallpaperList, not a copy of it; it must not be
     * null, because getItemCount reads its size.
     */
    private List<RoomSingers> mWallpaperItems;
    private OpenMoreActress mCallback;
    private static String TAG = "FA";
    private final int limit = 10;

    public SingersAdapter(Context context, OpenMoreActress openMoreActressActivity) {
        mContext = context;
        mWallpaperItems = new ArrayList<>();
        mCallback = openMoreActressActivity;
    }

    /**
     * Same conversion as in NewsFeaturedAdapter: it returns the BitmapDrawable's own bitmap when
     * there is one, and otherwise draws the drawable into a new bitmap of its intrinsic size, or
     * 1x1 when it has none.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            // Single color bitmap will be created of 1x1 pixel
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Appends the item and notifies only its position. The count follows the list up to limit.
     */
    public void add(RoomSingers wallpaperItem) {
        mWallpaperItems.add(wallpaperItem);
        notifyItemInserted(mWallpaperItems.size() - 1);
    }

    @Override
    public int getItemCount() {
        // One cell per item, at most limit (10).
        return Math.min(limit, mWallpaperItems.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The count follows the list, so every cell has an item.
        if (mWallpaperItems.size() > 0 && position < mWallpaperItems.size()) {

            final RoomSingers mWallpaperItem = mWallpaperItems.get(position);
            final mViewHolder holder1 = (mViewHolder) holder;

            // The last cell shows the "more" overlay
            if (position == 9) {
                holder1.mMore.setVisibility(View.VISIBLE);
                // MULTIPLY with the theme colour darkens the thumbnail beneath the label.
                holder1.mWallpaperView.setColorFilter(ContextCompat.getColor(mContext, R.color.DarkcolorSecondary), PorterDuff.Mode.MULTIPLY);
            } else {
                // Both the overlay and the filter are reset for other positions because a recycled
                // holder may last have served cell 9.
                holder1.mMore.setVisibility(View.GONE);
                holder1.mWallpaperView.setColorFilter(null);
            }

            //================= Load from GLIDE ======================================================================
            GlideApp.with(mContext.getApplicationContext()).
                    load(mWallpaperItem.thumb_url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_error_placeholder).into(holder1.mWallpaperView);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_wallpaper, parent, false);
        return new mViewHolder(view);
    }

    /**
     * Replaces the list reference and rebinds every cell; getItemCount still shows at most the
     * first ten items.
     */
    public void setWallpaperList(List<RoomSingers> mWallpaperItems) {
        this.mWallpaperItems = mWallpaperItems;
        notifyDataSetChanged();
    }

    /**
     * Holds one cell's views; only the card listens for clicks, and the cell's position decides
     * between the "more" tile and the full image.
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

        public mViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.card) {
                // The tenth cell requests category 5 whatever item sits there, and no image opens.
                if (getAdapterPosition() == 9) {
                    mCallback.openMoreActress(5);
                    return;
                }

                // Opens the full image, animating the thumbnail into it
                try {
                    // Stays null when the view has no drawable yet, such as before the thumbnail
                    // has loaded, and is then passed to the transition as null.
                    Bitmap image_bitmap = null;
                    if (mWallpaperView.getDrawable() != null) {
                        // Any drawable, bitmap or not, gives the shared image.
                        image_bitmap = drawableToBitmap(mWallpaperView.getDrawable());
                    }
                    Intent intent = new Intent(mContext, ImageInFull.class);
                    // Each extra reads the item at the current adapter position. A position of -1
                    // makes get throw, and the catch below logs it and opens nothing.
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
                    // SINGLE_TOP with CLEAR_TOP means that an ImageInFull already in the task is
                    // brought forward, with the activities above it finished, and it receives this
                    // intent instead of a new copy starting.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // mContext must be an AppCompatActivity for this cast; with any other context
                    // the cast throws, and the tap is only logged.
                    ActivityTransitionLauncher.with((AppCompatActivity) mContext)
                            .from(mWallpaperView, "image").image(image_bitmap).launch(intent);
                } catch (Exception e) {
                    Log.d(TAG, "onClick: " + e.getMessage());
                }
            }
        }
    }
}

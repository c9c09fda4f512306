package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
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
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kogitune.activitytransition.ActivityTransitionLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * The ten-cell Explorer row of SingersAdapter for any Room row type T. Cell 9 is the "more" tile
 * that hands the row's code to openMoreActress; every other cell opens its wallpaper in ImageInFull.
 */
public abstract class CelebRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The ImageInFull extras, in the order of the values extras(T) returns. */
    private static final String[] KEYS = {"url_image", "sub_category", "category_id", "height", "width",
            "user_name", "url_thumb", "id", "file_size", "file_type"};
    private static final int THUMB = 6;
    private static String TAG = "FA";
    private final int limit = 10;
    private Context mContext;
    private List<T> mWallpaperItems;
    private OpenMoreActress mCallback;
    private final int mMoreCode;

    CelebRowAdapter(Context context, OpenMoreActress callback, int moreCode) {
        mContext = context;
        mWallpaperItems = new ArrayList<>();
        mCallback = callback;
        mMoreCode = moreCode;
    }

    /** The item's values for KEYS, in that order. */
    abstract String[] extras(T item);

    @Override
    public int getItemCount() {
        // One cell per item, at most limit.
        return Math.min(limit, mWallpaperItems.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < mWallpaperItems.size()) {
            final mViewHolder holder1 = (mViewHolder) holder;
            // Recycled holders must lose the "more" overlay and tint outside cell 9.
            if (position == limit - 1) {
                holder1.mMore.setVisibility(View.VISIBLE);
                holder1.mWallpaperView.setColorFilter(ContextCompat.getColor(mContext, R.color.DarkcolorSecondary), PorterDuff.Mode.MULTIPLY);
            } else {
                holder1.mMore.setVisibility(View.GONE);
                holder1.mWallpaperView.setColorFilter(null);
            }
            GlideApp.with(mContext.getApplicationContext()).
                    load(extras(mWallpaperItems.get(position))[THUMB]).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_error_placeholder).into(holder1.mWallpaperView);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        return new mViewHolder(view);
    }

    /** Keeps the caller's list itself and redraws; at most limit items are shown. */
    public void setWallpaperList(List<T> wallpaperItems) {
        this.mWallpaperItems = wallpaperItems;
        notifyDataSetChanged();
    }

    class mViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_wallpaper)
        ImageViewCustom mWallpaperView;
        @BindView(R.id.card)
        CardView mCard;
        @BindView(R.id.more_wallpapers)
        TextView mMore;

        mViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == limit - 1) {
                mCallback.openMoreActress(mMoreCode);
                return;
            }
            // As in SingersAdapter, any failure (position -1, a context that is not an
            // AppCompatActivity) is only logged and nothing opens.
            try {
                Bitmap image_bitmap = null;
                if (mWallpaperView.getDrawable() != null) {
                    image_bitmap = SingersAdapter.drawableToBitmap(mWallpaperView.getDrawable());
                }
                Intent intent = new Intent(mContext, ImageInFull.class);
                String[] values = extras(mWallpaperItems.get(getAdapterPosition()));
                for (int i = 0; i < KEYS.length; i++) {
                    intent.putExtra(KEYS[i], values[i]);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityTransitionLauncher.with((AppCompatActivity) mContext)
                        .from(mWallpaperView, "image").image(image_bitmap).launch(intent);
            } catch (Exception e) {
                Log.d(TAG, "onClick: " + e.getMessage());
            }
        }
    }
}

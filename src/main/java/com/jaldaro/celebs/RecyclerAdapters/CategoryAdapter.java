/*
 * Binds RoomFeatured items into image cards capped at ten, loading each thumbnail with Glide and
 * darkening the final cell under a label. setmWallpaperList replaces the whole list, which
 * triggers a full rebind. A tap on the final cell goes to the OpenMoreActress callback. A tap on
 * any other cell converts the shown drawable to a bitmap and starts ImageInFull with the item's
 * fields as intent extras, animated from the tapped image.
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
 * Shows up to ten thumbnails from RoomFeatured items. The last cell doubles as a "more"
 * entry that calls OpenMoreActress instead of opening the image.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static String TAG="FADPTER";
    /**
     * Cap on visible cells; getItemCount and the last-cell test both derive from it, so raising it
     * moves the "more" cell too.
     */
    private final int limit = 10;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setmWallpaperList replaces
     * it rather than copying into it.
     */
    private List<RoomFeatured> mWallpaperItems;
    private Context mContext;
    /**
     * Stored as given; onClick calls it without a null check, so it must be non-null once cells
     * can be tapped.
     */
    private OpenMoreActress mCallback;
    public CategoryAdapter(Context mContext,OpenMoreActress mCallback) {
        this.mContext = mContext;
        this.mWallpaperItems = new ArrayList<>();
        this.mCallback = mCallback;
    }
    /**
     * Returns a BitmapDrawable's own bitmap when it has one; otherwise renders the drawable into a
     * new ARGB_8888 bitmap at its intrinsic size, e.g. a 200x300 drawable gives a 200x300 bitmap
     * of 240,000 bytes at 4 bytes per pixel.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }


        Bitmap bitmap;
        // Drawables such as colour fills report an intrinsic size of -1, and createBitmap rejects
        // sizes of zero or below, so either side at zero or below falls back to the 1x1 bitmap.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        }

        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the canvas, otherwise the drawable paints at whatever bounds it
        // had and the bitmap can stay blank.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }



    /**
     * One cell per item, at most 10.
     */
    @Override
    public int getItemCount() {
        // With 14 items this returns 10 and index 9 is the "more" cell; with 3 items it returns 3
        // and index 2 is the "more" cell.
        return Math.min(limit, mWallpaperItems.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //check if the population is enough

        if (mWallpaperItems.size() > 0) {
            // The count follows the list, so every cell has an item; the last is the "more" cell.
            if(position<mWallpaperItems.size()){
                RoomFeatured mRoomFeatured = mWallpaperItems.get(position);
                mViewHolder vh = (mViewHolder) holder;
                BaseTarget<BitmapDrawable> target = new BaseTarget<BitmapDrawable>() {


                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        cb.onSizeReady(100, 100);
                    }

                    @Override
                    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                };
                // Both branches set the label and the filter because holders are recycled: a
                // holder last bound as the final cell would otherwise keep its tint and label when
                // reused for an earlier position.
                if (position==getItemCount() -1) {
                    Log.d(TAG, "onBindViewHolder: position=" + position);
                    Log.d(TAG, "onBindViewHolder: count=" + getItemCount());
                    vh.mMore.setVisibility(View.VISIBLE);
                    // MULTIPLY darkens the thumbnail by multiplying each pixel with
                    // DarkcolorSecondary.
                    vh.mWallpaperRoomFeaturedView.setColorFilter(ContextCompat.getColor(mContext,R.color.DarkcolorSecondary),
                            PorterDuff.Mode.MULTIPLY);
                } else {
                    vh.mMore.setVisibility(View.GONE);
                    vh.mWallpaperRoomFeaturedView.setColorFilter(null);
                }
                // Glide is tied to the application context, caches both the source and the resized
                // image on disk, and shows the error placeholder when loading thumb_url fails.
                GlideApp
                        .with(mContext.getApplicationContext()).load(mRoomFeatured.thumb_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_error_placeholder)
                        .into(vh.mWallpaperRoomFeaturedView);


            }

        }


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // gives the row its layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        return new mViewHolder(itemView);
    }

    //change the current set of data
    public void setmWallpaperList(List<RoomFeatured> items) {
        // Keeps the caller's list object, so later edits to it appear only after another notify;
        // notifyDataSetChanged rebinds every visible cell, and getItemCount re-applies the cap.
        this.mWallpaperItems = items;
        notifyDataSetChanged();
    }

    /**
     * Non-static inner holder, so onClick can read the adapter's list, context, callback and item
     * count.
     */
    class mViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_wallpaper)
        ImageViewCustom mWallpaperRoomFeaturedView;
        @BindView(R.id.wallpaper_name)
        TextView mWallpaperRoomFeaturedName;
        @BindView(R.id.card)
        CardView mCard;
        @BindView(R.id.more_wallpapers)
        TextView mMore;

        public mViewHolder(View itemView) {
            super(itemView);
            // Must run before setOnClickListener: the generated binding fills mCard, which is null
            // until then.
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {

            // Compares the live adapter position with the current count, so after the list shrinks
            // the "more" action follows the new last cell.
            if (view.getId() == R.id.card) {
                //if the item at the last index is clicked, hand over to the callback to show more
                if(getAdapterPosition()== getItemCount() - 1) {
                    // The last cell, the one tinted in onBindViewHolder.
                    mCallback.openMoreActress(8);
                }else{
                    Bitmap currentBitmap = null;
                    // Any failure from here on, such as a context that is not an AppCompatActivity
                    // or a position no longer in the list, is caught and only logged, and the tap
                    // then does nothing.
                    try {
                        // Any drawable, bitmap or not, gives the shared image.
                        currentBitmap = mWallpaperRoomFeaturedView.getDrawable() != null ? drawableToBitmap(mWallpaperRoomFeaturedView.getDrawable()) : null;
                        Intent mIntent = new Intent(mContext, ImageInFull.class);
                        mIntent.putExtra("url_image", mWallpaperItems.get(getAdapterPosition()).image_url);
                        mIntent.putExtra("sub_category", mWallpaperItems.get(getAdapterPosition()).sub_category);
                        mIntent.putExtra("category_id",mWallpaperItems.get(getAdapterPosition()).sub_category_id);
                        mIntent.putExtra("height",mWallpaperItems.get(getAdapterPosition()).height);
                        mIntent.putExtra("width",mWallpaperItems.get(getAdapterPosition()).width);
                        mIntent.putExtra("user_name",mWallpaperItems.get(getAdapterPosition()).user);
                        mIntent.putExtra("url_thumb",mWallpaperItems.get(getAdapterPosition()).thumb_url);
                        mIntent.putExtra("id",mWallpaperItems.get(getAdapterPosition()).image_id);
                        mIntent.putExtra("file_size",mWallpaperItems.get(getAdapterPosition()).size);
                        Log.d(TAG, "onClick: "+mWallpaperItems.get(getAdapterPosition()).size);
                        mIntent.putExtra("file_type",mWallpaperItems.get(getAdapterPosition()).file_type);
                        // SINGLE_TOP with CLEAR_TOP reuses an ImageInFull already in the task,
                        // clearing the activities above it and handing it this intent instead of
                        // stacking a new copy.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The launcher receives the tapped view under the name "image" and the
                        // bitmap, which is null when no drawable is set yet, and starts
                        // ImageInFull with the transition.
                        ActivityTransitionLauncher.with((AppCompatActivity) mContext)
                                .from(mWallpaperRoomFeaturedView, "image")
                                .image(currentBitmap)
                                .launch(mIntent);

                    }catch (Exception e){
                        Log.d(TAG, "onClick: "+e.getMessage());
                    }

                }
            }

        }
    }

}

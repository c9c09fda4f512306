/*
 * Shows saved WallpaperRoom items as cards with a name and a Glide-loaded thumbnail, one card per
 * list entry with no cap. setmWallpaperList swaps in a new list, which rebinds everything. Tapping
 * a card turns its current drawable into a bitmap and opens ImageInFull with the item's fields as
 * extras, launched with a transition from the tapped image.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.MainClasses.ImageInFull;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.WallpaperRoom;
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kogitune.activitytransition.ActivityTransitionLauncher;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;


public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static String TAG="FAV_AD";
    private List<WallpaperRoom> mWallpaperList;
    private Context mContext;
    /**
     * Built once from the constructor context and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    public FavoritesAdapter(Context mContext) {
        this.mContext = mContext;
        this.mWallpaperList = new ArrayList<>();
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Same conversion as in CategoryAdapter: the drawable's own bitmap if it is a BitmapDrawable
     * holding one, else a fresh ARGB_8888 render at intrinsic size, or 1x1 when either dimension
     * is zero or below.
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
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    //add a single item to the end of the list
    private void add(WallpaperRoom item) {
        // Appends and signals only the new slot: with 4 items the list grows to 5 and position 4
        // is reported, so the other rows keep their bound views.
        mWallpaperList.add(item);
        notifyItemInserted(mWallpaperList.size() - 1);
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView queries this repeatedly during layout.
        Log.d(TAG, "getItemCount: "+mWallpaperList.size());
        return mWallpaperList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // get runs before the null check, so position must be in range; only a null entry reaches
        // the else branch.
        WallpaperRoom mWallpaperRoom = mWallpaperList.get(position);
        mViewHolder vh = (mViewHolder) holder;
        if(mWallpaperRoom!=null){
            vh.mName.setText(mWallpaperRoom.sub_category);
            // Disk caching keeps both the source and the resized thumbnail, so rebinding after
            // scrolling can be served from cache instead of fetching thumb_url again.
            GlideApp
                    .with(mContext.getApplicationContext()).load(mWallpaperRoom.thumb_url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(vh.mImage);
            Log.d(TAG, "onBindViewHolder: "+mWallpaperRoom.sub_category);
            Log.d(TAG, "onBindViewHolder: "+mWallpaperRoom.image_url);
        }else{
            // A null entry leaves the recycled holder's previous name and image in place and shows
            // this warning toast on every bind of that position.
            Toasty.warning(mContext,"Problem Encountered").show();
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.layout_item_favorites, parent, false);
        return new mViewHolder(itemView);
    }

    //change the current set of data
    public void setmWallpaperList(List<WallpaperRoom> items) {
        // Keeps the caller's list object rather than a copy; notifyDataSetChanged then rebinds
        // every visible card.
        this.mWallpaperList = items;
        notifyDataSetChanged();
    }

    class mViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image)
        ImageViewCustom mImage;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.card)
        CardView mCard;

        mViewHolder(View itemView) {
            super(itemView);
            // Fills mImage, mName and mCard through the generated binding; must precede
            // setOnClickListener, since mCard is null before it.
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.card) {
                Bitmap currentBitmap = null;
                // Any exception, such as a context that is not an AppCompatActivity or a position
                // no longer in the list, is caught and logged, and nothing opens.
                try {
                    // Any drawable, bitmap or not, gives the shared image.
                    currentBitmap = mImage.getDrawable() != null ? drawableToBitmap(mImage.getDrawable()) : null;

                    Intent mIntent = new Intent(mContext, ImageInFull.class);
                    mIntent.putExtra("url_image",mWallpaperList.get(getAdapterPosition()).image_url);
                    Log.d("IMG", "onClick: "+mWallpaperList.get(getAdapterPosition()).image_url);
                    mIntent.putExtra("sub_category", mWallpaperList.get(getAdapterPosition()).sub_category);
                    mIntent.putExtra("category_id",mWallpaperList.get(getAdapterPosition()).sub_category_id);
                    mIntent.putExtra("height",mWallpaperList.get(getAdapterPosition()).height);
                    mIntent.putExtra("width",mWallpaperList.get(getAdapterPosition()).width);
                    mIntent.putExtra("user_name",mWallpaperList.get(getAdapterPosition()).user);
                    mIntent.putExtra("url_thumb",mWallpaperList.get(getAdapterPosition()).thumb_url);
                    mIntent.putExtra("id",mWallpaperList.get(getAdapterPosition()).image_id);
                    mIntent.putExtra("file_size",mWallpaperList.get(getAdapterPosition()).size);
                    mIntent.putExtra("file_type",mWallpaperList.get(getAdapterPosition()).file_type);
                    // SINGLE_TOP plus CLEAR_TOP brings an existing ImageInFull in the task
                    // forward, clearing the activities above it, rather than starting another.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // currentBitmap is null when the image view has no drawable yet; the launcher
                    // receives it together with the view under the name "image" for the
                    // transition.
                    ActivityTransitionLauncher.with((AppCompatActivity) mContext)
                            .from(mImage, "image")
                            .image(currentBitmap)
                            .launch(mIntent);

                }catch (Exception e){
                    Log.d(TAG, "onClick: "+e.getMessage());
                }
            }

        }
    }

}

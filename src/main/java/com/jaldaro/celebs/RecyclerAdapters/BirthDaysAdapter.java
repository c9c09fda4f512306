/*
 * Lists up to five birthday entries, each with a round photo, a name and an age line.
 * setWallpaperList replaces the list, getItemCount caps it, and binding reads each entry by
 * position. Tapping a card starts MainWorker with a search built from that person's name.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.MainClasses.MainWorker;
import com.jaldaro.celebs.Models.BirthDayCelebs;
import com.jaldaro.celebs.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class BirthDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static String TAG = "FA";
    /**
     * Cap on cells; a longer list shows only its first five entries.
     */
    private final int limit = 5;
    private Context mContext;
    /**
     * Empty until setWallpaperList runs, so no cells show before then.
     */
    private List<BirthDayCelebs.Birthday> mBirthdays;
    private OpenMoreActress mCallback;

    public BirthDaysAdapter(Context context, OpenMoreActress callback) {
        mContext = context;
        mBirthdays = new ArrayList<>();
        mCallback = callback;
    }

    /**
     * Returns a BitmapDrawable's own bitmap when present; otherwise it draws the drawable into a
     * new ARGB_8888 bitmap of its intrinsic size, or 1x1 when either side is zero or less. Bounds
     * are set to the full canvas before drawing.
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
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public int getItemCount() {
        // Three entries give three cells; twelve entries give five.
        return Math.min(limit, mBirthdays.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Positions stay below getItemCount, which never exceeds the list size, so get stays
            // in range.
            BirthDayCelebs.Birthday model = mBirthdays.get(position);
            mViewHolder vh = (mViewHolder) holder;

            String photo;
            // getHavePic must not be null. A value of "1" selects a full image named by the celeb
            // id; any other value selects the shared default image.
            if (model.getHavePic().equals("1"))
                photo = "https://celebritybucks.com/images/celebs/full/" + model.getCelebId() + ".jpg";
            else
                photo = "https://celebritybucks.com/images/celebs/full/default.gif";

            // Loaded through the application context and cached on disk in both fetched and
            // resized form; no error drawable is set here.
            GlideApp.with(mContext.getApplicationContext())
                    .load(photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(vh.mCelebImage);
            vh.mCelebName.setText(model.getName());
            // The age is turned into a string and placed into the celeb_age format resource.
            vh.mCelebAge.setText(mContext.getResources().getString(R.string.celeb_age, String.valueOf(model.getAge())));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, since RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_birthday, parent, false);
        return new mViewHolder(view);
    }

    public void setWallpaperList(List<BirthDayCelebs.Birthday> mBirthdays) {
        // Stores the caller's list itself, not a copy, then rebinds every visible cell.
        this.mBirthdays = mBirthdays;
        notifyDataSetChanged();
    }

    /**
     * Holds one cell's bound views. The card is its only click target, and clicks read the outer
     * adapter's current list.
     */
    class mViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image)
        CircularImageView mCelebImage;
        @BindView(R.id.celeb_name)
        TextView mCelebName;
        @BindView(R.id.celeb_age)
        TextView mCelebAge;
        @BindView(R.id.card)
        CardView mCard;

        public mViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; it must run before mCard gets its listener, or mCard
            // would be null.
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The card is the only view given this listener, so this case handles every click
                // the holder receives.
                case R.id.card:
                    try {
                        // getAdapterPosition is -1 while an update is pending; the read then
                        // throws into the catch below.
                        String name = mBirthdays.get(getAdapterPosition()).getName();
                        Intent categories = new Intent(mContext, MainWorker.class);
                        // MainWorker receives a search request for page 1, sorted newest first,
                        // using the name as both title and search term.
                        categories.putExtra("page_to_load", 1);
                        categories.putExtra("page_title", name);
                        categories.putExtra("method", "search");
                        categories.putExtra("search_term", name);
                        categories.putExtra("sort_type", "newest");
                        mContext.startActivity(categories);
                    } catch (Exception e) {
                        // Any failure to read the name or start the activity is only logged.
                        Log.d(TAG, "onClick: " + e.getMessage());
                    }
                    break;
            }
        }
    }
}

/*
 * Fills a RecyclerView with news cards, one per RoomNews in the list passed to setmWallpaperList.
 * onCreateViewHolder inflates item_news, and the holder's views are bound by ButterKnife.
 * onBindViewHolder then loads the article image with Glide, sets the title, shows the source with
 * ".com" removed, and turns publishedAt into a "Today", "Yesterday" or full date label through
 * formatToYesterdayOrToday. Tapping a card hands the article url at that position to the
 * callback's openNews.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.RoomNews;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class NewsFeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list itself after setmWallpaperList, not a copy of it; it must not be
     * null, since getItemCount calls size() on it.
     */
    private List<RoomNews> mWallpaperItems;
    private static String TAG = "NEWSFA";
    private final int limit = 10;

    private OpenMoreActress mCallback;

    public NewsFeaturedAdapter(Context context, OpenMoreActress mOpenNewsActivity) {
        mContext = context;
        mWallpaperItems = new ArrayList<>();
        this.mCallback = mOpenNewsActivity;
    }


    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable that has one. Otherwise it
     * draws the drawable into a new ARGB_8888 bitmap of its intrinsic size, or into a 1x1 bitmap
     * when either intrinsic side is not positive, as for a drawable with no fixed size.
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
        // A drawable paints only inside its bounds, so they are set to the whole canvas to fill
        // the new bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override

    public int getItemCount() {
        return mWallpaperItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (mWallpaperItems.size() > 0) {

            final RoomNews mWallpaperItem = mWallpaperItems.get(position);
            final mViewHolder holder1 = (mViewHolder) holder;

            new BaseTarget<BitmapDrawable>() {
                @Override
                public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                }

                @Override
                public void removeCallback(@NonNull SizeReadyCallback cb) {
                }

                @Override
                public void getSize(@NonNull SizeReadyCallback cb) {
                    cb.onSizeReady(100, 100);
                }
            };
            //================= Load from GLIDE ======================================================================

            GlideApp.with(mContext.getApplicationContext()).
                    load(mWallpaperItem.urlToImage).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder1.mNewsImage);

            holder1.mNewsTitle.setText(mWallpaperItem.title);

            String src = "";
            if (mWallpaperItem.source != null) {
                src = mWallpaperItem.source;
            }

            // A null source counts as empty, and both hide the publisher view. Otherwise every
            // ".com" is removed, so "abc.com" shows as "abc".
            if (!src.isEmpty()) {
                String publishedBy = src.replace(".com","");
                // Set visible again because a recycled holder may have hidden it for an earlier
                // item.
                holder1.mPublisher.setVisibility(View.VISIBLE);
                holder1.mPublisher.setText(publishedBy);
            } else {
                holder1.mPublisher.setVisibility(View.GONE);
            }

            // publishedAt must be non-null and hold a "T" followed by hh:mm:ss. Any other value,
            // or one that does not parse, leaves the date empty.
            try {
                // Turn "date'T'hh:mm:ssZ" into "date-hh.mm.ss"
                String x = mWallpaperItem.publishedAt;
                String[] parts = x.split("T");
                String part1 = parts[0];
                String part2 = parts[1];

                // With part2 "14:30:45Z", time holds "14", "30" and "45Z"; the trailing Z stays in
                // sec and is stripped two lines below, giving "...-14.30.45".
                String[] time = part2.split(":");
                String hour = time[0];
                String min = time[1];
                String sec = time[2];

                String newTime = part1 + "-" + hour + "." + min + "." + sec;
                newTime = newTime.replace("Z", "");
                Log.d(TAG, "onBindViewHolder: " + newTime);

                // The label is worked out against the clock at bind time, so a card keeps "Today"
                // until it is bound again.
                holder1.mDatePublished.setText(formatToYesterdayOrToday(newTime));

            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the text stops a recycled holder from showing an earlier item's date
                // when this one fails to parse.
                holder1.mDatePublished.setText("");
            }
            Log.d(TAG, "onBindViewHolder: " + mWallpaperItem.urlToImage);

        } else {
            Log.d(TAG, "onBindViewHolder: null arraylist");
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false because RecyclerView adds the item view itself; parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.item_news, parent, false);
        return new mViewHolder(view);
    }

    /**
     * Replaces the list reference and rebinds every visible card, with no per-item diffing.
     */
    public void setmWallpaperList(List<RoomNews> mWallpaperItems) {
        this.mWallpaperItems = mWallpaperItems;
        notifyDataSetChanged();
    }

    /**
     * Returns "Today HH:mm", "Yesterday HH:mm", or else Date.toString() without a GMT zone. The
     * input must match the pattern built in onBindViewHolder and is a UTC time; a string that does
     * not parse throws its ParseException.
     */
    public static String formatToYesterdayOrToday(String date) throws ParseException {

        Date dateTime = null;
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateTime = utc.parse(date);
        } catch (Exception e) {
            Log.d(TAG, "formatToYesterdayOrToday: " + e.getMessage());
            // The failure is logged and passed on unchanged; onBindViewHolder catches it and
            // leaves the date blank.
            throw e;
        }

        // These calendars use the device zone, so "today" and "yesterday" are local days even
        // though the input is UTC. For example, 23:30 UTC read on a device at UTC+2 falls on the
        // next local day, at 01:30.
        Calendar today = Calendar.getInstance();
        Calendar dateP = Calendar.getInstance();
        dateP.setTime(dateTime);

        Calendar yesterday = Calendar.getInstance();
        // Subtracting a day rolls the month and year over, so on the first of January yesterday
        // carries the previous year and the YEAR check below still matches.
        yesterday.add(Calendar.DATE, -1);

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        // HH:mm is also formatted in the device zone, so the shown time is local, such as "Today
        // 01:30" in the case above.
        String date_to_string = dateFormat.format(dateTime);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd-hh.mm");

        if (dateP.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                dateP.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return "Today " + date_to_string;
        } else if (dateP.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                dateP.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday " + date_to_string;
        } else {
            // gmtFormat only feeds the log line; the returned text comes from Date.toString.
            String gmtFormat = dateFormat1.format(dateTime);
            Log.d(TAG, "formatToYesterdayOrToday: " + gmtFormat);
            // Date.toString() gives "EEE MMM dd HH:mm:ss zzz yyyy". When the zone prints as GMT
            // or a GMT offset, that zone is dropped and the year kept.
            String finalDate = dateP.getTime().toString();
            if (finalDate.contains("GMT")) {
                // The pattern removes "GMT", any offset right after it and the following space, so
                // a zone token such as "GMT+05:30 " is cut out whole and the time runs straight
                // into the year.
                finalDate = finalDate.replaceAll("GMT\\S* ", "");
            }
            return finalDate;
        }
    }

    /**
     * Holds one news card's views; only the card itself listens for clicks.
     */
    class mViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image)
        ImageView mNewsImage;
        @BindView(R.id.news_title)
        TextView mNewsTitle;
        @BindView(R.id.card)
        CardView mCard;
        @BindView(R.id.published_on)
        TextView mDatePublished;
        @BindView(R.id.published_by)
        TextView mPublisher;

        public mViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.card) {
                try {
                    // getAdapterPosition gives -1 when the holder has no current position, which
                    // makes get throw. That failure, and any failure in the callback, is only
                    // logged, and the tap is ignored.
                    String mNewsUrl = mWallpaperItems.get(getAdapterPosition()).url;
                    mCallback.openNews(mNewsUrl);
                } catch (Exception e) {
                    Log.d(TAG, "onClick: " + e.getMessage());
                }
            }
        }
    }
}

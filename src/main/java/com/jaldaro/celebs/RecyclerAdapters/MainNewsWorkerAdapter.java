/*
 * Feeds a RecyclerView with a tag header row followed by one news card per article, held in an
 * in-memory list. Callers append articles with add, addAll or addLoading and drop them with clear
 * or removeLoading, and each mutator turns list index i into adapter row i + 1 before notifying.
 * Binding a card loads its image with Glide, fills in its text, and turns the publish time into a
 * Today, Yesterday or full-date label through formatToYesterdayOrToday. The header hosts a nested
 * horizontal TagAdapter built from mTagCloud, whose button taps go to the TagClicked callback,
 * while a tap on a card opens the article URL with a view intent.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.MainClasses.RetryPaging;
import com.jaldaro.celebs.Models.Article;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.TagRoom;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Position 0 is always the tag header and every other position is an article card: row p shows
 * article p - 1, so getItemCount is the article count plus one.
 */
public class MainNewsWorkerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder treats any type other than
     * TYPE_WALLPAPERS as the header.
     */
    public static final int TYPE_WALLPAPERS = 0;
    public static final int TYPE_HEADER = 2;
    private static String TAG = "MWA";
    private TagClicked tagClicked;
    /**
     * Set by addLoading and cleared by removeLoading, which also adds and removes the placeholder
     * article at the end of the list.
     */
    public boolean isLoaderVisible = false;
    private RetryPaging retryPaging;
    private String errorMsg;
    private boolean isPaginationFailedShown = false;


    private List<TagRoom> mTags;

    /**
     * Tag strings shown by the header's TagAdapter. addTags replaces this reference with the
     * caller's list, so the adapter holds that list itself, not a copy.
     */
    private ArrayList<String> mTagCloud;

    private Context mContext;

    /**
     * Backing list for the card rows. Index i is shown at adapter row i + 1.
     */
    private ArrayList<Article> mArticleItems;

    private TagClickedInterface mTagListener;


    public MainNewsWorkerAdapter(Context mContext, TagClicked tagClicked) {
        // getItemId returns the position, so an id moves to another item whenever rows are
        // inserted or removed before it; stable ids therefore stay off.
        setHasStableIds(false);
        Log.d(TAG, "MainWorkerAdapter: ");
        this.mContext = mContext;
        mTagCloud = new ArrayList<>();
        mArticleItems = new ArrayList<>();
        mTags = new ArrayList<>();
        this.tagClicked = tagClicked;

        final ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(mContext);
        // Initializes the shared ImageLoader singleton each time an adapter is built, using
        // default settings for this context.
        ImageLoader.getInstance().init(config);
    }

    /**
     * The tags belong to the header (row 0), not to rows of their own, so only the header is
     * refreshed.
     */
    private void addTag(TagRoom tag) {
        mTags.add(tag);
        notifyItemChanged(0);
    }

    private Article getItem(int position) {
        return mArticleItems.get(position);
    }

    private void remove(Article item) {
        // indexOf matches with equals and returns -1 when the article is absent, in which case
        // nothing is removed or notified.
        int position = mArticleItems.indexOf(item);
        Log.d(TAG, "remove: pos" + position);
        if (position > -1) {
            mArticleItems.remove(position);
            notifyItemRemoved(position + 1);
            notifyItemRangeChanged(position, getItemCount());
            Log.d(TAG, "remove: neww sz" + mArticleItems.size());
        }

    }

    public void add(Article mc) {
        mArticleItems.add(mc);
        // After the append, the new article sits at index size - 1, which is row size. For
        // example, with 3 articles held, the fourth goes to index 3 and row 4 is inserted.
        notifyItemInserted(mArticleItems.size());
    }

    public void addAll(Article[] mcList) {
        Log.d(TAG, "addAll: " + mcList.length);
        for (Article mc : mcList) {
            add(mc);
        }
    }

    /**
     * Converts any Drawable to a Bitmap. A BitmapDrawable that already has a bitmap returns that
     * same bitmap. Any other drawable is drawn into a new ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {

            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

            if (bitmapDrawable.getBitmap() != null) {

                return bitmapDrawable.getBitmap();

            }
        }
        // A drawable with no intrinsic size, one that reports -1 or 0, is drawn into a 1x1 bitmap
        // so that createBitmap still gets positive dimensions.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {

            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        } else {

            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        }
        Canvas canvas = new Canvas(bitmap);

        // Bounds must match the canvas, or draw would render at the drawable's old bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * @param from a yyyy-MM-dd-HH.mm.ss string, in UTC
     * @return a string formatted in the desired way
     * @throws ParseException
     */
    public static String formatToYesterdayOrToday(String from) throws ParseException {
        // A string that fails to parse is logged and its ParseException passed on to the caller.
        Date date = null;
        try {
            // The time is UTC (its "Z" was cut off by the caller) on the 24-hour clock.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = utc.parse(from);
        } catch (Exception e) {
            Log.d(TAG, "formatToYesterdayOrToday: " + e.getMessage());
            throw e;
        }

        // The parsed instant is placed in the device's default zone, so the Today and Yesterday
        // checks compare local calendar days, not UTC days.
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTime(date);

        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls back across month and year ends, so on the first day of a year,
        // yesterday carries the previous YEAR and the second check still matches.
        yesterday.add(Calendar.DATE, -1);

        // Both formatters use the default zone. The HH:mm shown is local time: a UTC 13.05.00
        // prints as 13:05 only when the device is on UTC.
        DateFormat timeFormatter = new SimpleDateFormat("HH:mm");
        // Used only for the log line below; the returned text for older dates comes from
        // Date.toString.
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd-hh.mm");

        if (smsTime.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && smsTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {

            return "Today " + timeFormatter.format(date);

        } else if (smsTime.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && smsTime.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {

            return "Yesterday " + timeFormatter.format(date);

        } else {
            Log.d(TAG, "formatToYesterdayOrToday: " + sdf2.format(date));
            // Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy". When the zone prints as
            // GMT or a GMT offset, that zone is cut and the year kept. A named zone is kept in full.
            String s = smsTime.getTime().toString();
            if (s.contains("GMT"))
                s = s.replaceAll("GMT\\S* ", "");
            return s;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The view type comes from the position; rows after the header show article position - 1.
        switch (holder.getItemViewType()) {
            case TYPE_WALLPAPERS:
                // Rows after the header exist only when the list is non-empty, so position - 1 is
                // at least 0 here.
                if (mArticleItems.size() > 0) {
                    final Article article = mArticleItems.get(position - 1);
                    final mViewHolder mholder = (mViewHolder) holder;

                    BaseTarget t = new BaseTarget<BitmapDrawable>() {


                        @Override
                        public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {

                        }

                        @Override
                        public void getSize(@NonNull SizeReadyCallback cb) {
                            cb.onSizeReady(100, 100);
                        }

                        @Override
                        public void removeCallback(@NonNull SizeReadyCallback cb) {

                        }
                    };
                    // The request is tied to the application context rather than the view's
                    // activity, and DiskCacheStrategy.ALL caches both the source image and the
                    // resized result on disk.
                    GlideApp
                            .with(mContext.getApplicationContext())
                            .load(article.getUrlToImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mholder.mNewsImage);
                    mholder.mNewsTitle.setText(article.getTitle());
                    mholder.mDesc.setText(article.getDescription());

                    // A null source name is treated as empty and hides the publisher line.
                    // Otherwise every ".com" is removed, so "Example.com" shows as "Example" in
                    // the read_now string.
                    String publisher = article.getSource().getName() != null ? article.getSource().getName() : "";
                    if (!publisher.isEmpty()) {
                        publisher = publisher.replace(".com", "");
                        mholder.mPublisher.setVisibility(View.VISIBLE);
                        mholder.mPublisher.setText(mContext.getResources().getString(R.string.read_now, publisher));
                    } else {
                        mholder.mPublisher.setVisibility(View.GONE);
                    }
                    // "YYYY-MM-DDThh:mm:ssZ" becomes "YYYY-MM-DD-hh.mm.ss". A null value, one without
                    // "T" or with fewer than three time parts, or one that does not parse leaves
                    // the date empty.
                    try {
                        String date = article.getPublishedAt();
                        String[] dateTime = date.split("T");
                        // Splitting "hh:mm:ssZ" on ':' gives hh, mm and ssZ. The trailing Z in the
                        // seconds part is stripped by the replace below, so "08:30:15Z" becomes
                        // "08.30.15" after the date and a dash.
                        String[] dateTimeParts = dateTime[1].split(":");
                        String toParse = dateTime[0]
                                + "-" + dateTimeParts[0]
                                + "." + dateTimeParts[1]
                                + "." + dateTimeParts[2];
                        toParse = toParse.replace("Z", "");
                        Log.d(TAG, "onBindViewHolder: " + toParse);
                        mholder.mDatePublished.setText(formatToYesterdayOrToday(toParse));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mholder.mDatePublished.setText("");
                    }
                    Log.d(TAG, "onBindViewHolder: " + article.getUrlToImage());
                } else Log.d(TAG, "onBindViewHolder: null arraylist");
                break;
            case TYPE_HEADER:
                TagLoadingView mv = (TagLoadingView) holder;
                // With no tag strings, the header keeps whatever adapter it had before. Otherwise
                // each bind builds a fresh TagAdapter over the current list.
                if (mTagCloud.size() > 0) {
                    Log.d(TAG, "onBindViewHolder: " + Arrays.asList(mTagCloud.toArray()));
                    TagAdapter tagAdapter = new TagAdapter(mContext, mTagCloud);
                    mv.mRecyclerTags.setAdapter(tagAdapter);
                }
                break;
        }


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_WALLPAPERS) {
            View mView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.item_news_main, parent, false);


            viewHolder = new mViewHolder(mView);
        } else {
            View mView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.layout_tag_view, parent, false);
            viewHolder = new TagLoadingView(mView);

        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The header row is counted even when there are no articles, so an empty adapter still
        // shows one row.
        return mArticleItems.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, which matches the constructor turning stable ids off.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_WALLPAPERS;
        }

    }

    public void addHeader(List<TagRoom> tags) {
        Log.d(TAG, "setTags: size= " + tags.size());
        // Any existing tags are dropped first, so the call replaces the list rather than appending
        // to it. Each added tag then refreshes row 0 once.
        if (mTags != null && mTags.size() >= 1) {
            mTags.clear();
        }

        if (tags.size() > 0) {
            for (TagRoom tagRoom : tags) {
                addTag(tagRoom);
            }
        }
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder is a blank Article appended like any other, so it becomes the last card
        // row.
        add(new Article());
    }

    public void clear() {
        int size = mArticleItems.size();
        if (size > 0) {
            // Clearing the full subList empties the list in place. Rows 1 through size are then
            // removed and the header at row 0 stays, so 5 articles remove rows 1 to 5.
            mArticleItems.subList(0, size).clear();
            notifyItemRangeRemoved(1, size);
        }
    }

    public void removeLoading() {
        // Acts only when more than one article is held. With one or none, the list and
        // isLoaderVisible are left unchanged.
        if (mArticleItems.size() > 1) {
            isLoaderVisible = false;
            // The last index is the placeholder that addLoading appended. Its row is that index
            // plus one.
            int position = mArticleItems.size() - 1;
            Log.d(TAG, "removeLoading: position = " + position);
            Log.d(TAG, "position=: " + position);
            Article item = getItem(position);
            if (item != null) {
                mArticleItems.remove(position);
                notifyItemRemoved(position + 1);
                Log.d(TAG, "new sz=: " + mArticleItems.size());
            }
        }

    }

    public void addTags(ArrayList<String> lTags) {
        // An empty list is ignored, so the current tags stay. A non-empty one replaces them and
        // redraws every row, including the header.
        if (lTags.size() > 0) {
            mTagCloud.clear();
            mTagCloud = lTags;
            notifyDataSetChanged();
        }
    }


    public void tryLoadingAgain(boolean show, String message) {
        this.isPaginationFailedShown = show;
        // With list index i at row i + 1, row mArticleItems.size() is the last card row.
        notifyItemChanged(mArticleItems.size());
        this.errorMsg = message;
    }

    /**
     * Holds one article card. The card view is the click target.
     */
    class mViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image)
        ImageView mNewsImage;


        @BindView(R.id.news_title)
        TextView mNewsTitle;

        @BindView(R.id.card)
        CardView mCard;

        @BindView(R.id.published_by)
        TextView mPublisher;

        @BindView(R.id.published_on)
        TextView mDatePublished;

        @BindView(R.id.more_news)
        TextView mMoreNews;

        @BindView(R.id.description)
        TextView mDesc;


        public mViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind must run first, because mCard is null until the binding fills it.
            mCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.card:
                    try {
                        // The row index minus one gives the article. A position of -1 during a
                        // layout change gives index -2, and that exception, a null URL or a
                        // missing handling app is caught and logged.
                        String url = mArticleItems.get(getAdapterPosition() - 1).getUrl();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        mContext.startActivity(i);
                    } catch (Exception e) {
                        Log.d(TAG, "onClick: " + e.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    class TagLoadingView extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_tags)
        RecyclerView mRecyclerTags;

        TagLoadingView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The tag strip scrolls horizontally, and its layout manager is set once for each
            // header holder.
            LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerTags.setLayoutManager(llm);

        }
    }

    /**
     * Shows one button per tag string and reports clicks through tagClicked.
     */
    public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The same list object passed in by the outer adapter, so the tag strip sees later changes
         * made to that object.
         */
        ArrayList<String> tagCloud;
        Context context;
        private String mTitle;


        TagAdapter(Context context, ArrayList<String> tagCloud) {
            this.context = context;
            this.tagCloud = tagCloud;
            Log.d(TAG, "TagAdapter: " + Arrays.asList(this.tagCloud.toArray()));
        }


        @Override
        public int getItemCount() {
            return tagCloud.size();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.layout_tag, parent, false);
            return new mTagView(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            String title = tagCloud.get(position);
            mTagView viewHolder = (mTagView) holder;
            // The word "entertainment" is removed from the label only. A click still sends the
            // full stored string.
            title = title.replace("entertainment", "");
            viewHolder.tagButton.setText(title);
        }


        public class mTagView extends RecyclerView.ViewHolder implements View.OnClickListener {
            Button tagButton;
            CardView tagCard;

            mTagView(@NonNull View itemView) {
                super(itemView);
                tagButton = itemView.findViewById(R.id.single_tag);
                tagCard = itemView.findViewById(R.id.tag_holder);

                // The button and the card both get this listener, but onClick handles only the
                // button id, so taps on the card do nothing.
                tagButton.setOnClickListener(this);
                tagCard.setOnClickListener(this);

            }


            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.single_tag:
                        Log.d(TAG, "onClick: cliked");
                        // The adapter position indexes tagCloud directly, since this nested list
                        // has no header row.
                        tagClicked.loadTag(tagCloud.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }
}

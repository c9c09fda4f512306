/*
 * Shows category cards, each with a title and a drawable picked by name, from a list of MainModel.
 * A tap on one of the first four cards first replaces a preset tag list and saves it as JSON under
 * "tags" in the default SharedPreferences. It then starts MainWorker with the extras method,
 * method_id, page_title, page_to_load 1 and sort_type "newest". The preference write finishes with
 * commit before startActivity is called. A tap on a card at position 4 or later starts nothing.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.MainClasses.MainWorker;
import com.jaldaro.celebs.Models.MainModel;
import com.jaldaro.celebs.Models.TagCloud;
import com.jaldaro.celebs.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MainModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resource lookups, preferences, Glide, inflation and starting MainWorker.
     */
    private Context mContext;
    /**
     * This is the caller's list, kept without copying. Nothing in this adapter calls a notify
     * method, so the caller must notify after changing the list.
     */
    private List<MainModel> mModel;
    private static String TAG = "XD";
    private final OpenMain mOpenMain;
    /**
     * Shared by every tap. Each case clears it before adding its own tags, so tags from an earlier
     * tap never mix in.
     */
    private List<TagCloud> mTagCloud;
    /**
     * Reused across taps. Each case assigns a new Intent before filling in the extras.
     */
    private Intent intent;

    public MainModelAdapter(List<MainModel> mModels, Context mContext, OpenMain openMain) {

        this.mOpenMain = openMain;
        this.mModel = mModels;
        this.mContext = mContext;
        mTagCloud = new ArrayList<>();

    }

    /**
     * Finds the drawable with this name in the app's own package. getIdentifier returns 0 when no
     * drawable has that name.
     */
    private int getImage(String imageName) {

        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    /**
     * Serialises the list with Gson. The removal of "tags" is applied first, and the new JSON
     * string is then written with commit, which returns only after the write completes.
     */
    private void saveTagCloud(List<TagCloud> tags) {

        SharedPreferences.Editor settingPrefs =
                PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        Gson mGson = new Gson();
        String tagCloud = mGson.toJson(tags);
        settingPrefs.remove("tags").apply();
        settingPrefs.putString("tags", tagCloud);
        settingPrefs.commit();

    }

    @Override
    public int getItemCount() {

        // Logs on every call, and RecyclerView calls this often during layout.
        Log.d(TAG, "getItemCount: " + mModel.size());
        return mModel.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // RecyclerView supplies a position within 0 to mModel.size() - 1, so get does not go out
        // of range.
        MainModel mMainModel = mModel.get(position);
        MainModelAdapter.ViewHolder mViewHolder = (ViewHolder) holder;

        // Passes the resource id from getImage to Glide, which loads it into the header image.
        Glide.with(mContext).load(getImage(mMainModel.getImage())).into(mViewHolder.mImageHeader);
        mViewHolder.mTextTitle.setText(mMainModel.getName());
        Log.d(TAG, "onBindViewHolder: " + mMainModel.getImage() + "   " + mMainModel.getName());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Passing false for attachToRoot lets RecyclerView attach the view itself.
        final View mView = LayoutInflater.from(mContext).inflate(R.layout.item_main_model_view, parent, false);
        return new MainModelAdapter.ViewHolder(mView);

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_header)
        ImageView mImageHeader;
        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.card_click)
        CardView mCard;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding must happen before the listener is set, because mCard is null until then.
            ButterKnife.bind(this, itemView);
            mCard.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Read once per tap. It is -1 when the holder has left the adapter, which matches no
            // case below.
            int position = getAdapterPosition();

            switch (v.getId()) {

                case R.id.card_click:

                    // Every case follows the same steps: rebuild mTagCloud, save it, then start
                    // MainWorker. The cases differ only in tags, page_title, method and method_id.
                    switch (position) {

                        // Position 0 saves six tags and opens the "collection" method with id 565.
                        case 0:
                            if (mTagCloud.size() > 0) {
                                mTagCloud.clear();
                            }

                            mTagCloud.add(new TagCloud("Bollywood", 688));
                            mTagCloud.add(new TagCloud("Actress", 2496));
                            mTagCloud.add(new TagCloud("American", 15605));
                            mTagCloud.add(new TagCloud("Woman", 430));
                            mTagCloud.add(new TagCloud("Blonde", 470));
                            mTagCloud.add(new TagCloud("Brunette", 466));

                            saveTagCloud(mTagCloud);

                            intent = new Intent(mContext, MainWorker.class);
                            intent.putExtra("page_to_load", 1);
                            intent.putExtra("page_title", "Actresses");
                            intent.putExtra("method", "collection");
                            intent.putExtra("method_id", 565);
                            intent.putExtra("sort_type", "newest");

                            mContext.startActivity(intent);
                            break;

                        // Position 1 saves eight tags and opens the "sub_category" method with id
                        // 169002.
                        case 1:

                            if (mTagCloud.size() > 0) {
                                mTagCloud.clear();
                            }

                            mTagCloud.add(new TagCloud("Blonde", 470));
                            mTagCloud.add(new TagCloud("Brunette", 466));
                            mTagCloud.add(new TagCloud("Face", 1143));
                            mTagCloud.add(new TagCloud("Legs", 568));
                            mTagCloud.add(new TagCloud("Asian", 137));
                            mTagCloud.add(new TagCloud("Dress", 2198));
                            mTagCloud.add(new TagCloud("Smile", 1096));
                            mTagCloud.add(new TagCloud("RedHead", 468));

                            saveTagCloud(mTagCloud);

                            intent = new Intent(mContext, MainWorker.class);
                            intent.putExtra("page_to_load", 1);
                            intent.putExtra("page_title", "Models");
                            intent.putExtra("method", "sub_category");
                            intent.putExtra("method_id", 169002);
                            intent.putExtra("sort_type", "newest");

                            mContext.startActivity(intent);
                            break;

                        // Position 2 saves three tags and opens "sub_category" with id 239543.
                        case 2:

                            if (mTagCloud.size() > 0) {
                                mTagCloud.clear();
                            }

                            mTagCloud.add(new TagCloud("Bollywood", 688));
                            mTagCloud.add(new TagCloud("Actress", 2496));
                            mTagCloud.add(new TagCloud("American", 15605));

                            saveTagCloud(mTagCloud);

                            intent = new Intent(mContext, MainWorker.class);
                            intent.putExtra("page_to_load", 1);
                            intent.putExtra("page_title", "Actors");
                            intent.putExtra("method", "sub_category");
                            intent.putExtra("method_id", 239543);
                            intent.putExtra("sort_type", "newest");

                            mContext.startActivity(intent);
                            break;

                        // Position 3 saves the same three tags as position 2 but opens
                        // "collection" with id 566.
                        case 3:

                            if (mTagCloud.size() > 0) {
                                mTagCloud.clear();
                            }

                            mTagCloud.add(new TagCloud("Bollywood", 688));
                            mTagCloud.add(new TagCloud("Actress", 2496));
                            mTagCloud.add(new TagCloud("American", 15605));

                            saveTagCloud(mTagCloud);

                            intent = new Intent(mContext, MainWorker.class);
                            intent.putExtra("page_to_load", 1);
                            intent.putExtra("page_title", "Singers");
                            intent.putExtra("method", "collection");
                            intent.putExtra("method_id", 566);
                            intent.putExtra("sort_type", "newest");

                            mContext.startActivity(intent);
                            break;

                    }

                // Reached for any other view id, and also after the card_click case, which has no
                // break of its own. Nothing more happens here.
                default:

                    break;

            }
        }
    }

}

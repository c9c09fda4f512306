/*
 * Runs first-use guided tours built with TapTargetSequence: one over the action buttons of the
 * full image screen and one over the main screen's search item and first card. Each method checks
 * a Preferences flag, waits 100 ms on a Handler, adds a target for each view it can find, and
 * starts the sequence. The flag is cleared only in onSequenceFinish, while the step and cancel
 * callbacks do nothing. The context passed in is cast to AppCompatActivity, so it must be one.
 */
package com.jaldaro.celebs.helpers;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.preferences.Preferences;
import com.danimahardhika.android.helpers.core.UnitHelper;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds no state; both entry points are static.
 */
public class TapTargetView {

    /**
     * Tours the favorite, save, apply and share buttons, then expands the sliding panel once the
     * tour ends.
     */
    public static void showImageInFullIntro(@NonNull final Context context){

        Preferences preferences = Preferences.get(context);

        if (preferences.isTimeToShowImageInFullIntro()){
            final AppCompatActivity activity = (AppCompatActivity) context;

            final RelativeLayout bottomPanelRelativeLayout = activity
                    .findViewById(R.id.bottom_panel);

            // Without the bottom panel nothing is scheduled and the flag stays set, so a later
            // call tries again.
            if (bottomPanelRelativeLayout == null){return;}

            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    TapTargetSequence sequence = new TapTargetSequence(activity);

                    // Tapping outside a target moves on to the next target instead of ending the
                    // whole sequence.
                    sequence.continueOnCancel(true);

                    // Views are looked up inside the delayed runnable. Targets are shown in the
                    // order they are added (favorite, save, apply, share), and any button that is
                    // missing is simply skipped.
                    ImageView favoriteImageview   = activity.findViewById(R.id.menu_favorite);
                    if (favoriteImageview != null) {
                        sequence.target(TapTarget.forView(favoriteImageview, "Favorites","Tap Here to add wallpaper to your Favorites")
                                .drawShadow(true)
                                .targetCircleColorInt(activity.getResources().getColor(R.color.DarkcolorSecondary))
                                .outerCircleColorInt(activity.getResources().getColor(R.color.DarkcolorBackground))
                                .textColorInt(activity.getResources().getColor(R.color.DarkcolorOnBackground)));
                    }

                    ImageView saveImageview   = activity.findViewById(R.id.menu_save);
                    if (saveImageview != null) {
                        sequence.target(TapTarget.forView(saveImageview, "Save","Tap here to save Wallpaper to your device")
                                .drawShadow(true)
                                .targetCircleColorInt(activity.getResources().getColor(R.color.DarkcolorSecondary))
                                .outerCircleColorInt(activity.getResources().getColor(R.color.DarkcolorBackground))
                                .textColorInt(activity.getResources().getColor(R.color.DarkcolorOnBackground)));
                    }

                    ImageView applyImageview   = activity.findViewById(R.id.menu_apply);
                    if (applyImageview != null) {
                        sequence.target(TapTarget.forView(applyImageview, "Apply","Tap here to show apply options")
                                .drawShadow(true)
                                .targetCircleColorInt(activity.getResources().getColor(R.color.DarkcolorSecondary))
                                .outerCircleColorInt(activity.getResources().getColor(R.color.DarkcolorBackground))
                                .textColorInt(activity.getResources().getColor(R.color.DarkcolorOnBackground)));
                    }

                    ImageView shareImageview   = activity.findViewById(R.id.menu_share);
                    if (shareImageview != null) {
                        sequence.target(TapTarget.forView(shareImageview, "Share","You can tap here to share wallpaper with your friends")
                                .drawShadow(true)
                                .targetCircleColorInt(activity.getResources().getColor(R.color.DarkcolorSecondary))
                                .outerCircleColorInt(activity.getResources().getColor(R.color.DarkcolorBackground))
                                .textColorInt(activity.getResources().getColor(R.color.DarkcolorOnBackground)));
                    }


                    sequence.listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            // The flag is cleared before the panel is touched, so the tour is not
                            // repeated even when the sliding layout is absent.
                            Preferences.get(activity).setKeyIsTimeImageInFullIntro(false);

                            final SlidingUpPanelLayout slidingUpPanelLayout = activity.
                                    findViewById(R.id.sliding_layout);

                            if (slidingUpPanelLayout != null) {
                                // The panel expands 300 ms after the last target rather than
                                // straight away.
                                Handler handler = new Handler();
                                handler.postDelayed(() -> slidingUpPanelLayout
                                        .setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED), 300);
                            }
                        }

                        // Individual steps and cancels are not recorded, so progress does not
                        // persist between runs.
                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {

                        }
                    });
                    sequence.start();
                }
            }, 100);
        }
    }


    /***
     * Show the main intro
     * @param context
     */

    public static void showMainIntro(@NonNull final Context context,
                                     RecyclerView peopleRecyclerView, RecyclerView featuredRecyclerView,
                                     final Toolbar toolbar,
                                     final BottomNavigationView bottomNavigationView,
                                     View rootView) {

        // Tours the toolbar search action and then the first card of the people list. The other
        // list, the navigation view and the root view are not read here.
        Preferences preferences = Preferences.get(context);

        if (preferences.isTimeToShowMainIntro()){
            final AppCompatActivity activity = (AppCompatActivity) context;

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    TapTargetSequence sequence = new TapTargetSequence(activity);

                    sequence.continueOnCancel(true);


                    // The target is resolved by the action_search item id inside the given
                    // toolbar.
                    if (toolbar != null) {
                        sequence.target(TapTarget.forToolbarMenuItem(toolbar, R.id.action_search, "Search",
                                "Tap here to search Celebrities").drawShadow(true)
                                .targetCircleColorInt(activity.getResources().getColor(R.color.DarkcolorSecondary))
                                .outerCircleColorInt(activity.getResources().getColor(R.color.DarkcolorBackground))
                                .textColorInt(activity.getResources().getColor(R.color.DarkcolorOnBackground)));
                    }

                    // The adapter and item count are checked first so that asking for position 0
                    // is meaningful.
                    if (peopleRecyclerView != null && peopleRecyclerView.getAdapter() != null
                            && peopleRecyclerView.getAdapter().getItemCount() > 0){

                        RecyclerView.ViewHolder viewHolder = peopleRecyclerView.findViewHolderForAdapterPosition(0);


                        // If position 0 has no view holder yet, for example before layout or after
                        // it has scrolled away, the runnable returns before start. No tour runs at
                        // all, not even the search target, and the flag stays set for the next
                        // call.
                        if (viewHolder == null){return;}
                        View cardView = viewHolder.itemView.findViewById(R.id.card);

                        if (cardView != null){

                            // The radius is the card's measured width after UnitHelper.toDp, minus
                            // 10. For example, a converted width of 200 gives 190, and the int
                            // cast below drops any fraction.
                            float targetRadius = UnitHelper.toDp(context, cardView.getMeasuredWidth())- 10;


                            sequence.target(TapTarget.forView(cardView,"Open Wallpaper","Tap here to view wallpaper in Full and see more options or swipe left to see more wallpapers")
                                    .drawShadow(true)
                                    .targetCircleColorInt(activity.getResources().getColor(R.color.DarkcolorSecondary))
                                    .outerCircleColorInt(activity.getResources().getColor(R.color.DarkcolorBackground))
                                    .targetRadius((int)targetRadius).tintTarget(false)
                                    .textColorInt(activity.getResources().getColor(R.color.DarkcolorOnBackground)));
                        }
                    }


                    sequence.listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            // Clearing the flag here stops the main tour from showing on later
                            // calls.
                            Preferences.get(activity).setKeyIsTimeToShowMainIntro(false);
                        }

                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {

                        }
                    });
                    // The sequence is started even if no target was added, for example when the
                    // toolbar is null and the list is empty.
                    sequence.start();
                }
            }, 100);
        }
    }
}

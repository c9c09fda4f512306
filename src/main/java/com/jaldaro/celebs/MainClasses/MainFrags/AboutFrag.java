/*
 * Inflates the about layout and has ButterKnife fill the seven annotated view fields. It sets no
 * listeners or text on the cards and text views.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.mikhaellopez.circularimageview.CircularImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * About screen: the views AboutFrag_ViewBinding binds from fragment_about.
 */
public class AboutFrag extends Fragment {

    /**
     * The fields are package-private because ButterKnife's generated binding class assigns them
     * directly.
     */
    @BindView(R.id.card_rate_app)
    CardView mRate;
    @BindView(R.id.card_share_app)
    CardView mShare;
    @BindView(R.id.background_cover)
    ImageViewCustom mBackgroundCover;
    @BindView(R.id.app_icon_img)
    CircularImageView mAppIconImg;
    @BindView(R.id.app_desc)
    HtmlTextView mAppDesc;
    @BindView(R.id.copyright)
    HtmlTextView mCopyright;
    @BindView(R.id.privacy)
    HtmlTextView mPrivacy;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // The annotated fields stay null until this call, so it must follow inflation.
        ButterKnife.bind(this, view);
        return view;
    }
}

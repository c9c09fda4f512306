package com.jaldaro.celebs.MainClasses.MainFrags;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.mikhaellopez.circularimageview.CircularImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * About screen. Like SettingsFrag it shows the name and version line (in app_desc), copyright and
 * privacy, and its rate and share cards act the same. The cover and icon images come from the layout.
 */
public class AboutFrag extends Fragment implements View.OnClickListener {

    private FragmentActivity mActivity;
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mActivity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.card_rate_app:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + mActivity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                break;
            case R.id.card_share_app:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.share_app_subject,
                                getResources().getString(R.string.app_name)));
                intent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.share_app_body, getResources()
                                        .getString(R.string.app_name),
                                "https://play.google.com/store/apps/details?id=" + mActivity.getPackageName()));
                intent = Intent.createChooser(intent, getResources().getString(R.string.email_client));
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);
        mRate.setOnClickListener(this);
        mShare.setOnClickListener(this);
        String version = "";
        try {
            version = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mAppDesc.setHtml(mActivity.getResources().getString(R.string.app_version_name,
                mActivity.getResources().getString(R.string.app_name), version));
        mCopyright.setHtml(mActivity.getResources().getString(R.string.copyright));
        mPrivacy.setHtml(mActivity.getResources().getString(R.string.privacy));
        return view;
    }
}

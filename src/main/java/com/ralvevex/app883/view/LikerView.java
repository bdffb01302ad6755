/*
 * One row of a post's likes list, showing the liker's photo and name. setImageDownloader must
 * precede setData, because setData loads the photo through it. Clicks on either the photo or the
 * name go to onClick, which passes the liker to the listener. The listener null check comes first,
 * so a click before setData never reads the model.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.feed.LikeModel;

/**
 * A row of the feed post likes list: the liker's photo and name; both open the liker's profile.
 */
public class LikerView extends LinearLayout implements View.OnClickListener {

    @NonNull
    private ImageView mUserLogoView;

    @NonNull
    private TextView mUserNameView;

    private ImageDownloader mImageDownloader;

    private LikeModel mLikeModel;

    private OnProfileClickedListener mOnProfileClickedListener;

    public LikerView(Context context) {
        super(context);
        init();
    }

    public LikerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        View root = inflate(getContext(), R.layout.view_liker, this);
        // Own layout params make a row built in code fill the parent's width and wrap its height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mUserLogoView = (ImageView) root.findViewById(R.id.user_logo);
        mUserNameView = (TextView) root.findViewById(R.id.user_name);

        mUserLogoView.setOnClickListener(this);
        mUserNameView.setOnClickListener(this);
    }

    public void setImageDownloader(ImageDownloader imageDownloader) {
        mImageDownloader = imageDownloader;
    }

    public void setData(LikeModel likeModel, OnProfileClickedListener onProfileClickedListener) {
        mLikeModel = likeModel;
        mOnProfileClickedListener = onProfileClickedListener;

        mUserNameView.setText(likeModel.ownerName());
        // placeholder_user_image shows while the owner image loads.
        mImageDownloader.downloadArtyGeekImage(likeModel.ownerImageName(),
                R.drawable.placeholder_user_image, mUserLogoView);
    }

    @Override
    public void onClick(View view) {
        // only a client has a profile to open
        if (mOnProfileClickedListener != null && mLikeModel.isClient()) {
            mOnProfileClickedListener.onProfileClicked(mLikeModel);
        }
    }

    public interface OnProfileClickedListener {
        void onProfileClicked(LikeModel clickedLiker);
    }
}

/*
 * Shows one zoomable image. The link comes from the arguments, and the hosting activity's image
 * downloader loads it into a TouchImageView with a black placeholder. The zoom is reset whenever
 * the fragment is told it is no longer visible. The activity is cast to BaseContract in onAttach
 * and used in onViewCreated, which runs later in the lifecycle.
 */
package com.ralvevex.app883.fragment.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.view.TouchImageView;

import timber.log.Timber;

/**
 * Show fullscreen image
 */

public class FullscreenGalleryImageFragment extends Fragment {

    private static final String IMAGE_LINK_EXTRA = "IMAGE_LINK_EXTRA";

    private BaseContract mBaseContract;

    /**
     * Stays null if the arguments or the link are missing, and is passed as is to the downloader.
     */
    private String mImageLink;
    private TouchImageView mTouchImage;

    public static FullscreenGalleryImageFragment newInstance(String imageLink) {
        FullscreenGalleryImageFragment fragment = new FullscreenGalleryImageFragment();

        Bundle args = new Bundle();
        args.putString(IMAGE_LINK_EXTRA, imageLink);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        mBaseContract = CastHelper.castActivity(activity, BaseContract.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String imageLink = args.getString(IMAGE_LINK_EXTRA);
            // A null link leaves the field unchanged, which on first creation means it stays null.
            if (imageLink != null) {
                mImageLink = imageLink;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fullscreen_image_item, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTouchImage = (TouchImageView) view.findViewById(R.id.touch_image);
        mBaseContract.getImageDownloader().downloadArtyGeekImage(mImageLink,
                R.drawable.image_placeholder_black, mTouchImage);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.d("setUserVisibleHint, isVisibleToUser " + isVisibleToUser + ", mTouchImage " + mTouchImage);
        // This hint can arrive before the view exists, so mTouchImage may still be null. The zoom
        // is reset only when the page becomes hidden, so a zoomed image starts unzoomed the next
        // time it is shown.
        if (!isVisibleToUser && (mTouchImage != null)) {
            mTouchImage.resetZoom();
        }
    }
}

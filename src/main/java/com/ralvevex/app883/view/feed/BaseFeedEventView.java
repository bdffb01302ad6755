/*
 * A feed item view for an event post, following the same inflate-then-bind pattern as the other
 * feed views. init() looks up the shared and event-specific views, then hands the root to
 * onViewInflated so subclasses can do their own lookups. bindModel fills in the title, date and
 * address, loads the event image, and wires the details, location and photo clicks. Subclasses
 * also choose the layout and the placeholder, and decide how the time and place are shown.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.maps.MapActivity;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.util.TimeUtilsKt;
import com.ralvevex.app883.util.Utils;

public abstract class BaseFeedEventView extends BaseFeedView {

    private ImageView mPhotoView;
    private TextView mEventTitle;
    private TextView mDetailsButton;
    private View mLocation;

    private FeedModel mFeed;

    public BaseFeedEventView(Context context) {
        super(context);
        init();
    }

    public BaseFeedEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        super.init();
        View root = inflate(getContext(), layoutId(), this);
        mMediaContainer = root.findViewById(R.id.media_container);
        mUserInfoView = (BaseFeedUserInfoView) root.findViewById(R.id.user_info);
        mSocialOptionsView = (BaseFeedSocialOptionsView) root.findViewById(R.id.social_options);

        mPhotoView = (ImageView) root.findViewById(R.id.photo);
        mEventTitle = (TextView) root.findViewById(R.id.event_title);

        mDetailsButton = (TextView) root.findViewById(R.id.details_button);

        mLocation = root.findViewById(R.id.location);

        // Called last, so subclass lookups can rely on the base-class fields already being set.
        onViewInflated(root);
    }

    @Override
    public void bindModel(FeedModel model, SparseBooleanArray expandedCommentsCache, int position) {
        super.bindModel(model, expandedCommentsCache, position);
        initDetailsButton(mDetailsButton);
        mFeed = model;
        mEventTitle.setText(model.getEventModel().getDescription());
        // The start date is formatted by TimeUtilsKt before the subclass decides where the time
        // and place appear.
        initTimeAndPlace(TimeUtilsKt.getDefaultDate(model.getEventModel().getStartDate()), model.getEventModel().getLocation().address());

        // With an image, the photo fills its frame by cropping; without one, the placeholder is
        // scaled to fit whole.
        boolean isImageVisible = !Utils.isEmpty(model.getEventModel().getImage());
        mPhotoView.setScaleType(isImageVisible ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);

        mMenuController.getImageDownloader().downloadArtyGeekImage(model.getEventModel().getImage(),
                getPlaceholderId(), mPhotoView);

        // The details and location listeners capture the model passed in; each bind replaces them,
        // because setOnClickListener overwrites the previous listener.
        mDetailsButton.setOnClickListener(v -> {
            mMenuController.getNavigationController().goEventDetails(model.getEventModel().getId());
        });

        mLocation.setOnClickListener(v -> {
            MapActivity.start(getContext(), model.getEventModel().getLocation(), 1);
        });

        mPhotoView.setOnClickListener(v -> {
            // Opens full screen only when the feed has a first file name, which is checked
            // separately from the event image loaded above.
            if (!Utils.isEmpty(mFeed.firstFileName())) {
                mMenuController.getNavigationController().goImageFullScreen(mPhotoView, mFeed.firstFileName());
            }
        });
    }

    protected abstract void onViewInflated(View root);
    protected abstract void initTimeAndPlace(String time, String place);
    protected abstract void initDetailsButton(TextView detailsButton);
    @DrawableRes protected abstract int getPlaceholderId();
    @LayoutRes protected abstract int layoutId();
}

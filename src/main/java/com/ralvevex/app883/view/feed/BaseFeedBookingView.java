/*
 * A feed item view for a booking post. It inflates the subclass layout, fills the shared user-info
 * and social views inherited from BaseFeedView, and shows the booking image, description and a
 * duration line with an optional price. bindModel runs once for each bound item. The photo and the
 * book-now button navigate through the menu controller's navigation controller, using the model
 * that is currently bound. Subclasses supply the layout and style the book-now button.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.util.DurationUtils;
import com.ralvevex.app883.util.PriceUtils;

import java.util.ArrayList;

public abstract class BaseFeedBookingView extends BaseFeedView implements View.OnClickListener {

    private FeedModel mFeed;

    private ImageView mPhotoView;

    private TextView mServiceDurationMoneyView;
    private TextView mServiceTitleView;
    private TextView mBookNowView;
    
    public BaseFeedBookingView(Context context) {
        super(context);
        init();
    }

    public BaseFeedBookingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedBookingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        super.init();
        // layoutId() is called from a constructor, before subclass field initialisers have run, so
        // implementations should return a constant.
        View root = inflate(getContext(), layoutId(), this);
        mMediaContainer = root.findViewById(R.id.media_container);
        mUserInfoView = (BaseFeedUserInfoView) root.findViewById(R.id.user_info);
        mSocialOptionsView = (BaseFeedSocialOptionsView) root.findViewById(R.id.social_options);
        mPhotoView = (ImageView) root.findViewById(R.id.photo);
        
        mServiceDurationMoneyView = (TextView) root.findViewById(R.id.duration_money);
        mServiceTitleView = (TextView) root.findViewById(R.id.service_title);
        mBookNowView = (TextView) root.findViewById(R.id.book_now);
        
        mPhotoView.setOnClickListener(this);
    }

    @Override
    public void bindModel(FeedModel model, SparseBooleanArray expandedCommentsCache, int position) {
        super.bindModel(model, expandedCommentsCache, position);
        // Runs on every bind, before any field of the model is read.
        initBookNowButton(mBookNowView);
        mFeed = model;
        mMenuController.getImageDownloader().downloadArtyGeekImage(model.getBooking().getImageName(),
                    R.drawable.image_placeholder, mPhotoView);
        
        String serviceDuration = DurationUtils.INSTANCE.getBookingServiceDuration(getContext(),
                model.getBooking().getDuration());
        String price;
        
        // Formatting is skipped when there are no prices, which leaves an empty price string.
        if(!model.getBooking().getPrices().isEmpty()) {
            price = PriceUtils.INSTANCE.getBookingServiceFormattedPrice(mMenuController.getCurrency(),
                        model.getBooking().getPrices());
        } else {
            price = "";
        }
        
        // Only a non-empty price is appended: with duration "D" and price "P" the text becomes
        // "D/P", and without a price it is just "D".
        if(!price.isEmpty()) {
            serviceDuration += "/" + price; 
        }
        
        mServiceDurationMoneyView.setText(serviceDuration);
        mServiceTitleView.setText(model.getBooking().getDescription());
        
        // The listener reads mFeed when it is clicked, so it always uses the latest bound booking;
        // an empty list is passed as the second argument.
        mBookNowView.setOnClickListener(v -> {
                mMenuController.getNavigationController().goBookingCalendar(
                        mFeed.getBooking().getAppointmentId(),
                        new ArrayList<>());
        });
    }

    protected abstract void initBookNowButton(TextView bookNowView);
    @LayoutRes protected abstract int layoutId();

    /**
     * Only the photo id is handled; this view was registered as its listener in init().
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo:
                mMenuController.getNavigationController().goImageFullScreen(mPhotoView, mFeed.getBooking().getImageName());
                break;
        }
    }
}

/*
 * Builds the header of a feed item: the author's avatar, name and creation date, a pin marker, and
 * an optional three-dots menu. bindModel fills these from the FeedModel, loads the avatar through
 * the MenuController's image downloader, and keeps the model for later clicks. Tapping the avatar
 * or the name opens the author's profile. The menu button opens a popup whose items either post
 * edit or delete events on the EventBus or navigate to reporting. Subclasses pick the layout, the
 * menu resource, whether the menu button shows and which items are visible, and can use isMyFeed
 * for those decisions.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.feed.FeedDeleteEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedEditEvent;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.util.PopupMenuHelper;
import com.ralvevex.app883.util.TimeUtilsKt;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFeedUserInfoView extends RelativeLayout implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    @NonNull
    private ImageView mThreeDotsMenuView;

    @NonNull
    private ImageView mPinView;
    
    @NonNull
    private ImageView mUserLogoView;
    
    @NonNull
    private TextView mUserNameView;
    
    @NonNull
    private TextView mDateView;

    /**
     * Must be set before bindModel when the item has an avatar image name, and before any click,
     * because both paths go through it.
     */
    private MenuController mMenuController;

    private FeedModel mFeedModel;

    public BaseFeedUserInfoView(Context context) {
        super(context);
        init();
    }

    public BaseFeedUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @LayoutRes
    protected abstract int layoutId();

    private void init() {
        View root = inflate(getContext(), layoutId(), this);

        mThreeDotsMenuView = (ImageView) root.findViewById(R.id.menu_button);
        mPinView = (ImageView) root.findViewById(R.id.pin);
        mUserLogoView = (ImageView) root.findViewById(R.id.user_logo);
        mUserNameView = (TextView) root.findViewById(R.id.user_name);
        mDateView = (TextView) root.findViewById(R.id.date);

        mUserNameView.setOnClickListener(this);
        mUserLogoView.setOnClickListener(this);
        mThreeDotsMenuView.setOnClickListener(this);
    }

    public BaseFeedUserInfoView setMenuController(MenuController menuController) {
        mMenuController = menuController;
        return this;
    }

    public void bindModel(@NonNull FeedModel feedModel) {
        mFeedModel = feedModel;
        // An empty image name shows the local user placeholder without downloading. Otherwise the
        // download uses the general image placeholder while it loads.
        if(Utils.isEmpty(feedModel.userImageName())) {
            mUserLogoView.setImageResource(R.drawable.placeholder_user_image);
        } else {
            mMenuController.getImageDownloader().downloadArtyGeekImage(feedModel.userImageName(), R.drawable.image_placeholder, mUserLogoView);
        }
        // An empty name is shown as the literal text Unknown.
        mUserNameView.setText(Utils.isEmpty(feedModel.userName()) ? "Unknown" : feedModel.userName());
        mDateView.setText(TimeUtilsKt.getFullSpaceDateTime(feedModel.getCreatedOn()));
        mPinView.setVisibility(feedModel.isFixed() ? View.VISIBLE : View.GONE);
        // Menu visibility is recomputed on every bind after mFeedModel is set, so subclasses can
        // base it on the bound model, for example through isMyFeed.
        mThreeDotsMenuView.setVisibility(isThreeDotsVisible() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_button:
                // menuItemsVisibility is asked afresh each time the menu opens, so item visibility
                // reflects the state at tap time. This view receives the item clicks.
                PopupMenuHelper.show(menuResource(), mThreeDotsMenuView, this, menuItemsVisibility());
                break;
            case R.id.user_logo:
            case R.id.user_name:
                // A profile opens only for items whose model reports isClient. The avatar view is
                // passed along to the transition.
                if (mFeedModel.isClient()) {
                    mMenuController.getNavigationController().goProfileWithTransition(mFeedModel.userId(), mUserLogoView);
                }
                break;
        }

    }

    @MenuRes
    protected abstract int menuResource();
    
    protected abstract boolean isThreeDotsVisible();

    protected abstract List<Pair<Integer, Boolean>> menuItemsVisibility();

    /**
     * Compares the bound item's author id with the logged-in user id and returns false when nobody
     * is logged in. It reads mFeedModel, so it only works after bindModel.
     */
    protected boolean isMyFeed() {
        Integer currentUserId = mMenuController.getLoggedUserId();
        return currentUserId != null ? Utils.equalsObjects(mFeedModel.userId(), currentUserId) : false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_edit:
                EventBus.getDefault().post(new FeedEditEvent(mFeedModel));
                break;
            case R.id.menu_item_delete:
                EventBus.getDefault().post(new FeedDeleteEvent(mFeedModel));
                break;
            case R.id.menu_item_report:
                mMenuController.getNavigationController().goFeedReport(mFeedModel.id());
                break;
        }
        // Returns false for every item, handled or not, so the popup is told the click was not
        // consumed.
        return false;
    }

}

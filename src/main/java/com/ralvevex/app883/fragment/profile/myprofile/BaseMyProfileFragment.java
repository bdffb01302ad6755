/*
 * Shared logic for the signed-in user's own profile: a horizontal tab strip in a RecyclerView
 * above a non-swipeable ViewPager of list fragments, an options menu with an edit item, and
 * EventBus handlers that refresh tab counters after deletions. The focus tab id travels in the
 * arguments through putBundleData and is read back in getBundleData. When a subclass receives the
 * profile it must call initRecycler, createViewPagerAdapter, initAdapters and initViewPager in
 * that order, because initAdapters fills both adapters and computes the page position that
 * initViewPager focuses. A profile error logs the user out and opens sign-in; a TryAgainEvent
 * requests the profile again.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindString;
import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.adapter.DefaultViewPagerAdapter;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.profile.BaseProfileFragment;
import com.ralvevex.app883.model.account.AccountAddress;
import com.ralvevex.app883.model.account.AppProfile;
import com.ralvevex.app883.model.eventbus.ErrorDeletingEvent;
import com.ralvevex.app883.model.eventbus.TryAgainEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedDeletedEvent;
import com.ralvevex.app883.model.eventbus.shop.PurchaseDeletedEvent;
import com.ralvevex.app883.model.eventbus.shop.WishDeletedEvent;
import com.ralvevex.app883.model.settings.AppSettings;
import com.ralvevex.app883.recycler.adapter.profile.ProfileTabAdapter;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.NonSwipeableViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseMyProfileFragment extends BaseProfileFragment implements
        MyProfileContract.View {

    public static final String TAG = BaseMyProfileFragment.class.getSimpleName();

    /**
     * Argument key holding a FocusTab id.
     */
    protected static final String FOCUS_TAB_EXTRA = "FOCUS_TAB_EXTRA";
    protected static final int TAB_ANIMATION_DURATION_MILLIS = 400;
    protected static final int VIEW_PAGER_ANIMATION_DURATION_MILLIS = 300;
    protected static final int START_OFFSET = 100;
    /**
     * FEEDS is 0, so this value serves both as the default tab id and as the fallback page
     * position in initViewPager.
     */
    protected static final int FOCUSED_TAB_BY_DEFAULT = FocusTab.FEEDS;
    /**
     * Upper bound of the loop over FocusTab ids 0 to 3 in initAdapters.
     */
    protected static final int MAX_TABS_AMOUNT = 4;

    /**
     * Title used when the presenter's title is empty.
     */
    @BindString(R.string.MY_ACCOUNT) String mDefaultTitle;

    @BindView(R.id.viewpager) NonSwipeableViewPager mViewPager;
    @BindView(R.id.tab_recycler) RecyclerView mTabRecycler;

    /**
     * The edit item from the subclass menu; findItem gives null when that menu has no such id.
     */
    protected MenuItem mMenuItem;

    private ProfileTabAdapter mRecyclerAdapter;
    private MyProfileContract.Presenter mPresenter;
    private DefaultViewPagerAdapter mViewPagerAdapter;

    /**
     * Tab id taken from the arguments.
     */
    private int mFocusTab;
    /**
     * Page index of the focus tab, which can differ from its id because disabled tabs are skipped;
     * it stays 0 when the focus tab is not added.
     */
    private int mFocusPosition = FOCUSED_TAB_BY_DEFAULT;

    @NonNull
    protected static Bundle putBundleData(int focusTab) {
        Bundle args = new Bundle();
        args.putInt(FOCUS_TAB_EXTRA, focusTab);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and mMenuItem stays unset.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Registration for the @Subscribe handlers below; it happens after the base setup,
        // including the profile request, has run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Timber.d("onCreateOptionsMenu");
        inflater.inflate(getMenuId(), menu);
        mMenuItem = menu.findItem(R.id.menu_item_edit);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @MenuRes
    public abstract int getMenuId();

    @Override
    protected void getBundleData() {
        // Needs arguments to be set; if the key is absent, getInt yields 0, which is FEEDS.
        mFocusTab = getArguments().getInt(FOCUS_TAB_EXTRA);
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this view and the MenuController; it is created after the arguments
        // and the toolbar and before requestProfileData.
        mPresenter = new MyProfilePresenter(this, mMenuController);
    }

    @Override
    protected void requestProfileData() {
        mPresenter.requestMyProfile();
    }

    @Override
    protected void getTitle() {
        mTitle = mPresenter.getTitle();
        // A null or empty presenter title falls back to the MY_ACCOUNT string.
        mTitle = Utils.isEmpty(mTitle) ? mDefaultTitle : mTitle;
    }

    protected String getLocation(AppProfile profile) {
        String location;
        AccountAddress address = profile.address();
        // Either no address object or an empty address text shows the NO_LOCATION string.
        if (address == null || Utils.isEmpty(address.address()))
            location = getString(R.string.NO_LOCATION);
        else
            location = profile.address().address();
        return location;
    }

    protected void initRecycler(AppProfile profile) {
        mRecyclerAdapter = new ProfileTabAdapter(mMenuController, profile, this);
        // Tabs are laid out in one horizontal, non-reversed row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                                                    LinearLayoutManager.HORIZONTAL, false);

        mTabRecycler.setLayoutManager(layoutManager);
        mTabRecycler.setAdapter(mRecyclerAdapter);
    }

    protected void createViewPagerAdapter() {
        // The child fragment manager keeps the page fragments nested inside this fragment.
        mViewPagerAdapter = new DefaultViewPagerAdapter(getChildFragmentManager());
    }

    /**
     * Walks tab ids in ascending order. FEEDS and WISHES are always added, PURCHASES only when the
     * shop is available and APPOINTMENTS only when booking is. Example: with the shop off and
     * booking on, the pages are FEEDS, APPOINTMENTS and WISHES at positions 0, 1 and 2.
     */
    protected void initAdapters() {
        AppSettings appSettings = mMenuController.appConfigStorage().appSettings();
        for (int i = FocusTab.FEEDS; i < MAX_TABS_AMOUNT; i++) {
            switch (i) {
                case FocusTab.FEEDS:
                    Fragment feedFragment = mMenuController.getMainTemplate().createMyFeedListFragment();
                    addDataToAdapters(i, feedFragment);
                    break;
                case FocusTab.PURCHASES:
                    if (appSettings.isShopAvailable()) {
                        Fragment purchaseFragment = mMenuController.getMainTemplate()
                                .createMyPurchaseListFragment();

                        addDataToAdapters(i, purchaseFragment);
                    }
                    break;
                case FocusTab.APPOINTMENTS:
                    if (appSettings.isBookingAvailable()) {
                        Fragment appointmentFragment = mMenuController.getMainTemplate()
                                .createMyAppointmentListFragment();

                        addDataToAdapters(i, appointmentFragment);
                    }
                    break;
                case FocusTab.WISHES:
                    Fragment wishFragment = mMenuController.getMainTemplate()
                            .createMyWishListFragment();

                    addDataToAdapters(i, wishFragment);
                    break;
                default:
                    // Not reached for ids 0 to 3, which the loop bound limits it to.
                    throw new IllegalStateException("Page is not support");
            }
        }
    }

    private void addDataToAdapters(int i, Fragment fragment) {
        // The page position is the count before this page is added. Example: with the shop off,
        // booking on and focus WISHES, the count is 2 when WISHES is added, so mFocusPosition
        // becomes 2.
        if (i == mFocusTab) mFocusPosition = mViewPagerAdapter.getCount();
        // Tab and page are appended together, so each tab index matches its page index.
        mRecyclerAdapter.addCategory(i);
        mViewPagerAdapter.addFragment(fragment);
    }

    protected void initViewPager() {
        mViewPager.setAdapter(mViewPagerAdapter);
        animateViewPagerAndRecycler();

        // A position past the last page falls back to page 0.
        int focusTab = mFocusPosition < mViewPagerAdapter.getCount() ? mFocusPosition
                                                                    : FOCUSED_TAB_BY_DEFAULT;
        mViewPager.setCurrentItem(focusTab, true);
    }

    private void animateViewPagerAndRecycler() {
        Animation tabAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
        Animation viewPagerAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up);
        tabAnimation.setDuration(TAB_ANIMATION_DURATION_MILLIS);
        viewPagerAnimation.setDuration(VIEW_PAGER_ANIMATION_DURATION_MILLIS);
        // The pager animation starts 100 ms after the tab strip's.
        viewPagerAnimation.setStartOffset(START_OFFSET);

        mTabRecycler.setVisibility(View.VISIBLE);
        mTabRecycler.startAnimation(tabAnimation);

        mViewPager.setVisibility(View.VISIBLE);
        mViewPager.startAnimation(viewPagerAnimation);
    }

    @Override
    public void onCategoryChanged(int position) {
        // Because tab and page indices match, the tab position selects the page directly.
        mViewPager.setCurrentItem(position);
        mTabRecycler.smoothScrollToPosition(position);
    }

    @Override
    public boolean isDrawerEnabled() {
        // The drawer stays enabled on this screen.
        return true;
    }

    @Override
    @CallSuper
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_edit) {
            handleOptionItemEditClicked();
            // Returning true marks the edit item as handled, so the superclass is not called.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleOptionItemEditClicked() {
        mMenuController.getNavigationController().goEditProfile();
    }

    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView");
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each deletion handler refreshes the counter of its own tab id; appointments have no handler
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletedPostReceived(FeedDeletedEvent event) {
        Timber.d("onDeletedPostReceived");
        mRecyclerAdapter.setCounter(FocusTab.FEEDS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseDeleted(PurchaseDeletedEvent purchaseDeletedEvent) {
        Timber.d("onPurchaseDeleted");
        mRecyclerAdapter.setCounter(FocusTab.PURCHASES);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishDeleted(WishDeletedEvent wishDeletedEvent) {
        Timber.d("onWishDeleted");
        mRecyclerAdapter.setCounter(FocusTab.WISHES);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorDeleting(ErrorDeletingEvent errorDeletingEvent) {
        Timber.d("onErrorDeleting");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryAgainEventReceived(TryAgainEvent gotItEvent) {
        Timber.d("onTryAgainEventReceived");
        // Re-requests the profile, which leads to another onMyProfileReceived if it succeeds.
        mPresenter.requestMyProfile();
    }

    @Override
    public void onUserProfileError(@StringRes Integer errorTitleResource, String errorMessage) {
        Timber.d("onUserProfileError");
        // Any profile error ends the session and opens sign-in; the error title and message are
        // not shown.
        mMenuController.getNavigationController().goLogOut();
        mMenuController.getNavigationController().goLoginSignIn();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Tab ids, also the order in which initAdapters visits them.
     */
    public interface FocusTab {
        int FEEDS = 0;
        int PURCHASES = 1;
        int APPOINTMENTS = 2;
        int WISHES = 3;
    }
}

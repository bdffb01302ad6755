/*
 * Shows the apps returned for a fixed location as swipeable pages of up to nine, with a dot
 * indicator. On view creation it registers on the default EventBus, builds the pager adapter and
 * the presenter, draws an empty pager, then asks the presenter for apps. The presenter calls back
 * with onGetAppsSuccess or showErrorToast. Each page is an AppListFragment built from a slice of
 * mApps, and the whole pager is rebuilt whenever mApps changes. Bus events from the pages drive
 * uninstalls and the opening of an app's splash screen, and header clicks are posted back onto the
 * bus.
 */
package com.ralvevex.app883.fragment.store.geekstore;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.activity.splash.SplashActivity;
import com.ralvevex.app883.adapter.TabsViewPagerAdapter;
import com.ralvevex.app883.fragment.store.geekstore.applist.AppListFragment;
import com.ralvevex.app883.model.eventbus.store.AppClickedEvent;
import com.ralvevex.app883.model.eventbus.store.AppDeleteEvent;
import com.ralvevex.app883.model.eventbus.store.GoToQrClickedEvent;
import com.ralvevex.app883.model.eventbus.store.GoToSearchEvent;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.view.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class GeekStoreFragment extends Fragment implements GeekStoreContract.View {

    public final static String TAG = GeekStoreFragment.class.getSimpleName();

    /**
     * Page size that fillAdapter uses to slice mApps; AppListFragment lays each page out three
     * columns wide, so nine apps fill three rows.
     */
    private static final int APPS_PER_PAGE = 9;

    private TabsViewPagerAdapter mAdapter;
    /**
     * Single list behind every page: it is cleared and refilled on a fetch and shrunk on an
     * uninstall, and the pages are then rebuilt from it.
     */
    private final List<App> mApps = new ArrayList<>();
    private BaseContract mBaseContract;
    private PermissionHelper mPermissionHelper;

    private GeekStoreContract.Presenter mPresenter;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;

    @BindDrawable(R.drawable.indicator_white_radius)
    Drawable mSelectedIndicator;

    public static GeekStoreFragment newInstance() {
        return new GeekStoreFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored so the presenter can be built with the activity's request manager in
        // onViewCreated; the host activity must implement BaseContract.
        mBaseContract = CastHelper.castActivity(activity, BaseContract.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_geek_store, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Registration lasts for the view's lifetime and is undone in onDestroyView, so a
        // recreated view can register again without being registered twice.
        EventBus.getDefault().register(this);
        mAdapter = new TabsViewPagerAdapter(getChildFragmentManager());
        // The presenter must exist before attemptGetMyLocation uses it, and mBaseContract must
        // already have been set in onAttach.
        mPresenterSetup();
        // Sets up the pager and indicator with whatever mApps holds now, which is empty on a first
        // creation, so the screen has an adapter before the request returns.
        initAdapter(mApps, 0);
        attemptGetMyLocation();
    }

    private void mPresenterSetup() {
        mPresenter = new GeekStorePresenter(this, mBaseContract.getRequestManager(),
                UniqueDeviceIdentifierProvider.get(getContext()));
    }

    private void attemptGetMyLocation() {
        Timber.d("attemptGetMyLocation");

        // Requests apps around the fixed latitude and longitude with a radius of 10000, passed
        // exactly as given; no device location is read here.
        mPresenter.getApps(31.75435, 35.220802, 10000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Timber.d("onRequestPermissionsResult");
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * Refills the adapter, reattaches it so the pager rebuilds its pages, rebinds the indicator to
     * the new page count and then restores the requested page.
     */
    private void initAdapter(List<App> apps, int currentPosition) {
        fillAdapter(apps);
        mViewPager.setAdapter(mAdapter);
        mIndicator.setSelectedIndicatorDrawable(mSelectedIndicator);
        mIndicator.setViewPager(mViewPager);
        mViewPager.setCurrentItem(currentPosition);
    }

    /**
     * Slices apps into consecutive runs of APPS_PER_PAGE. For 20 apps this gives the ranges 0–9,
     * 9–18 and 18–20, titled Page0, Page1 and Page2; an empty list gives no pages.
     */
    private void fillAdapter(List<App> apps) {
        mAdapter.clear();
        int startPos = 0;
        int stopPos;
        int pageNo = 0;
        while (startPos < apps.size()) {
            stopPos = startPos + APPS_PER_PAGE;
            // Clamps the last slice so subList never runs past the end of the list.
            if (stopPos > apps.size()) {
                stopPos = apps.size();
            }
            // Copies the slice into an ArrayList because subList is only a view of mApps, and
            // AppListFragment stores the list as a Serializable argument.
            AppListFragment appListFragment = AppListFragment.newInstance(new ArrayList<>(apps.subList(startPos, stopPos)));
            mAdapter.addFragment(appListFragment, "Page" + pageNo);
            startPos = startPos + APPS_PER_PAGE;
            pageNo++;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppDeleteReceived(AppDeleteEvent event) {
        Timber.d("onAppDeleteReceived");
        App appClicked = event.app();
        // Only installed apps are sent for uninstall; delete events for any other app are ignored.
        if (appClicked.isInstalled()) {
            mPresenter.unInstallApp(appClicked);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppClickedReceived(AppClickedEvent event) {
        App appClicked = event.app();
        int appId = appClicked.id();
        String imgUrl = appClicked.imageSplashScreenName();
        String logoUrl = appClicked.iconName();
        // Opens the splash screen with the app's id, splash image name and icon name.
        SplashActivity.start(getContext(), appId, imgUrl, logoUrl);

    }

    @Override
    public void showErrorToast(Integer errorCodeRes, String errorText) {
        Timber.d("showErrorToast");
        ErrorHelper.showToast(getContext(), errorCodeRes, errorText);
    }

    @Override
    public void onGetAppsSuccess(List<App> apps) {
        Timber.d("onGetAppsSuccess");
        mApps.clear();
        // The list from App.createMockedList always comes first, followed by the fetched apps.
        List<App> mockedApps = App.createMockedList();
        mApps.addAll(mockedApps);
        //dont show demo twice
        for (App app : apps) {
            // Fetched apps whose id App.isMockedAppId accepts are skipped, because that app is
            // already at the front of the list.
            if (!App.isMockedAppId(app.id())) {
                mApps.add(app);
            }
        }
        // Rebuilds from page 0 because the list is entirely new.
        initAdapter(mApps, 0);
    }

    @Override
    public void onUnInstallSuccess(App appClicked) {
        Timber.d("onUnInstallSuccess");
        // Finds the app with List.indexOf, so this relies on App equality; the presenter passes
        // back the same instance it received from the delete event.
        int foundIndex = mApps.indexOf(appClicked);
        if (foundIndex != -1) {
            // Reads the current page before rebuilding so the user stays on the same page after
            // the list shrinks.
            int currentItem = mViewPager.getCurrentItem();
            mApps.remove(foundIndex);
            initAdapter(mApps, currentItem);
        }
    }

    @OnClick(R.id.qr_scanner_iv)
    public void goToQrClicked() {
        // Header clicks are not handled here; they are posted for whichever subscriber handles QR
        // scanning or search.
        EventBus.getDefault().post(new GoToQrClickedEvent());
    }

    @OnClick(R.id.go_to_search_tv)
    public void goToSearchClicked() {
        EventBus.getDefault().post(new GoToSearchEvent());
    }
}

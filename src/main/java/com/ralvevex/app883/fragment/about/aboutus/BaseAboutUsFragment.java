/*
 * An abstract screen that loads the details of one app or business through a presenter and fills a
 * scrolling page with them: a contact list of locations, phones and email, a weekly schedule,
 * social links, a description, map markers and bottom buttons. onViewCreated reads the arguments,
 * registers for share events, creates the presenter, requests the details and builds the adapters,
 * popups and map. A successful response creates the AboutUsHelper and stores mAppDetails. It then
 * runs one Runnable chosen by the AboutUsType. The click, map and permission handlers later read
 * that shared state, while subclasses supply the layout, title, app name, status and button
 * styling.
 */
package com.ralvevex.app883.fragment.about.aboutus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.about.aboutus.shareappdialog.ShareAppDialogFragment;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.about.AppDetailsModel;
import com.ralvevex.app883.model.about.PhoneNumber;
import com.ralvevex.app883.model.about.ShopSchedule;
import com.ralvevex.app883.model.about.appdata.AppDataModel;
import com.ralvevex.app883.model.about.appdata.SectionType;
import com.ralvevex.app883.model.eventbus.ShareLinkEvent;
import com.ralvevex.app883.model.eventbus.ShareQRCodeEvent;
import com.ralvevex.app883.model.settings.AppSettings;
import com.ralvevex.app883.recycler.adapter.about.AboutDataAdapter;
import com.ralvevex.app883.recycler.adapter.about.ScheduleRecyclerAdapter;
import com.ralvevex.app883.recycler.adapter.about.SocialLinkRecyclerAdapter;
import com.ralvevex.app883.util.AboutUsHelper;
import com.ralvevex.app883.util.BitmapUtils;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ConfigurationHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.IntentUtils;
import com.ralvevex.app883.util.StringListAlertHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.PlaceholderView;
import com.ralvevex.app883.view.ScrollableMapView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Subclasses provide the layout and the abstract view hooks. The base class drives loading, list
 * population, map markers, sharing and click handling through the AboutUsContract.View callbacks.
 */
public abstract class BaseAboutUsFragment extends BaseFragment implements AboutUsContract.View {

    /**
     * Argument keys shared by getArgumentsBundle and onViewCreated; a bundle written with one key
     * set must be read back with the same keys.
     */
    protected static final String SHOW_ABOUT_APP_ID = "SHOW_ABOUT_APP_ID";
    protected static final String ABOUT_US_TYPE_PREF = "ABOUT_US_TYPE_PREF";
    protected static final String NOTIFICATION_MSG_EXTRA = "NOTIFICATION_MSG_EXTRA";

    public static final String TAG = BaseAboutUsFragment.class.getName();
    /**
     * Index of the bottom ViewFlipper child that shows the notification text, selected only in the
     * notification flow.
     */
    public static final int NOTIFICATION_TEXT_CHILD = 1;

    /**
     * Zoom used both for the map camera in onMapReady and for the location handoff to
     * AboutUsHelper, so both views show the same scale.
     */
    private static final float DEFAULT_ZOOM_LEVEL = 17.0f;

    @BindView(R.id.status_tv) 
    TextView mStatusTv;

    @BindView(R.id.swipe_refresh) 
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.app_data_recycler_view) 
    RecyclerView mAppDataRecyclerView;

    @BindView(R.id.app_description_tv) 
    TextView mAppDescriptionTv;

    @BindView(R.id.time_table_recycler) 
    RecyclerView mScheduleRecyclerView;

    @BindView(R.id.social_links_recycler) 
    RecyclerView mSocialLinksRecycler;

    @BindView(R.id.placeholder) 
    PlaceholderView mPlaceholderView;

    @BindView(R.id.app_links_container) 
    LinearLayout mAppLinksContainer;

    @BindView(R.id.map_container) 
    FrameLayout mMapContainer;

    @BindView(R.id.about_us_scroll) 
    NestedScrollView mAboutUsScroll;

    @BindView(R.id.bottom_button_container) 
    LinearLayout mBottomButtonContainer;

    @BindView(R.id.bottom_view_flipper) 
    ViewFlipper mBottomViewFlipper;

    @BindView(R.id.business_terms_tv) 
    TextView mBusinessTermsTv;

    @BindView(R.id.bottom_button_text) 
    TextView mBottomButtonTv;

    @BindView(R.id.our_app_text) 
    TextView mOurAppTextView;

    @BindView(R.id.our_website_text) 
    TextView mOurWebsiteTextView;

    @BindView(R.id.our_app_container) 
    View mOurAppContainerView;

    @BindView(R.id.our_website_container) 
    View mOurWebsiteContainerView;

    @BindView(R.id.collapse_toolbar) 
    CollapsingToolbarLayout mToolbarLayout;

    @BindString(R.string.LOCATION) 
    String mLocation;

    @BindDrawable(R.drawable.ic_map_pin) 
    Drawable mLocationDrawable;

    @BindString(R.string.PHONE) 
    String mPhone;

    @BindDrawable(R.drawable.ic_about_app_phone) 
    Drawable mPhoneDrawable;

    @BindString(R.string.EMAIL) 
    String mEmail;

    @BindDrawable(R.drawable.ic_about_email) 
    Drawable mEmailDrawable;

    @BindColor(R.color.free_color) 
    int mNowOpenColor;

    @BindColor(R.color.text_red_accent) 
    int mClosedColor;

    @BindString(R.string.ABOUT_US) 
    String mTitle;

    @BindString(R.string.BUSINESS_TERMS_OF_USE) 
    String mTermsOfUseStr;

    /**
     * Host activity cast in onAttach; almost every method goes through it for configuration,
     * navigation, brand color and app id.
     */
    protected MenuController mMenuController;
    private AppSettings mAppSettings;
    private AboutUsContract.Presenter mPresenter;
    private PermissionHelper mPermissionHelper;
    private AboutUsHelper mAboutUsHelper;
    private StringListAlertHelper mLocationListPopupHelper;
    private StringListAlertHelper mPhoneListPopupHelper;
    
    /**
     * Set only once a non-null response arrives; until then it is null, which initToolbarTitle,
     * onMapReady and onEmailClicked check for.
     */
    protected AppDetailsModel mAppDetails;
    private ScheduleRecyclerAdapter mScheduleAdapter;
    private AboutDataAdapter mAppDataAdapter;

    private SocialLinkRecyclerAdapter mSocialLinkRecyclerAdapter;
    private AboutUsType mAboutUsType;
    /**
     * Zero when the bundle has no app id. Zero means "show the host's own app", and a non-zero
     * value is the app id passed in the arguments bundle.
     */
    private int mShowAppId;
    private String mNotificationText;
    /**
     * The behaviour chosen for the current AboutUsType, rebuilt on each successful load and run
     * once from initViews.
     */
    private AboutUsOperation mAboutUsOperation;

    private View mRoot;
    private Unbinder mUnbinder;

    /**
     * Handles the user's pick from the multi-location list dialog by passing the chosen address
     * string and the default zoom to AboutUsHelper.
     */
    private StringListAlertHelper.OnStringItemClickListener mOnLocationClickListener =
            new StringListAlertHelper.OnStringItemClickListener() {

        @Override
        public void onItemClicked(String result) {
            mAboutUsHelper.handleLocationClick(result, DEFAULT_ZOOM_LEVEL, BaseAboutUsFragment.this);
        }
    };

    /**
     * Handles the pick from the multi-phone list dialog; the returned PermissionHelper is kept so
     * onRequestPermissionsResult can forward the call-permission answer to it.
     */
    private StringListAlertHelper.OnStringItemClickListener mOnPhoneClickListener =
            new StringListAlertHelper.OnStringItemClickListener() {

        @Override
        public void onItemClicked(String result) {
            mPermissionHelper = mAboutUsHelper.handlePhoneClick(result, BaseAboutUsFragment.this);
        }
    };

    /**
     * The short form stores only the type; the app id then reads back as 0 (own app) and the
     * notification text as null.
     */
    @NonNull
    protected static android.os.Bundle getArgumentsBundle(AboutUsType aboutUsType) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putSerializable(ABOUT_US_TYPE_PREF, aboutUsType);
        return arguments;
    }

    @NonNull
    protected static Bundle getArgumentsBundle(int appId, String notificationMsg, AboutUsType aboutUsType) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putSerializable(ABOUT_US_TYPE_PREF, aboutUsType);
        arguments.putInt(SHOW_ABOUT_APP_ID, appId);
        arguments.putString(NOTIFICATION_MSG_EXTRA, notificationMsg);
        return arguments;
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment contribute the share item through onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        Timber.d("onAttach");
        // The host activity must implement MenuController; mAppSettings is read from it right
        // away, so it must exist before any view work.
        mMenuController = CastHelper.castActivity(context, MenuController.class);
        mAppSettings = mMenuController.appConfigStorage().appSettings();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutRes(), container, false);
        mRoot = root;
        // Binds the views, strings, drawables and colors annotated above; the binding is released
        // in onDestroyView.
        mUnbinder = ButterKnife.bind(this, root);

        // Gives the subclass a hook on the freshly inflated root before onViewCreated runs.
        onViewInflated(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        // Registration is paired with the unregister in onDestroyView; it makes shareLink and
        // shareQRCode receive events only while the view exists.
        EventBus.getDefault().register(this);
        // The presenter must exist before requestAppDetails and before getPresenter is used.
        mPresenter = new AboutUsPresenter(this, mMenuController);
        // getInt returns 0 when the short argument form was used, and requestAppDetails treats
        // that 0 as the host's own app.
        mShowAppId = getArguments().getInt(SHOW_ABOUT_APP_ID);
        mNotificationText = getArguments().getString(NOTIFICATION_MSG_EXTRA);
        mAboutUsType = (AboutUsType) getArguments().getSerializable(ABOUT_US_TYPE_PREF);
        mSwipeRefreshLayout.setColorSchemeColors(
                mMenuController.getBrandColor());
        // Pull-to-refresh calls onRefresh, which repeats the same details request.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Fires the details request; the result handlers fill the adapters and popups built by the
        // calls below.
        requestAppDetails();
        initPopups();
        initMap(savedInstanceState);
        initSocialRecycler();
        initScheduleRecycler();
        initAppDetailsRecycler();
    }

    private void initAppDetailsRecycler() {
        mAppDataAdapter = new AboutDataAdapter(mMenuController, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Fixed size and disabled nested scrolling let this list sit inside the outer
        // NestedScrollView, which does all the scrolling.
        mAppDataRecyclerView.setHasFixedSize(true);
        mAppDataRecyclerView.setNestedScrollingEnabled(false);
        mAppDataRecyclerView.setLayoutManager(layoutManager);
        mAppDataRecyclerView.setAdapter(mAppDataAdapter);
    }

    private void initScheduleRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mScheduleAdapter = new ScheduleRecyclerAdapter(mMenuController);
        mScheduleRecyclerView.setLayoutManager(layoutManager);
        mScheduleRecyclerView.setAdapter(mScheduleAdapter);
        mScheduleRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initSocialRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        mSocialLinkRecyclerAdapter = new SocialLinkRecyclerAdapter(mMenuController);
        mSocialLinksRecycler.setLayoutManager(layoutManager);
        mSocialLinksRecycler.setAdapter(mSocialLinkRecyclerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Runs on every resume, so the title is set again after returning from another screen. For
        // types other than ABOUT_US it falls back to the generic title until details load.
        initToolbarTitle();
    }

    @Override
    public abstract void onOffsetChanged(AppBarLayout appBarLayout, int i);

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Clears any spinner left running so it does not stay visible when the screen comes back.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.destroyDrawingCache();
        mSwipeRefreshLayout.clearAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must mirror the register in onViewCreated, or the bus would keep this fragment and
        // deliver share events to views that no longer exist.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        // Adapters are recreated in onViewCreated, so dropping them here releases their references
        // to the old views.
        mScheduleAdapter = null;
        mSocialLinkRecyclerAdapter = null;
        mAppDataAdapter = null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void onViewInflated(View root);

    private void initPopups() {
        mLocationListPopupHelper = new StringListAlertHelper(mOnLocationClickListener);
        mPhoneListPopupHelper = new StringListAlertHelper(mOnPhoneClickListener);
    }

    /**
     * Title order: the navigation item title, then the bound ABOUT_US string when that is empty.
     * For business and notification types, the loaded app name replaces both and is also passed to
     * initAppName.
     */
    private void initToolbarTitle() {
        // 3 is the navigation item type of the About Us screen
        String title = mMenuController.menuConfigStorage().findNavigationItemTitle(3);
        if (Utils.isEmpty(title)) {
            title = mTitle;
        }

        if (mAboutUsType == AboutUsType.ABOUT_US) {
            setTitle(title);

        } else {
            if (mAppDetails != null) {
                title = mAppDetails.name();
                initAppName(mAppDetails.name());
            }

            setTitle(title);
        }
    }

    protected abstract void setTitle(String title);

    /**
     * A null response only stops the spinner and leaves the current views as they are; a non-null
     * one rebuilds the helper and behaviour before filling the views.
     */
    @Override
    public void onRequestAppDetailsSuccess(AppDetailsModel appDetails) {
        Timber.d("onRequestAppDetailsSuccess");
        stopRefreshing();
        if (appDetails != null) {
            mAboutUsHelper = new AboutUsHelper(appDetails);
            mAboutUsOperation = getBehaviour();
            onAppDetailsReceived(appDetails);
        }
    }

    /**
     * Either shows the placeholder or the scroll content; mAppDetails is stored before the
     * subclass hook and initViews, which both read it.
     */
    private void onAppDetailsReceived(AppDetailsModel appDetails) {
        Timber.d("onAppDetailsReceived");
        if (appDetails == null) {
            mAboutUsScroll.setVisibility(View.GONE);
            mPlaceholderView.setVisibility(View.VISIBLE);

        } else {
            mPlaceholderView.setVisibility(View.GONE);
            mAboutUsScroll.setVisibility(View.VISIBLE);
            mAppDetails = appDetails;
            onAppDetailsReceived();
            initViews();
        }
    }

    protected abstract void onAppDetailsReceived();

    /**
     * Order matters: the behaviour runnable reads mAppDetails and the schedule adapter, so the
     * details and adapters must be in place first.
     */
    private void initViews() {
        initAppName(mAppDetails.name());
        initAppDetailsList();
        mAboutUsOperation.startRunnable();
        mSocialLinkRecyclerAdapter.addAll(mPresenter.getSocialLinks(mAppDetails.getSocialLinks()));
    }

    protected abstract void initAppName(String appName);

    /**
     * Holds the per-type Runnable picked in getBehaviour so initViews can run the right setup
     * without switching on the type again.
     */
    private static class AboutUsOperation {

        private final Runnable mRunnable;

        AboutUsOperation(Runnable runnable) {
            mRunnable = runnable;
        }

        void startRunnable() {
            mRunnable.run();
        }
    }

    /**
     * ABOUT_US and ABOUT_BUSINESS get their own runnables; every other type, including
     * ABOUT_US_NOTIFICATION, falls through to the notification runnable.
     */
    private AboutUsOperation getBehaviour() {
        Runnable runnable;
        switch (mAboutUsType) {
            case ABOUT_US:
                runnable = getAboutUsRunnable();
                break;
            case ABOUT_BUSINESS:
                runnable = getAboutUsBusinessRunnable();
                break;
            default:
                runnable = getAboutUsNotificationRunnable();
                break;

        }

        return new AboutUsOperation(runnable);
    }

    private Runnable getAboutUsRunnable() {
        return () -> {
            // One of the two performers below is run by ConfigurationHelper: one hides the map
            // container, the other shows the nearby-businesses button and calls initMap again.
            ConfigurationHelper.checkConfiguration(false, isChinaPerformer, isNotChinaPerformer);
            initSchedule();
            initTermsOfUseButton();
            mAppDescriptionTv.setText(mAppDetails.description());
        };
    }

    private Runnable getAboutUsBusinessRunnable() {
        return () -> {
            ConfigurationHelper.checkConfiguration(false, isChinaPerformer, isNotChinaPerformer);
            // Called again here because mAppDetails is now set, so the title switches from the
            // generic text to the business name.
            initToolbarTitle();
            initSchedule();
            showAboutBusinessButtons();
            initTermsOfUseButton();
            customizeAboutBusinessButton();
            mAppDescriptionTv.setText(mAppDetails.description());
        };
    }

    private Runnable getAboutUsNotificationRunnable() {
        // The notification flow skips the schedule, terms and map setup, and shows the
        // notification text in place of the description.
        return () -> {
            initToolbarTitle();
            initViewsForAboutUsNotification();
            showAboutBusinessButtons();
        };
    }

    @Override
    public void onRequestAppDetailsError(Integer statusCode, String errorMessage) {
        Timber.e("onRequestAppDetailsError");
        stopRefreshing();
        // ErrorHelper turns the status code and message into a toast; the spinner is stopped first
        // so it does not keep spinning after a failure.
        ErrorHelper.showToast(getContext(), statusCode, errorMessage);
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        startRefreshing();
        requestAppDetails();
    }

    private void requestAppDetails() {
        // Example: with no app id in the arguments, mShowAppId is 0 and the host's appId() is
        // requested; with 42 passed in, app 42 is requested.
        mPresenter.requestAppDetails((mShowAppId != 0) ? mShowAppId : mMenuController.appId());
    }

    private void startRefreshing() {
        // Posted to the view's queue so the spinner change applies after pending layout and can be
        // requested from any thread.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(true));
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    protected abstract void hideStatusContainer();

    private void initViewsForAboutUsNotification() {
        // Switches the bottom area from its default child to the notification text child.
        mBottomViewFlipper.setDisplayedChild(NOTIFICATION_TEXT_CHILD);
        mAppDescriptionTv.setText(mNotificationText);
        initAboutUsNotificationView();
        customizeAboutBusinessButton();
    }

    protected abstract void initAboutUsNotificationView();

    protected abstract void customizeAboutBusinessButton();

    private void initAppDetailsList() {
        mAppDataAdapter.addAll(getAppDataModels());
    }

    /**
     * Builds the contact sections in display order: location, phone, then email. The notification
     * type gets two sections, because email is left out; the other types get three.
     */
    private List<AppDataModel> getAppDataModels() {
        List<AppDataModel> links = new ArrayList<>();
        links.add(new AppDataModel(mLocation, mLocationDrawable, mAboutUsHelper.getSimpleLocations(), SectionType.LOCATION));
        links.add(new AppDataModel(mPhone, mPhoneDrawable, mAboutUsHelper.getSimplePhones(), SectionType.PHONE));
        if (mAboutUsType != AboutUsType.ABOUT_US_NOTIFICATION) {
            links.add(new AppDataModel(mEmail, mEmailDrawable, mAboutUsHelper.getEmail(), SectionType.EMAIL));
        }

        return links;
    }

    /**
     * Replaces the app-link row with the single "see businesses nearby" button;
     * showAboutBusinessButtons does the reverse.
     */
    private void showAboutUsButton() {
        mAppLinksContainer.setVisibility(View.GONE);
        mBottomButtonContainer.setVisibility(View.VISIBLE);
        mBottomButtonTv.setText(R.string.SEE_BUSINESSES_NEARBY);
    }

    private void showAboutBusinessButtons() {
        mAppLinksContainer.setVisibility(View.VISIBLE);
        mBottomButtonContainer.setVisibility(View.GONE);
    }

    /**
     * ShopSchedule combines the daily schedules with the business's hour offset. The resulting
     * days feed the adapter, and the same model goes to the subclass to show the open or closed
     * status.
     */
    private void initSchedule() {
        ShopSchedule schedule = new ShopSchedule(mAppDetails.timeOffsetInHours(), mAppDetails.dailySchedules());
        mScheduleRecyclerView.removeAllViews();
        mScheduleAdapter.addAll(schedule.dailySchedules());
        initStatusView(schedule);
    }

    protected abstract void initStatusView(ShopSchedule scheduleModel);

    /**
     * Forwards the lifecycle calls the map view needs before it can render. getMapAsync then calls
     * onMapReady, which adds markers only if the details have already loaded.
     */
    private void initMap(android.os.Bundle savedInstanceState) {
        Timber.d("initMap");
        ScrollableMapView mapView = (ScrollableMapView) mRoot.findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
    }

    /**
     * Terms are shown only for the host's own app (mShowAppId 0) with a configured terms file
     * name. The label uses the app's own terms text and falls back to the bound default string
     * when that is empty.
     */
    private void initTermsOfUseButton() {
        if (mShowAppId == 0) {
            String termsOfUseText = mAppDetails.termsOfUseText();
            mBusinessTermsTv.setText(Utils.isEmpty(termsOfUseText) ? mTermsOfUseStr : termsOfUseText);
            if (Utils.isEmpty(mMenuController.appConfigStorage().termsOfUse().getFileName())) {
                hideBusinessTerms();
            }

        } else {
            hideBusinessTerms();
        }
    }

    protected abstract void hideBusinessTerms();

    @OnClick(R.id.business_terms_tv) 
    public void onTermsOfUseClicked() {
        Timber.d("onTermsOfUseClicked");
        String fileName = mMenuController.appConfigStorage().termsOfUserFileName();
        // Opens the terms document with the label shown on the button as its title.
        mMenuController.getNavigationController().goPdfView(fileName, mBusinessTermsTv.getText().toString());
    }

    @OnClick(R.id.our_app_container) 
    public void onOurAppClicked() {
        Timber.d("onOurAppClicked");
        // Opens the store page for mShowAppId, which is the shown app's id in the notification and
        // business flows.
        IntentUtils.openPlayMarket(getContext(), mShowAppId);
    }

    @OnClick(R.id.our_website_container) 
    public void onOurWebSiteClicked() {
        Timber.d("onOurWebSiteClicked");
        try {
            IntentUtils.openUrl(getContext(), mAppDetails.webSiteUrl());
        } catch (ActivityNotFoundException e) {
            ShowToastHelper.show(getContext(), "Url <" + mAppDetails.webSiteUrl() + "> is wrong", ToastType.ERROR);
        }
    }

    @OnClick(R.id.bottom_button_container) 
    public void onSeeAllBusinessesClicked() {
        Timber.d("onSeeAllBusinessesClicked");
        mMenuController.getNavigationController().goAllBusinessesMap();
    }

    /**
     * The share dialog receives the configured shared URL. The share choice comes back as a
     * ShareLinkEvent or ShareQRCodeEvent handled below.
     */
    private void onShareButtonClicked() {
        Timber.d("onShareButtonClicked");
        ShareAppDialogFragment shareAppDialogFragment =
                ShareAppDialogFragment.newInstance(mAppSettings.getSharedUrl());
        shareAppDialogFragment.show(getChildFragmentManager(), ShareAppDialogFragment.TAG);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Timber.d("onCreateOptionsMenu");
        inflater.inflate(R.menu.menu_fragment_about_us, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                onShareButtonClicked();
                return true;
        }

        // Items other than share go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the map container when ConfigurationHelper chooses this branch.
     */
    private ConfigurationHelper.OnCheckConfigurationPerformer isChinaPerformer = new ConfigurationHelper.OnCheckConfigurationPerformer() {
        @Override
        public void perform() {
            mMapContainer.setVisibility(View.GONE);
        }
    };

    /**
     * When ConfigurationHelper chooses this branch, it shows the nearby button and calls initMap
     * again after the details exist, so the new onMapReady callback can place markers.
     */
    private ConfigurationHelper.OnCheckConfigurationPerformer isNotChinaPerformer =
            () -> {
                showAboutUsButton();
                initMap(getArguments());
            };

    /**
     * Centers on the first location at zoom 17 and drops a custom pin on each location. It does
     * nothing when the details or the location list are null or empty.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (mAppDetails != null) {
            List<Location> locations = mAppDetails.locations();
            if (locations != null && !locations.isEmpty()) {
                Location firstLocation = locations.get(0);
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(firstLocation.coordinates().latitude(),
                                firstLocation.coordinates().longitude()),
                        DEFAULT_ZOOM_LEVEL));

                for (Location location : locations) {
                    LatLng position = new LatLng(location.coordinates().latitude(), location.coordinates().longitude());
                    googleMap.addMarker(new MarkerOptions()
                            .position(position)
                            .icon(BitmapUtils.bitmapDescriptorFromVector(getContext(), R.drawable.ic_about_us_map_pin)));
                }
            }
        }
    }

    /**
     * Delivered on the main thread while the view is registered; the share is marked done through
     * the presenter, then a text share is started with the configured app message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareLink(ShareLinkEvent shareLinkEvent) {
        mPresenter.setAppSharedTrue();
        String textMessage = mAppSettings.getShareConfig().getApp();
        IntentUtils.startShareTextIntent(getContext(), textMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareQRCode(ShareQRCodeEvent shareQRCodeEvent) {
        mPresenter.setAppSharedTrue();
        IntentUtils.startShareImageIntent(getContext(), shareQRCodeEvent.getSharedBitmapUri());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu");
        // Hides the activity's own menu group so only this fragment's items, such as share,
        // remain.
        menu.setGroupVisible(R.id.group_menu_activity, false);
    }

    @Override
    public void onPhoneClicked() {
        List<PhoneNumber> phones = mAppDetails.phoneNumbers();
        if (phones != null) {
            if (phones.size() > 1) {
                mPhoneListPopupHelper.showAlertDialog(getContext(), mAboutUsHelper.getSimplePhones());
            } else if (!phones.isEmpty()) {
                mPermissionHelper = mAboutUsHelper.handlePhoneClick(phones.get(0).phoneNumber(), BaseAboutUsFragment.this);
            }
        }
    }

    @Override
    public void onLocationClicked() {
        List<Location> locations = mAppDetails.locations();
        if (locations != null) {
            if (locations.size() > 1) {
                mLocationListPopupHelper.showAlertDialog(getContext(), mAboutUsHelper.getSimpleLocations());
            } else if (!locations.isEmpty()) {
                mAboutUsHelper.handleLocationClick(locations.get(0).address(), DEFAULT_ZOOM_LEVEL, this);
            }
        }
    }

    @Override
    public void onEmailClicked() {
        Timber.d("onEmailClicked");
        // Skips the email intent when the details have not loaded or the address is empty.
        if (mAppDetails != null && !Utils.isEmpty(mAppDetails.email())) {
            IntentUtils.startSendingEmail(this, mAppDetails.email());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        Timber.d("onRequestPermissionsResult");
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }
}

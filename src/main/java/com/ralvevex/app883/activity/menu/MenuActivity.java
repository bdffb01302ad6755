/*
 * Main screen. It shows pages in R.id.fragment_container and a navigation menu whose style,
 * sliding root or drawer, comes from the menu configuration. onCreate builds the navigation
 * controller and drawer state first, since later steps go through them. On first creation it then
 * opens the geek store or the home page, checks pop-up triggers and handles a notification intent.
 * Between onStart and onStop it listens on the EventBus for login, chat, profile, pop-up,
 * block-screen and store navigation events. As a MenuController it hands out the controller,
 * pop-ups, permission requests and device-token registration.
 */
package com.ralvevex.app883.activity.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.BlockScreenActivity;
import com.ralvevex.app883.activity.base.BaseActivity;
import com.ralvevex.app883.activity.menu.drawerinitializer.BaseNavigationDrawerState;
import com.ralvevex.app883.activity.menu.drawerinitializer.BlueberryNavigationDrawerInitializer;
import com.ralvevex.app883.activity.menu.drawerinitializer.SubstanceNavigationDrawerInitializer;
import com.ralvevex.app883.activity.menu.navigationcontroller.BaseNavigationController;
import com.ralvevex.app883.activity.menu.navigationcontroller.DrawerNavigationControllerImpl;
import com.ralvevex.app883.activity.menu.navigationcontroller.SlidingNavigationControllerImpl;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.component.stat.MarketingPopupConfig;
import com.ralvevex.app883.fragment.account.logindialog.BaseLoginDialogFragment;
import com.ralvevex.app883.fragment.store.geekstore.GeekStoreFragment;
import com.ralvevex.app883.fragment.store.nearby.NearbyAppsFragment;
import com.ralvevex.app883.fragment.store.qrscanner.QRScanningFragment;
import com.ralvevex.app883.fragment.store.searchapp.SearchAppFragment;
import com.ralvevex.app883.model.eventbus.ShowBlockScreenEvent;
import com.ralvevex.app883.model.eventbus.UnauthorizedReceivedEvent;
import com.ralvevex.app883.model.eventbus.chat.ChatMessageReceivedEvent;
import com.ralvevex.app883.model.eventbus.chat.ChatOpenedEvent;
import com.ralvevex.app883.model.eventbus.chat.UpdateMenuAdapterEvent;
import com.ralvevex.app883.model.eventbus.event.CancelPopupsEvent;
import com.ralvevex.app883.model.eventbus.profile.ProfileEditEvent;
import com.ralvevex.app883.model.eventbus.profile.UserLoggedInEvent;
import com.ralvevex.app883.model.eventbus.profile.UserLoggedOutEvent;
import com.ralvevex.app883.model.eventbus.store.GoToNearbyEvent;
import com.ralvevex.app883.model.eventbus.store.GoToQrClickedEvent;
import com.ralvevex.app883.model.eventbus.store.GoToSearchEvent;
import com.ralvevex.app883.model.push.UnregisterDeviceModel;
import com.ralvevex.app883.model.settings.NavigationItem;
import com.ralvevex.app883.push.gcm.GcmRegistrationIntentService;
import com.ralvevex.app883.service.ChatService;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.util.popup.PopupService;
import com.ralvevex.app883.view.dialog.ShareDialogHelper;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class MenuActivity extends BaseActivity implements MenuController {

    // navigation item type of the chat, the only item with a counter
    private static final int CHAT_ITEM_TYPE = 5;

    // the geek store's launcher entry (AndroidManifest.xml): its splash opens the menu on the store
    private static final String GEEK_STORE_LAUNCHER = "com.ralvevex.app883.activity.menu.GeekStoreLauncher";
    /**
     * Set by start() and read only on first creation in onCreate.
     */
    private static final String GEEK_STORE_EXTRA = "GEEK_STORE_EXTRA";

    /**
     * The context is cast to Activity to read the intent that launched it. The extra is true only
     * when that intent's component class is GEEK_STORE_LAUNCHER.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra(GEEK_STORE_EXTRA,
                GEEK_STORE_LAUNCHER.equals(((Activity) context).getIntent().getComponent().getClassName()));
        context.startActivity(intent);
    }

    /**
     * Gives Java callers a static entry to the Kotlin companion's builder of notification extras.
     */
    public static Bundle createNotificationExtras(int type, String data, String id) {
        return BaseNavigationController.Companion.createNotificationExtras(type, data, id);
    }

    /**
     * Both are set in initNavigation and used without null checks by the handlers below, so
     * initNavigation must run before anything else touches them.
     */
    private BaseNavigationController mNavigationController;
    private BaseNavigationDrawerState mNavigationDrawerState;
    /**
     * Created once in onCreate and kept for the activity's life. getPopupService hands it out.
     */
    private PopupService mPopupService;
    /**
     * The permission request in flight. It is set by requestPermission and cleared once its result
     * arrives.
     */
    private PermissionHelper mPermissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);
        Timber.d("onCreate");

        mPopupService = new PopupService(this, this);
        // Must come before openHomePage and handleNotificationIntent, which both call the
        // controller.
        initNavigation();

        // Only on first creation. After recreation the fragment manager restores the page, and the
        // launching notification has already been handled.
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra(GEEK_STORE_EXTRA, false)) {
                // Placed without a back-stack entry, as the first page.
                replaceStoreFragment(GeekStoreFragment.newInstance(), GeekStoreFragment.TAG, false);
            } else {
                openHomePage();
            }
            // Pop-up triggers and the login pop-up are checked only when the activity is first
            // created, not on recreation.
            mPopupService.checkAnyTrigger();
            showLoginPopupIfNeed();
            mNavigationController.handleNotificationIntent(getIntent());
        }
    }

    // the server's sign-in pop-up, for a guest, once while the menu runs
    private void showLoginPopupIfNeed() {
        if (appConfigStorage().isAuthPopupEnable() && !getAccountManager().isTokenExist()
                && !getLoginPopupConfig().isDialogShown()) {
            // Marked before showing, so later calls skip the dialog while the flag holds.
            getLoginPopupConfig().setDialogShown(true);
            getMainTemplate().createLoginPopupFragment().show(getSupportFragmentManager(), BaseLoginDialogFragment.TAG);
        }
    }

    // the share pop-up, once the app has been used long enough and has not been shared
    private void showSharePopupIfNeed() {
        MarketingPopupConfig marketingPopupConfig = getMarketingPopupConfig();
        // The pop-up shows once the time counted toward sharing reaches the threshold. For
        // example, 720 against a threshold of 600 shows it, and 540 does not. Once isShared() is
        // true it never shows.
        if (!marketingPopupConfig.isShared()
                && marketingPopupConfig.tillShareSessionDuration() >= marketingPopupConfig.shareTimeThreshold()) {
            new ShareDialogHelper(this, marketingPopupConfig, getBrandColor(),
                    appConfigStorage().appSettings().getSharedUrl()).show();
        }
    }

    private void initNavigation() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // ESSENTIAL builds a sliding root menu over the content. SUBSTANCE uses the layout's
        // DrawerLayout with its content and fragment container. Any other type throws, which ends
        // onCreate with a crash.
        switch (menuConfigStorage().menuConfig().getMenuType()) {
            case ESSENTIAL:
                SlidingRootNav slidingRootNav = new SlidingRootNavBuilder(this)
                        .withMenuLayout(R.layout.menu_drawer_blueberry)
                        .inject();
                mNavigationController = new SlidingNavigationControllerImpl(this, drawerLayout, slidingRootNav);
                mNavigationDrawerState = BlueberryNavigationDrawerInitializer.init(this, drawerLayout, slidingRootNav);
                break;
            case SUBSTANCE:
                LinearLayout drawerContent = (LinearLayout) findViewById(R.id.drawer_content);
                View fragmentContainer = findViewById(R.id.fragment_container);
                mNavigationController = new DrawerNavigationControllerImpl(this, drawerLayout);
                mNavigationDrawerState = SubstanceNavigationDrawerInitializer.init(this, drawerLayout,
                        drawerContent, fragmentContainer);
                break;
            default:
                throw new IllegalArgumentException("Menu type is not support");
        }
    }

    // the first screen of the menu is the home page that goHomePage() returns to
    private void openHomePage() {
        // Runs the first item, in stored order, for which the controller returns a runnable. If no
        // item has one, nothing opens and the container stays empty.
        for (NavigationItem navigationItem : menuConfigStorage().navigationItems()) {
            Runnable runnable = mNavigationController.getDrawerRunnables(navigationItem.type(),
                    navigationItem.itemId(), false);
            if (runnable != null) {
                runnable.run();
                return;
            }
        }
    }

    // the store's screens replace the page as the navigation controller's screens do
    private void replaceStoreFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            // Search, QR and nearby pass true, so back returns to the page they replaced. The geek
            // store's first page passes false.
            transaction.addToBackStack(tag);
        }
        // commitAllowingStateLoss lets event handlers replace the page even after the state is
        // saved. If the activity is then restored, that change is lost instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent");
        // Stored so that later getIntent() calls see the newest intent rather than the one that
        // created the activity.
        setIntent(intent);
        // Every new intent is handled, unlike onCreate, which handles its intent only on first
        // creation.
        mNavigationController.handleNotificationIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.d("onStart");
        // Registered only while started, so events posted while the activity is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Checked on every resume, so the pop-up can appear when the user comes back after
        // reaching the threshold.
        showSharePopupIfNeed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.d("onStop");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The controller decides first. False means it did not handle back, and the default
        // behaviour pops the back stack or finishes.
        if (!mNavigationController.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.d("onRequestPermissionsResult");
        // One request is tracked at a time. Its result goes to the helper stored last, which is
        // then dropped. A result arriving with no pending helper is ignored.
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
            mPermissionHelper = null;
        }
    }

    @Override
    public BaseNavigationController getNavigationController() {
        return mNavigationController;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public PopupService getPopupService() {
        return mPopupService;
    }

    @Override
    public void initActionBar(Toolbar toolbar) {
        mNavigationController.initActionBar(toolbar);
        // Runs after each toolbar is set up, so the menu state matches the new toolbar.
        mNavigationController.updateMenuState();
    }

    @Override
    public void requestPermission(PermissionHelper permissionHelper) {
        mPermissionHelper = permissionHelper;
        // Replaces any pending helper, so an earlier request's result would reach this one.
        mPermissionHelper.attemptRequestPermissions(this);
    }

    @Override
    public void onRegisterDeviceToken() {
        Timber.d("onRegisterDeviceToken");
        startService(new Intent(this, GcmRegistrationIntentService.class));
    }

    @Override
    public void onUnregisterDeviceToken() {
        Timber.d("onUnregisterDeviceToken");
        UnregisterDeviceModel model = new UnregisterDeviceModel(UniqueDeviceIdentifierProvider.get(this));
        // Both branches log out locally, so a failed server call does not keep the user signed in
        // on the device.
        getRequestManager().unRegisterDevice(model, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                Timber.d("onUnregisterDeviceToken, onSuccess");
                onLoggedOut();
            }

            @Override
            public void onError(RetrofitException e, Integer resId, String error) {
                Timber.d("onUnregisterDeviceToken, onError " + error);
                onLoggedOut();
            }
        });
    }

    private void onLoggedOut() {
        // Chat is disconnected before the account is removed. logOutUser then posts
        // UserLoggedOutEvent, which this activity handles while started by refreshing the drawer's
        // profile.
        ChatService.disconnect(this);
        LoggedUserSessionHelper.logOutUser(getAccountManager());
    }

    /**
     * MAIN thread mode delivers on the main thread whichever thread posted the event, so these
     * handlers can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnauthorizedReceived(UnauthorizedReceivedEvent event) {
        Timber.d("onUnauthorizedReceived");
        mNavigationController.onUnauthorizedReceived();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowBlockScreenReceived(ShowBlockScreenEvent event) {
        Timber.d("onShowBlockScreenReceived");
        // Finishing first, then starting BlockScreenActivity with NEW_TASK and CLEAR_TASK, leaves
        // the block screen as the only screen in the task.
        finish();
        BlockScreenActivity.start(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageReceived(ChatMessageReceivedEvent event) {
        mNavigationController.onChatMessageReceived();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatOpenedReceived(ChatOpenedEvent event) {
        // The conversation id tells the controller which chat room is now open.
        mNavigationController.onChatRoomOpened(event.getConversationId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMenuAdapterReceived(UpdateMenuAdapterEvent event) {
        Timber.d("onUpdateMenuAdapterReceived");
        // The unread count is read from storage when the event arrives, so the event itself
        // carries no number.
        mNavigationDrawerState.updateItemCounter(CHAT_ITEM_TYPE, getUnreadMessagesConfig().getUnreadCounter());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoggedInReceived(UserLoggedInEvent event) {
        Timber.d("onUserLoggedInReceived");
        // Login, logout and profile edits all refresh the same profile view from the account
        // storage.
        mNavigationDrawerState.refreshUserProfile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoggedOutReceived(UserLoggedOutEvent event) {
        Timber.d("onUserLoggedOutReceived");
        mNavigationDrawerState.refreshUserProfile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileEditReceived(ProfileEditEvent event) {
        mNavigationDrawerState.refreshUserProfile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelPopupsReceived(CancelPopupsEvent event) {
        // Any pop-ups already scheduled by the pop-up service are cancelled.
        mPopupService.cancelPreviousPopups();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToSearchReceived(GoToSearchEvent event) {
        // Each store screen is added to the back stack on top of the current page.
        replaceStoreFragment(SearchAppFragment.newInstance(), SearchAppFragment.TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToQrClickedReceived(GoToQrClickedEvent event) {
        replaceStoreFragment(QRScanningFragment.newInstance(), QRScanningFragment.TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToNearbyReceived(GoToNearbyEvent event) {
        replaceStoreFragment(NearbyAppsFragment.newInstance(), NearbyAppsFragment.TAG, true);
    }
}

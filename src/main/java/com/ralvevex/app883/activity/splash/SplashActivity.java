/*
 * Splash screen that picks the app id and splash image from its launch intent, then hands config
 * loading to SplashPresenter and waits to be told what to show. The presenter calls back through
 * the SplashContract.View methods here for progress, toasts, font and colors, the location
 * service, and finally startMenuActivity, which keeps the splash up for at least
 * SPLASH_DURATION_MIN_MS after onResume. Pull-to-refresh reruns the same permission and config
 * request. While the activity is started it listens on the default EventBus for a block-screen
 * event, which replaces the splash with BlockScreenActivity.
 */
package com.ralvevex.app883.activity.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.UserLocationService;
import com.ralvevex.app883.activity.BlockScreenActivity;
import com.ralvevex.app883.activity.base.BaseActivity;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.model.eventbus.ShowBlockScreenEvent;
import com.ralvevex.app883.model.settings.menu.MenuConfig;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    /**
     * Intent extra keys, written by the four-argument start method and read back in initAppId and
     * initSplash.
     */
    private static final String APP_ID_EXTRA = "APP_ID_EXTRA";
    private static final String SPLASH_NAME_EXTRA = "SPLASH_NAME_EXTRA";
    private static final String LOGO_NAME_EXTRA = "LOGO_NAME_EXTRA";
    /**
     * Minimum time, in milliseconds, that the splash stays visible before the menu opens.
     */
    private static final int SPLASH_DURATION_MIN_MS = 1000;

    /**
     * Starts with no extras, so the built-in app id and the bundled splash drawable are used.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    public static void start(Context context, int appId, String splash, String logo) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(APP_ID_EXTRA, appId);
        intent.putExtra(SPLASH_NAME_EXTRA, splash);
        intent.putExtra(LOGO_NAME_EXTRA, logo);
        context.startActivity(intent);
    }

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.progress_bar)
    CircularProgressView mProgressView;
    @BindView(R.id.splash_pic)
    ImageView mSplashPic;
    @BindView(R.id.logo_pic)
    ImageView mLogoPic;

    /**
     * Created in onCreate, and the later lifecycle callbacks forward to it, so they rely on
     * onCreate having run.
     */
    private SplashContract.Presenter mPresenter;
    private int mAppId;
    /**
     * Wall-clock time of the latest onResume, used by startMenuActivity to measure how long the
     * splash has been on screen.
     */
    private long mViewShownTime;

    @SuppressLint("ObsoleteSdkInt")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Devices below KitKat are not supported: the activity finishes and its own process is
        // killed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            finish();
            Process.killProcess(Process.myPid());
        }

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        Timber.d("onCreate");

        Intent intent = getIntent();
        initAppId(intent);
        initSplash(intent);

        mPresenter = new SplashPresenter(this);
        // Permissions are requested first, and the presenter goes on to the config request whether
        // they are granted or denied.
        mPresenter.attemptRequestAppConfig(this, mAppId);
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initAppId(Intent intent) {
        // -1 marks a missing extra, so an explicit -1 passed in the intent is treated the same way
        // and replaced by the default.
        int appIdFromIntent = intent.getIntExtra(APP_ID_EXTRA, -1);
        boolean isAppIdInIntent = appIdFromIntent != -1;

        // fall back to the built-in app id when none was passed
        mAppId = isAppIdInIntent ? appIdFromIntent : 883;

        appIdStorage().storeGeekStoreAppId(mAppId);
    }

    private void initSplash(Intent intent) {
        String logoName = intent.getStringExtra(LOGO_NAME_EXTRA);
        String splashName = intent.getStringExtra(SPLASH_NAME_EXTRA);

        // A remote splash image wins over a logo, and with neither the bundled splash drawable is
        // shown. Only the logo view is made visible here, while the splash view keeps its layout
        // visibility.
        if (!Utils.isEmpty(splashName)) {
            getImageDownloader().downloadArtyGeekImage(splashName, R.drawable.image_placeholder_transparent, mSplashPic);
        } else if (!Utils.isEmpty(logoName)) {
            mLogoPic.setVisibility(View.VISIBLE);
            getImageDownloader().downloadArtyGeekImage(logoName, R.drawable.image_placeholder_transparent, mLogoPic);
        } else {
            mSplashPic.setImageResource(R.drawable.splash);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        Timber.d("onStart");
        // Registering in onStart and unregistering in onStop means block-screen events are
        // delivered only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Timber.d("onResume");
        // Reset on every resume, so coming back to the splash restarts the minimum-display timer.
        mViewShownTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();

        Timber.d("onPause");

        // Stops any running pull-to-refresh spinner so it is not left spinning while the activity
        // is paused.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.destroyDrawingCache();
            mRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Timber.d("onRequestPermissionsResult");

        // Passed to the presenter's PermissionHelper, which then fires the granted or the denied
        // listener.
        mPresenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onStop() {
        super.onStop();

        Timber.d("onStop");
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Timber.d("onDestroy");
        mPresenter.onDestroy();
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // Reruns the whole flow with the same app id, including the permission check.
        mPresenter.attemptRequestAppConfig(this, mAppId);
    }

    @Subscribe
    public void onShowBlockScreenReceived(ShowBlockScreenEvent event) {
        Timber.d("onShowBlockScreenReceived");
        // The splash is finished so that only the block screen remains.
        finish();
        BlockScreenActivity.start(this);
    }

    @Override
    public void showProgress(int color) {
        Timber.d("showProgress");
        mProgressView.setVisibility(View.VISIBLE);
        mProgressView.setColor(color);
    }

    @Override
    public void showToast(String message) {
        Timber.d("show, " + message);
        ShowToastHelper.show(this, message, ToastType.SIMPLE);
    }

    @Override
    public void showErrorToast(@StringRes Integer messageRes, String message) {
        Timber.d("showErrorToast");
        ErrorHelper.showToast(this, messageRes, message);
    }

    @Override
    public void cancelRefreshing() {
        Timber.d("cancelRefreshing");
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setDefaultFont(String fontPath) {
        Timber.d("setDefaultFont, " + fontPath);
        // A null or empty path leaves the current default font in place.
        if (fontPath == null || fontPath.isEmpty()) return;
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(fontPath)
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    @Override
    public void closeView() {
        Timber.d("closeView");
        finish();
    }

    @Override
    public void updateColors(MenuConfig menuConfig) {
        // The spinner takes its colors from getBrandColor(), and the passed menuConfig is not read
        // here.
        mRefreshLayout.setColorSchemeColors(getBrandColor());
    }

    @Override
    public void startUserLocationService() {
        Timber.d("startUserLocationService");
        startService(new Intent(this, UserLocationService.class));
    }

    @Override
    public void startMenuActivity() {
        Timber.d("startMenuActivity");
        // Example: if the presenter calls this 300 ms after onResume, delta is 300 and the menu
        // opens after a further 700 ms, while at 1500 ms it opens at once. If onResume has not run
        // yet, mViewShownTime is still 0, so delta is large and there is no delay.
        long delta = System.currentTimeMillis() - mViewShownTime;
        if (delta < SPLASH_DURATION_MIN_MS) {
            // The Handler uses the calling thread's looper. Finishing after starting the menu
            // removes the splash from the back stack.
            new Handler().postDelayed(() -> {
                MenuActivity.start(SplashActivity.this);
                finish();
            }, SPLASH_DURATION_MIN_MS - delta);
        } else {
            MenuActivity.start(this);
            finish();
        }
    }
}

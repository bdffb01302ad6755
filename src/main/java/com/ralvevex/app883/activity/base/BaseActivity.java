/*
 * Base screen class that receives the app's shared services by injection in onCreate and exposes
 * them through the BaseContract getters. Lifecycle callbacks register the activity as the
 * application's current activity on resume and clear that registration on pause and destroy. On
 * pause, the length of each visible session is added to the marketing popup counter. The app id,
 * brand colours and UI templates are computed on first request and cached per activity instance,
 * while the currency is looked up again on every call from the account, the stored settings record
 * or the default.
 */
package com.ralvevex.app883.activity.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindColor;

import com.ralvevex.app883.AppIdStorage;
import com.ralvevex.app883.MainApplication;
import com.ralvevex.app883.R;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.AppConfigStorage;
import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.ralvevex.app883.component.stat.LoginPopupConfig;
import com.ralvevex.app883.component.stat.MarketingPopupConfig;
import com.ralvevex.app883.component.stat.UnreadMessagesConfig;
import com.ralvevex.app883.db.repository.acccountsettings.AccountSettingsRepository;
import com.ralvevex.app883.model.account.AccountSettings;
import com.ralvevex.app883.model.settings.BrandGradient;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.settings.menu.MenuConfig;
import com.ralvevex.app883.model.template.TemplateFactory;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractBookingTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractFeedTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractGalleryTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMainTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMenuTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.app883.model.tool.CurrenciesManager;
import com.ralvevex.app883.model.tool.MyCartManager;
import com.ralvevex.app883.model.tool.ProductCartManager;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements BaseContract {

    @Inject
    AccountManager mAccountManager;

    @Inject
    CurrenciesManager mCurrenciesManager;

    /**
     * Not injected; it is created on the first getCurrency call and closed in onDestroy, so it
     * stays null for activities that never ask for a currency.
     */
    private AccountSettingsRepository mAccountSettingsRepository;

    @Inject
    MarketingPopupConfig mMarketingPopupConfig;

    @Inject
    NotificationHandler mNotificationHandler;

    @Inject
    RequestManager mRequestManager;

    @Inject
    LoginPopupConfig mLoginPopupConfig;

    @Inject
    UnreadMessagesConfig mUnreadMessagesConfig;

    @Inject
    ImageDownloader mImageDownloader;

    @Inject
    MyCartManager mMyCartManager;

    @Inject
    ProductCartManager mProductCartManager;

    @Inject
    AppConfigStorage mAppConfigStorage;

    @Inject
    MenuConfigStorage mMenuConfigStorage;

    @Inject
    AppIdStorage mAppIdStorage;

    private MainApplication mMainApplication;

    /**
     * Wall-clock milliseconds of the latest onResume; onPause subtracts it to get how long the
     * screen was visible.
     */
    private long mSessionStartTime;

    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    /**
     * Cache fields: null means not computed yet, so a getter whose source returns null looks it up
     * again on every call.
     */
    private Integer mCachedAppId;
    private Integer mCachedBrandColor;
    private List<String> mCachedBrandColors;
    private BrandGradient mCachedBrandGradient;
    private AbstractFeedTemplate mCachedFeedTemplate;
    private AbstractShopTemplate mCachedShopTemplate;
    private AbstractGalleryTemplate mCachedGalleryTemplate;
    private AbstractMenuTemplate mCachedMenuTemplate;
    private AbstractBookingTemplate mCachedBookingTemplate;
    private AbstractMainTemplate mCachedMainTemplate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.d("onCreate");
        mMainApplication = (MainApplication) getApplicationContext();
        // Injection runs before super.onCreate, so the services are already in place for anything
        // the superclass triggers during creation and for subclass code that follows it.
        mMainApplication.getInjector().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Makes this screen the one the application reports as current until pause or destroy
        // clears it.
        mMainApplication.setCurrentActivity(this);
        mSessionStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearReferences();
        Timber.d("onPause");
        // Example: resumed at 10000 ms and paused at 25500 ms gives 15500 ms, which is logged as
        // 15.5 sec and added to the marketing popup total.
        long sessionDuration = System.currentTimeMillis() - mSessionStartTime;
        Timber.d("onPause, sessionDuration " + sessionDuration / 1000.f + " sec");
        mMarketingPopupConfig.increaseTillShareDuration(sessionDuration);
        Timber.d("onPause, tillShareSessionDuration "
                + mMarketingPopupConfig.tillShareSessionDuration() / 1000.f + " sec");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearReferences();
        // Resets the login dialog flag so that a later screen may show the dialog again.
        mLoginPopupConfig.setDialogShown(false);
        // The repository exists only if getCurrency was called on this instance.
        if (mAccountSettingsRepository != null) {
            mAccountSettingsRepository.close();
        }
    }

    private void clearReferences() {
        Activity currActivity = mMainApplication.getCurrentActivity();
        // Clears the registration only when this activity is still the registered one. An activity
        // that pauses or is destroyed after another has resumed therefore leaves the newer
        // registration in place.
        if (this.equals(currActivity)) {
            mMainApplication.setCurrentActivity(null);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its font handling to views
        // inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public AppConfigStorage appConfigStorage() {
        return mAppConfigStorage;
    }

    @Override
    public MenuConfigStorage menuConfigStorage() {
        return mMenuConfigStorage;
    }

    @Override
    public AccountManager getAccountManager() {
        return mAccountManager;
    }

    @Override
    public CurrenciesManager getCurrenciesManager() {
        return mCurrenciesManager;
    }

    @Override
    public Currency getCurrency() {
        // The stored settings are queried before the account check, so the repository is opened on
        // the first call even when an account exists.
        AccountSettings accountSettings = requestGetAccountSettingsFromRealm();
        // Precedence is the logged-in account's currency id, then the stored settings record's
        // currency id, then the manager's default.
        if (mAccountManager.isAccountExist()) {
            return mCurrenciesManager.findById(mAccountManager.restoreAccount().settings().currencyId());
        } else if (accountSettings != null) {
            return mCurrenciesManager.findById(accountSettings.currencyId());
        } else {
            return mCurrenciesManager.getDefault();
        }
    }

    private AccountSettings requestGetAccountSettingsFromRealm() {
        // Opened lazily and then reused for the lifetime of the activity; onDestroy closes it.
        if (mAccountSettingsRepository == null) {
            mAccountSettingsRepository = new AccountSettingsRepository();
        }
        return mAccountSettingsRepository.first();
    }

    @Override
    public MarketingPopupConfig getMarketingPopupConfig() {
        return mMarketingPopupConfig;
    }

    @Override
    public LoginPopupConfig getLoginPopupConfig() {
        return mLoginPopupConfig;
    }

    @Override
    public UnreadMessagesConfig getUnreadMessagesConfig() {
        return mUnreadMessagesConfig;
    }

    @Override
    public NotificationHandler getNotificationHandler() {
        return mNotificationHandler;
    }

    @Override
    public RequestManager getRequestManager() {
        return mRequestManager;
    }

    @Override
    public MyCartManager getMyCartManager() {
        return mMyCartManager;
    }

    @Override
    public ProductCartManager getProductCartManager() {
        return mProductCartManager;
    }

    @Override
    public ImageDownloader getImageDownloader() {
        return mImageDownloader;
    }

    @Override
    public Integer getLoggedUserId() {
        // Returns null when nobody is logged in, so callers must check before unboxing.
        if (mAccountManager.isAccountExist()) {
            return Integer.valueOf(mAccountManager.restoreAccount().id());
        } else {
            return null;
        }
    }

    @Override
    public AppIdStorage appIdStorage() {
        return mAppIdStorage;
    }

    @Override
    public int appId() {
        // The storage is read once per activity, so later changes to the stored id are not seen by
        // this instance.
        if (mCachedAppId == null) {
            mCachedAppId = mAppIdStorage.appId();
        }
        return mCachedAppId;
    }

    @Override
    public AbstractFeedTemplate getFeedTemplate() {
        // Each template getter builds its template from the configured type on first use and then
        // returns the same object. A config change therefore reaches only the templates of
        // activities that have not built them yet.
        if (mCachedFeedTemplate == null) {
            mCachedFeedTemplate = TemplateFactory
                    .createFeedTemplate(mAppConfigStorage.appStyle().templateFeedType());
        }
        return mCachedFeedTemplate;
    }

    @Override
    public AbstractShopTemplate getShopTemplate() {
        if (mCachedShopTemplate == null) {
            mCachedShopTemplate = TemplateFactory
                    .createShopTemplate(mAppConfigStorage.appStyle().templateShopType());
        }
        return mCachedShopTemplate;
    }

    @Override
    public AbstractGalleryTemplate getGalleryTemplate() {
        if (mCachedGalleryTemplate == null) {
            mCachedGalleryTemplate = TemplateFactory
                    .createGalleryTemplate(mAppConfigStorage.appStyle().templateGalleryType());
        }
        return mCachedGalleryTemplate;
    }

    @Override
    public AbstractMenuTemplate getMenuTemplate() {
        if (mCachedMenuTemplate == null) {
            // Unlike the other templates, the menu template type comes from the menu config rather
            // than the app style.
            mCachedMenuTemplate = TemplateFactory
                    .createMenuTemplate(mMenuConfigStorage.menuConfig().getMenuType());
        }
        return mCachedMenuTemplate;
    }

    @Override
    public AbstractBookingTemplate getBookingTemplate() {
        if (mCachedBookingTemplate == null) {
            mCachedBookingTemplate = TemplateFactory
                    .createBookingTemplate(mAppConfigStorage.appStyle().templateBookingType());
        }
        return mCachedBookingTemplate;
    }

    @Override
    public AbstractMainTemplate getMainTemplate() {
        if (mCachedMainTemplate == null) {
            mCachedMainTemplate = TemplateFactory
                    .createMainTemplate(mAppConfigStorage.appStyle().templateMainType());
        }
        return mCachedMainTemplate;
    }

    @Override
    public int getBrandColor() {
        // Falls back to the bound primary colour when there is no menu config or it has no parsed
        // colour. The result is never null, so it is computed only once.
        if (mCachedBrandColor == null) {
            MenuConfig menuConfig = mMenuConfigStorage.menuConfig();
            Integer color = menuConfig != null ? menuConfig.parsedColor() : null;
            mCachedBrandColor = color != null ? color : mPrimaryColor;
        }
        return mCachedBrandColor;
    }

    @Override
    public List<String> getBrandColors() {
        if (mCachedBrandColors == null) {
            // A null list is not cached and is fetched again on the next call.
            mCachedBrandColors = mMenuConfigStorage.menuConfig().getAppColors();
        }
        return mCachedBrandColors;
    }

    @Override
    public BrandGradient getBrandGradient() {
        if (mCachedBrandGradient == null) {
            // Goes through menuConfigStorage(), which returns the same injected storage as the
            // field used by the other getters.
            mCachedBrandGradient = menuConfigStorage().menuConfig().gradient();
        }
        return mCachedBrandGradient;
    }
}

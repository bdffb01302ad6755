/*
 * Copies one object from each of thirteen javax.inject providers into the matching @Inject fields
 * of a BaseActivity. The providers are fixed at construction, and injectMembers calls get() on
 * every one of them each time an activity is injected. Whether activities share an object or
 * receive fresh ones therefore depends on how each provider is bound. The static injectM methods
 * do the same for a single field with a provider the caller passes in. The fields are written
 * directly, which requires the target fields in BaseActivity to be package-private and this class
 * to live in the same package.
 */
package com.ralvevex.app883.activity.base;

import com.ralvevex.app883.AppIdStorage;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.AppConfigStorage;
import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.ralvevex.app883.component.stat.LoginPopupConfig;
import com.ralvevex.app883.component.stat.MarketingPopupConfig;
import com.ralvevex.app883.component.stat.UnreadMessagesConfig;
import com.ralvevex.app883.model.tool.CurrenciesManager;
import com.ralvevex.app883.model.tool.MyCartManager;
import com.ralvevex.app883.model.tool.ProductCartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected field; the account settings repository, the application reference
   * and the caches have none because BaseActivity sets them itself.
   */
  private final Provider<AccountManager> mAccountManagerProvider;
  private final Provider<CurrenciesManager> mCurrenciesManagerProvider;
  private final Provider<MarketingPopupConfig> mMarketingPopupConfigProvider;
  private final Provider<NotificationHandler> mNotificationHandlerProvider;
  private final Provider<RequestManager> mRequestManagerProvider;
  private final Provider<LoginPopupConfig> mLoginPopupConfigProvider;
  private final Provider<UnreadMessagesConfig> mUnreadMessagesConfigProvider;
  private final Provider<ImageDownloader> mImageDownloaderProvider;
  private final Provider<MyCartManager> mMyCartManagerProvider;
  private final Provider<ProductCartManager> mProductCartManagerProvider;
  private final Provider<AppConfigStorage> mAppConfigStorageProvider;
  private final Provider<MenuConfigStorage> mMenuConfigStorageProvider;
  private final Provider<AppIdStorage> mAppIdStorageProvider;

  /**
   * Only stores the providers without calling them; no object is obtained until injectMembers or a
   * static inject method runs.
   */
  public BaseActivity_MembersInjector(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<CurrenciesManager> mCurrenciesManagerProvider,
      Provider<MarketingPopupConfig> mMarketingPopupConfigProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider,
      Provider<RequestManager> mRequestManagerProvider,
      Provider<LoginPopupConfig> mLoginPopupConfigProvider,
      Provider<UnreadMessagesConfig> mUnreadMessagesConfigProvider,
      Provider<ImageDownloader> mImageDownloaderProvider,
      Provider<MyCartManager> mMyCartManagerProvider,
      Provider<ProductCartManager> mProductCartManagerProvider,
      Provider<AppConfigStorage> mAppConfigStorageProvider,
      Provider<MenuConfigStorage> mMenuConfigStorageProvider,
      Provider<AppIdStorage> mAppIdStorageProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mCurrenciesManagerProvider = mCurrenciesManagerProvider;
    this.mMarketingPopupConfigProvider = mMarketingPopupConfigProvider;
    this.mNotificationHandlerProvider = mNotificationHandlerProvider;
    this.mRequestManagerProvider = mRequestManagerProvider;
    this.mLoginPopupConfigProvider = mLoginPopupConfigProvider;
    this.mUnreadMessagesConfigProvider = mUnreadMessagesConfigProvider;
    this.mImageDownloaderProvider = mImageDownloaderProvider;
    this.mMyCartManagerProvider = mMyCartManagerProvider;
    this.mProductCartManagerProvider = mProductCartManagerProvider;
    this.mAppConfigStorageProvider = mAppConfigStorageProvider;
    this.mMenuConfigStorageProvider = mMenuConfigStorageProvider;
    this.mAppIdStorageProvider = mAppIdStorageProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * injector typed as MembersInjector<BaseActivity>.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<CurrenciesManager> mCurrenciesManagerProvider,
      Provider<MarketingPopupConfig> mMarketingPopupConfigProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider,
      Provider<RequestManager> mRequestManagerProvider,
      Provider<LoginPopupConfig> mLoginPopupConfigProvider,
      Provider<UnreadMessagesConfig> mUnreadMessagesConfigProvider,
      Provider<ImageDownloader> mImageDownloaderProvider,
      Provider<MyCartManager> mMyCartManagerProvider,
      Provider<ProductCartManager> mProductCartManagerProvider,
      Provider<AppConfigStorage> mAppConfigStorageProvider,
      Provider<MenuConfigStorage> mMenuConfigStorageProvider,
      Provider<AppIdStorage> mAppIdStorageProvider) {
    return new BaseActivity_MembersInjector(mAccountManagerProvider, mCurrenciesManagerProvider, mMarketingPopupConfigProvider, mNotificationHandlerProvider, mRequestManagerProvider, mLoginPopupConfigProvider, mUnreadMessagesConfigProvider, mImageDownloaderProvider, mMyCartManagerProvider, mProductCartManagerProvider, mAppConfigStorageProvider, mMenuConfigStorageProvider, mAppIdStorageProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fails with a clear message before any provider is called, so a null target never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the fields before it are already
    // set and the ones after it stay null.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mCurrenciesManager = mCurrenciesManagerProvider.get();
    instance.mMarketingPopupConfig = mMarketingPopupConfigProvider.get();
    instance.mNotificationHandler = mNotificationHandlerProvider.get();
    instance.mRequestManager = mRequestManagerProvider.get();
    instance.mLoginPopupConfig = mLoginPopupConfigProvider.get();
    instance.mUnreadMessagesConfig = mUnreadMessagesConfigProvider.get();
    instance.mImageDownloader = mImageDownloaderProvider.get();
    instance.mMyCartManager = mMyCartManagerProvider.get();
    instance.mProductCartManager = mProductCartManagerProvider.get();
    instance.mAppConfigStorage = mAppConfigStorageProvider.get();
    instance.mMenuConfigStorage = mMenuConfigStorageProvider.get();
    instance.mAppIdStorage = mAppIdStorageProvider.get();
  }

  /**
   * Sets only mAccountManager. Unlike injectMembers there is no null check, so a null instance
   * fails with a plain NullPointerException after the provider has already been called.
   */
  public static void injectMAccountManager(BaseActivity instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  /**
   * The remaining static methods follow the same one-field pattern. Calling them one by one
   * matches injectMembers only if all thirteen are called.
   */
  public static void injectMCurrenciesManager(BaseActivity instance,
      Provider<CurrenciesManager> mCurrenciesManagerProvider) {
    instance.mCurrenciesManager = mCurrenciesManagerProvider.get();
  }

  public static void injectMMarketingPopupConfig(BaseActivity instance,
      Provider<MarketingPopupConfig> mMarketingPopupConfigProvider) {
    instance.mMarketingPopupConfig = mMarketingPopupConfigProvider.get();
  }

  public static void injectMNotificationHandler(BaseActivity instance,
      Provider<NotificationHandler> mNotificationHandlerProvider) {
    instance.mNotificationHandler = mNotificationHandlerProvider.get();
  }

  public static void injectMRequestManager(BaseActivity instance,
      Provider<RequestManager> mRequestManagerProvider) {
    instance.mRequestManager = mRequestManagerProvider.get();
  }

  public static void injectMLoginPopupConfig(BaseActivity instance,
      Provider<LoginPopupConfig> mLoginPopupConfigProvider) {
    instance.mLoginPopupConfig = mLoginPopupConfigProvider.get();
  }

  public static void injectMUnreadMessagesConfig(BaseActivity instance,
      Provider<UnreadMessagesConfig> mUnreadMessagesConfigProvider) {
    instance.mUnreadMessagesConfig = mUnreadMessagesConfigProvider.get();
  }

  public static void injectMImageDownloader(BaseActivity instance,
      Provider<ImageDownloader> mImageDownloaderProvider) {
    instance.mImageDownloader = mImageDownloaderProvider.get();
  }

  public static void injectMMyCartManager(BaseActivity instance,
      Provider<MyCartManager> mMyCartManagerProvider) {
    instance.mMyCartManager = mMyCartManagerProvider.get();
  }

  public static void injectMProductCartManager(BaseActivity instance,
      Provider<ProductCartManager> mProductCartManagerProvider) {
    instance.mProductCartManager = mProductCartManagerProvider.get();
  }

  public static void injectMAppConfigStorage(BaseActivity instance,
      Provider<AppConfigStorage> mAppConfigStorageProvider) {
    instance.mAppConfigStorage = mAppConfigStorageProvider.get();
  }

  public static void injectMMenuConfigStorage(BaseActivity instance,
      Provider<MenuConfigStorage> mMenuConfigStorageProvider) {
    instance.mMenuConfigStorage = mMenuConfigStorageProvider.get();
  }

  /**
   * mAppIdStorage is what BaseActivity.appId reads and caches, so replacing it after appId has
   * been called does not change the cached value.
   */
  public static void injectMAppIdStorage(BaseActivity instance,
      Provider<AppIdStorage> mAppIdStorageProvider) {
    instance.mAppIdStorage = mAppIdStorageProvider.get();
  }
}

/*
 * Builds the app's object graph by wiring module factories into lazily created, cached providers,
 * then uses them to fill the fields of activities and services and to return the shared
 * NotificationHandler and RequestManager. Callers go through builder(): they must set an
 * AppModule, may replace any other module, and then call build(), which fills in default modules
 * and runs initialize once. initialize creates the providers in dependency order, so each factory
 * receives providers that are already assigned. Each provider is wrapped in DoubleCheck, so one
 * object per binding is shared by everything this component serves. The inject methods and the two
 * accessors only read fields set by initialize, and the private constructor ensures initialize has
 * run before any of them can be called.
 */
package com.ralvevex.app883.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralvevex.app883.AppIdStorage;
import com.ralvevex.app883.UserLocationService;
import com.ralvevex.app883.UserLocationService_MembersInjector;
import com.ralvevex.app883.activity.base.BaseActivity;
import com.ralvevex.app883.activity.base.BaseActivity_MembersInjector;
import com.ralvevex.app883.component.module.AccountManagerModule;
import com.ralvevex.app883.component.module.AccountManagerModule_ProvideAccountManagerFactory;
import com.ralvevex.app883.component.module.AppConfigStorageModule;
import com.ralvevex.app883.component.module.AppConfigStorageModule_ProvideAppConfigStorageFactory;
import com.ralvevex.app883.component.module.AppIdStorageModule;
import com.ralvevex.app883.component.module.AppIdStorageModule_ProvideAppIdStorageFactory;
import com.ralvevex.app883.component.module.AppModule;
import com.ralvevex.app883.component.module.AppModule_ProvidesApplicationContextFactory;
import com.ralvevex.app883.component.module.AppModule_ProvidesApplicationFactory;
import com.ralvevex.app883.component.module.CurrenciesModule;
import com.ralvevex.app883.component.module.CurrenciesModule_ProvideCurrenciesManagerFactory;
import com.ralvevex.app883.component.module.LoginPopupConfigModule;
import com.ralvevex.app883.component.module.LoginPopupConfigModule_ProvideSharePopupConfigFactory;
import com.ralvevex.app883.component.module.MarketingPopupConfigModule;
import com.ralvevex.app883.component.module.MarketingPopupConfigModule_ProvideSharePopupConfigFactory;
import com.ralvevex.app883.component.module.MenuConfigStorageModule;
import com.ralvevex.app883.component.module.MenuConfigStorageModule_ProvideMenuConfigStorageFactory;
import com.ralvevex.app883.component.module.MyCartManagerModule;
import com.ralvevex.app883.component.module.MyCartManagerModule_ProvideMyCartManagerFactory;
import com.ralvevex.app883.component.module.NotificationHandlerModule;
import com.ralvevex.app883.component.module.NotificationHandlerModule_ProvideNotificationHandlerFactory;
import com.ralvevex.app883.component.module.ProductCartManagerModule;
import com.ralvevex.app883.component.module.ProductCartManagerModule_ProvideProductCartManagerFactory;
import com.ralvevex.app883.component.module.RequestManagerModule;
import com.ralvevex.app883.component.module.RequestManagerModule_ProvidesRequestManagerFactory;
import com.ralvevex.app883.component.module.RestModule;
import com.ralvevex.app883.component.module.RestModule_ProvideGsonFactory;
import com.ralvevex.app883.component.module.RestModule_ProvideImageDownloaderFactory;
import com.ralvevex.app883.component.module.RestModule_ProvideOkHttpCacheFactory;
import com.ralvevex.app883.component.module.RestModule_ProvideOkHttpClientFactory;
import com.ralvevex.app883.component.module.RestModule_ProvidePicassoFactory;
import com.ralvevex.app883.component.module.RestModule_ProvideRetrofitFactory;
import com.ralvevex.app883.component.module.ServerApiModule;
import com.ralvevex.app883.component.module.ServerApiModule_ProvidesRalveVexApiFactory;
import com.ralvevex.app883.component.module.SharedPreferencesModule;
import com.ralvevex.app883.component.module.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.ralvevex.app883.component.module.UnreadChatNotificationModule;
import com.ralvevex.app883.component.module.UnreadChatNotificationModule_ProvideUnreadMessagesConfigFactory;
import com.ralvevex.app883.component.network.RalveVexApi;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.ralvevex.app883.component.stat.LoginPopupConfig;
import com.ralvevex.app883.component.stat.MarketingPopupConfig;
import com.ralvevex.app883.component.stat.UnreadMessagesConfig;
import com.ralvevex.app883.model.tool.CurrenciesManager;
import com.ralvevex.app883.model.tool.MyCartManager;
import com.ralvevex.app883.model.tool.ProductCartManager;
import com.ralvevex.app883.push.gcm.GcmRegistrationIntentService;
import com.ralvevex.app883.push.gcm.GcmRegistrationIntentService_MembersInjector;
import com.ralvevex.app883.push.gcm.NotificationListenerService;
import com.ralvevex.app883.push.gcm.NotificationListenerService_MembersInjector;
import com.ralvevex.app883.service.ChatService;
import com.ralvevex.app883.service.ChatService_MembersInjector;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each instance holds its own set of cached objects, so two separate builds give two independent
 * graphs.
 */
public final class DaggerInjector implements Injector {
  /**
   * Provider fields, one per binding, are assigned once in initialize and never reassigned. Each
   * holds a DoubleCheck wrapper, so get() returns the same object on every call for this
   * component.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<UnreadMessagesConfig> provideUnreadMessagesConfigProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<CurrenciesManager> provideCurrenciesManagerProvider;

  private Provider<MarketingPopupConfig> marketingPopupConfigProvider;

  /**
   * This binding is separate from providesApplicationProvider, though AppModule supplies both. The
   * OkHttp cache is built from the Application, while Picasso and NotificationHandler take this
   * Context.
   */
  private Provider<Context> providesApplicationContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<MenuConfigStorage> provideMenuConfigStorageProvider;

  private Provider<NotificationHandler> provideNotificationHandlerProvider;

  private Provider<AppIdStorage> provideAppIdStorageProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RalveVexApi> providesRalveVexApiProvider;

  private Provider<RequestManager> providesRequestManagerProvider;

  private Provider<LoginPopupConfig> loginPopupConfigProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<ImageDownloader> provideImageDownloaderProvider;

  private Provider<MyCartManager> provideMyCartManagerProvider;

  private Provider<ProductCartManager> provideProductCartManagerProvider;

  private Provider<AppConfigStorage> provideAppConfigStorageProvider;

  /**
   * There is one members injector per injectable type, built at the end of initialize from the
   * providers above. They receive providers rather than instances, so objects are only created
   * when an injection asks for them.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<GcmRegistrationIntentService> gcmRegistrationIntentServiceMembersInjector;

  private MembersInjector<UserLocationService> userLocationServiceMembersInjector;

  private MembersInjector<ChatService> chatServiceMembersInjector;

  private MembersInjector<NotificationListenerService>
      notificationListenerServiceMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build. By then AppModule has been
   * checked and every other module filled in, so initialize never reads a null module.
   */
  private DaggerInjector(Builder builder) {
    initialize(builder);
  }

  /**
   * A typical chain is builder().appModule(module).build(); any other module left unset gets a
   * default instance in build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each statement passes the current value of earlier provider fields into a
   * factory, so a provider must be assigned before any statement that uses it. For example, moving
   * provideSharedPreferencesProvider below provideUnreadMessagesConfigProvider would hand that
   * factory null. DoubleCheck.provider wraps a factory without calling it, so objects are built on
   * their first get().
   */
  private void initialize(final Builder builder) {

    // This is the root of the graph: the Application from AppModule feeds the SharedPreferences
    // and OkHttp cache bindings below.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    // One cached SharedPreferences goes to eight factories below: unread-messages config, account
    // manager, currencies, marketing popup, menu config, app id, login popup and app config. All
    // of them therefore share the same instance.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_ProvideSharedPreferencesFactory.create(
                builder.sharedPreferencesModule, providesApplicationProvider));

    this.provideUnreadMessagesConfigProvider =
        DoubleCheck.provider(
            UnreadChatNotificationModule_ProvideUnreadMessagesConfigFactory.create(
                builder.unreadChatNotificationModule, provideSharedPreferencesProvider));

    // Depends on both the preferences and the unread-messages config, so it must stay after both
    // of those assignments.
    this.provideAccountManagerProvider =
        DoubleCheck.provider(
            AccountManagerModule_ProvideAccountManagerFactory.create(
                builder.accountManagerModule,
                provideSharedPreferencesProvider,
                provideUnreadMessagesConfigProvider));

    this.provideCurrenciesManagerProvider =
        DoubleCheck.provider(
            CurrenciesModule_ProvideCurrenciesManagerFactory.create(
                builder.currenciesModule, provideSharedPreferencesProvider));

    this.marketingPopupConfigProvider =
        DoubleCheck.provider(
            MarketingPopupConfigModule_ProvideSharePopupConfigFactory.create(
                builder.marketingPopupConfigModule, provideSharedPreferencesProvider));

    this.providesApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvidesApplicationContextFactory.create(builder.appModule));

    // One Gson is shared by four bindings: menu config storage, notification handler, Retrofit and
    // app config storage.
    this.provideGsonProvider =
        DoubleCheck.provider(RestModule_ProvideGsonFactory.create(builder.restModule));

    this.provideMenuConfigStorageProvider =
        DoubleCheck.provider(
            MenuConfigStorageModule_ProvideMenuConfigStorageFactory.create(
                builder.menuConfigStorageModule, provideSharedPreferencesProvider, provideGsonProvider));

    // Takes five providers (context, account manager, menu config storage, Gson and
    // unread-messages config), so it is placed after all of them.
    this.provideNotificationHandlerProvider =
        DoubleCheck.provider(
            NotificationHandlerModule_ProvideNotificationHandlerFactory.create(
                builder.notificationHandlerModule,
                providesApplicationContextProvider,
                provideAccountManagerProvider,
                provideMenuConfigStorageProvider,
                provideGsonProvider,
                provideUnreadMessagesConfigProvider));

    this.provideAppIdStorageProvider =
        DoubleCheck.provider(
            AppIdStorageModule_ProvideAppIdStorageFactory.create(
                builder.appIdStorageModule, provideSharedPreferencesProvider));

    // The cache is its own binding. OkHttpClient receives it together with the account manager and
    // app id storage providers.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            RestModule_ProvideOkHttpCacheFactory.create(builder.restModule, providesApplicationProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            RestModule_ProvideOkHttpClientFactory.create(
                builder.restModule, provideAccountManagerProvider, provideAppIdStorageProvider, provideOkHttpCacheProvider));

    // Retrofit combines the shared Gson and OkHttpClient. The RalveVexApi binding below depends on
    // nothing but this Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RestModule_ProvideRetrofitFactory.create(
                builder.restModule, provideGsonProvider, provideOkHttpClientProvider));

    this.providesRalveVexApiProvider =
        DoubleCheck.provider(
            ServerApiModule_ProvidesRalveVexApiFactory.create(
                builder.serverApiModule, provideRetrofitProvider));

    // RequestManager needs RalveVexApi and AccountManager. RalveVexApi needs Retrofit, which needs
    // Gson and OkHttpClient, and OkHttpClient in turn needs AccountManager, AppIdStorage and the
    // cache. Because AccountManager is cached, RequestManager and OkHttpClient receive the same
    // one.
    this.providesRequestManagerProvider =
        DoubleCheck.provider(
            RequestManagerModule_ProvidesRequestManagerFactory.create(
                builder.requestManagerModule,
                providesRalveVexApiProvider,
                provideAccountManagerProvider));

    this.loginPopupConfigProvider =
        DoubleCheck.provider(
            LoginPopupConfigModule_ProvideSharePopupConfigFactory.create(
                builder.loginPopupConfigModule, provideSharedPreferencesProvider));

    // Picasso receives the same OkHttpClient provider as Retrofit, so both get the one cached
    // client.
    this.providePicassoProvider =
        DoubleCheck.provider(
            RestModule_ProvidePicassoFactory.create(
                builder.restModule, providesApplicationContextProvider, provideOkHttpClientProvider));

    this.provideImageDownloaderProvider =
        DoubleCheck.provider(
            RestModule_ProvideImageDownloaderFactory.create(builder.restModule, providePicassoProvider));

    // The two cart manager bindings take nothing beyond their own modules, so their position in
    // this sequence is free.
    this.provideMyCartManagerProvider =
        DoubleCheck.provider(MyCartManagerModule_ProvideMyCartManagerFactory.create(builder.myCartManagerModule));

    this.provideProductCartManagerProvider =
        DoubleCheck.provider(
            ProductCartManagerModule_ProvideProductCartManagerFactory.create(
                builder.productCartManagerModule));

    // Also depends on the currencies manager, so it must stay after
    // provideCurrenciesManagerProvider.
    this.provideAppConfigStorageProvider =
        DoubleCheck.provider(
            AppConfigStorageModule_ProvideAppConfigStorageFactory.create(
                builder.appConfigStorageModule,
                provideSharedPreferencesProvider,
                provideGsonProvider,
                provideCurrenciesManagerProvider));

    // Placed after the providers because it uses thirteen of them. Every activity injected through
    // it gets the same cached instances, for example one AccountManager shared by all activities.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            provideAccountManagerProvider,
            provideCurrenciesManagerProvider,
            marketingPopupConfigProvider,
            provideNotificationHandlerProvider,
            providesRequestManagerProvider,
            loginPopupConfigProvider,
            provideUnreadMessagesConfigProvider,
            provideImageDownloaderProvider,
            provideMyCartManagerProvider,
            provideProductCartManagerProvider,
            provideAppConfigStorageProvider,
            provideMenuConfigStorageProvider,
            provideAppIdStorageProvider);

    // The service injectors each take a subset of the same providers. The GCM registration service
    // and the location service both get the one RequestManager that activities receive.
    this.gcmRegistrationIntentServiceMembersInjector =
        GcmRegistrationIntentService_MembersInjector.create(providesRequestManagerProvider);

    this.userLocationServiceMembersInjector =
        UserLocationService_MembersInjector.create(providesRequestManagerProvider);

    // The chat service gets the account manager and notification handler. The notification
    // listener in the next statement gets only the notification handler, which is the same
    // instance as here.
    this.chatServiceMembersInjector =
        ChatService_MembersInjector.create(
            provideAccountManagerProvider, provideNotificationHandlerProvider);

    this.notificationListenerServiceMembersInjector =
        NotificationListenerService_MembersInjector.create(provideNotificationHandlerProvider);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Assigns the activity's injected fields from the cached providers, so different activities
    // and repeated calls see the same objects.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public NotificationHandler notificationHandler() {
    // Returns the cached handler. The first request for it, whether here or during an inject call,
    // builds it along with its five dependencies.
    return provideNotificationHandlerProvider.get();
  }

  @Override
  public RequestManager requestManager() {
    // This is the same cached RequestManager that the inject methods hand to activities and to the
    // GCM and location services.
    return providesRequestManagerProvider.get();
  }

  @Override
  public void inject(GcmRegistrationIntentService gcmRegistrationIntentService) {
    gcmRegistrationIntentServiceMembersInjector.injectMembers(gcmRegistrationIntentService);
  }

  @Override
  public void inject(UserLocationService userLocationService) {
    userLocationServiceMembersInjector.injectMembers(userLocationService);
  }

  @Override
  public void inject(ChatService chatService) {
    chatServiceMembersInjector.injectMembers(chatService);
  }

  @Override
  public void inject(NotificationListenerService notificationListenerService) {
    // The listener receives the same NotificationHandler instance that notificationHandler()
    // returns.
    notificationListenerServiceMembersInjector.injectMembers(notificationListenerService);
  }

  /**
   * Collects module instances. Every setter rejects null, so a field is null only if it was never
   * set, and build then decides the outcome.
   */
  public static final class Builder {
    private AccountManagerModule accountManagerModule;

    private MarketingPopupConfigModule marketingPopupConfigModule;

    private AppModule appModule;

    private LoginPopupConfigModule loginPopupConfigModule;

    private UnreadChatNotificationModule unreadChatNotificationModule;

    private AppConfigStorageModule appConfigStorageModule;

    private MenuConfigStorageModule menuConfigStorageModule;

    private RequestManagerModule requestManagerModule;

    private RestModule restModule;

    private ServerApiModule serverApiModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private MyCartManagerModule myCartManagerModule;

    private ProductCartManagerModule productCartManagerModule;

    private CurrenciesModule currenciesModule;

    private NotificationHandlerModule notificationHandlerModule;

    private AppIdStorageModule appIdStorageModule;

    private Builder() {}

    public Injector build() {
      // AppModule has no default here because it supplies the Application and Context bindings.
      // Leaving it out fails at this point with IllegalStateException.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Each of the other fifteen modules falls back to its no-argument constructor, so callers
      // set a module only to replace its default.
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (unreadChatNotificationModule == null) {
        this.unreadChatNotificationModule = new UnreadChatNotificationModule();
      }
      if (accountManagerModule == null) {
        this.accountManagerModule = new AccountManagerModule();
      }
      if (currenciesModule == null) {
        this.currenciesModule = new CurrenciesModule();
      }
      if (marketingPopupConfigModule == null) {
        this.marketingPopupConfigModule = new MarketingPopupConfigModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (menuConfigStorageModule == null) {
        this.menuConfigStorageModule = new MenuConfigStorageModule();
      }
      if (notificationHandlerModule == null) {
        this.notificationHandlerModule = new NotificationHandlerModule();
      }
      if (appIdStorageModule == null) {
        this.appIdStorageModule = new AppIdStorageModule();
      }
      if (serverApiModule == null) {
        this.serverApiModule = new ServerApiModule();
      }
      if (requestManagerModule == null) {
        this.requestManagerModule = new RequestManagerModule();
      }
      if (loginPopupConfigModule == null) {
        this.loginPopupConfigModule = new LoginPopupConfigModule();
      }
      if (myCartManagerModule == null) {
        this.myCartManagerModule = new MyCartManagerModule();
      }
      if (productCartManagerModule == null) {
        this.productCartManagerModule = new ProductCartManagerModule();
      }
      if (appConfigStorageModule == null) {
        this.appConfigStorageModule = new AppConfigStorageModule();
      }
      // Each call creates a new component with its own cached objects, reusing the module
      // instances held by this builder.
      return new DaggerInjector(this);
    }

    /**
     * Setters return this for chaining. checkNotNull throws NullPointerException on null rather
     * than letting build substitute a default.
     */
    public Builder accountManagerModule(AccountManagerModule accountManagerModule) {
      this.accountManagerModule = Preconditions.checkNotNull(accountManagerModule);
      return this;
    }

    public Builder marketingPopupConfigModule(MarketingPopupConfigModule marketingPopupConfigModule) {
      this.marketingPopupConfigModule = Preconditions.checkNotNull(marketingPopupConfigModule);
      return this;
    }

    /**
     * This setter is required before build; the same AppModule feeds both the Application and
     * Context bindings.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder loginPopupConfigModule(LoginPopupConfigModule loginPopupConfigModule) {
      this.loginPopupConfigModule = Preconditions.checkNotNull(loginPopupConfigModule);
      return this;
    }

    public Builder unreadChatNotificationModule(
        UnreadChatNotificationModule unreadChatNotificationModule) {
      this.unreadChatNotificationModule = Preconditions.checkNotNull(unreadChatNotificationModule);
      return this;
    }

    public Builder appConfigStorageModule(AppConfigStorageModule appConfigStorageModule) {
      this.appConfigStorageModule = Preconditions.checkNotNull(appConfigStorageModule);
      return this;
    }

    public Builder menuConfigStorageModule(MenuConfigStorageModule menuConfigStorageModule) {
      this.menuConfigStorageModule = Preconditions.checkNotNull(menuConfigStorageModule);
      return this;
    }

    public Builder requestManagerModule(RequestManagerModule requestManagerModule) {
      this.requestManagerModule = Preconditions.checkNotNull(requestManagerModule);
      return this;
    }

    /**
     * One RestModule instance backs six bindings: Gson, cache, OkHttpClient, Retrofit, Picasso and
     * the image downloader.
     */
    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder serverApiModule(ServerApiModule serverApiModule) {
      this.serverApiModule = Preconditions.checkNotNull(serverApiModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder myCartManagerModule(MyCartManagerModule myCartManagerModule) {
      this.myCartManagerModule = Preconditions.checkNotNull(myCartManagerModule);
      return this;
    }

    public Builder productCartManagerModule(ProductCartManagerModule productCartManagerModule) {
      this.productCartManagerModule = Preconditions.checkNotNull(productCartManagerModule);
      return this;
    }

    public Builder currenciesModule(CurrenciesModule currenciesModule) {
      this.currenciesModule = Preconditions.checkNotNull(currenciesModule);
      return this;
    }

    public Builder notificationHandlerModule(NotificationHandlerModule notificationHandlerModule) {
      this.notificationHandlerModule = Preconditions.checkNotNull(notificationHandlerModule);
      return this;
    }

    /**
     * The AppIdStorage from this module is read both by activities and by the OkHttpClient
     * binding.
     */
    public Builder appIdStorageModule(AppIdStorageModule appIdStorageModule) {
      this.appIdStorageModule = Preconditions.checkNotNull(appIdStorageModule);
      return this;
    }
  }
}

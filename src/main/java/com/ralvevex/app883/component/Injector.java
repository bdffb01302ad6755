/*
 * Declares the app's dependency component. It lists which modules supply objects, which types get
 * their fields filled, and which two objects can be fetched directly. DaggerInjector implements it
 * and is created through DaggerInjector.builder().
 */
package com.ralvevex.app883.component;

import com.ralvevex.app883.UserLocationService;
import com.ralvevex.app883.activity.base.BaseActivity;
import com.ralvevex.app883.component.module.AccountManagerModule;
import com.ralvevex.app883.component.module.AppConfigStorageModule;
import com.ralvevex.app883.component.module.AppIdStorageModule;
import com.ralvevex.app883.component.module.AppModule;
import com.ralvevex.app883.component.module.CurrenciesModule;
import com.ralvevex.app883.component.module.LoginPopupConfigModule;
import com.ralvevex.app883.component.module.MarketingPopupConfigModule;
import com.ralvevex.app883.component.module.MenuConfigStorageModule;
import com.ralvevex.app883.component.module.MyCartManagerModule;
import com.ralvevex.app883.component.module.NotificationHandlerModule;
import com.ralvevex.app883.component.module.ProductCartManagerModule;
import com.ralvevex.app883.component.module.RequestManagerModule;
import com.ralvevex.app883.component.module.RestModule;
import com.ralvevex.app883.component.module.ServerApiModule;
import com.ralvevex.app883.component.module.SharedPreferencesModule;
import com.ralvevex.app883.component.module.UnreadChatNotificationModule;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.ralvevex.app883.push.gcm.GcmRegistrationIntentService;
import com.ralvevex.app883.push.gcm.NotificationListenerService;
import com.ralvevex.app883.service.ChatService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        AccountManagerModule.class,
        MarketingPopupConfigModule.class,
        AppModule.class,
        LoginPopupConfigModule.class,
        UnreadChatNotificationModule.class,
        AppConfigStorageModule.class,
        MenuConfigStorageModule.class,
        RequestManagerModule.class,
        RestModule.class,
        ServerApiModule.class,
        SharedPreferencesModule.class,
        MyCartManagerModule.class,
        ProductCartManagerModule.class,
        CurrenciesModule.class,
        NotificationHandlerModule.class,
        AppIdStorageModule.class
    }
)
public interface Injector {

    // Void inject methods fill the fields of objects the caller already created. A subclass passed
    // here gets only the fields declared by the parameter type.
    void inject(BaseActivity baseActivity);
    // Direct accessors for code that does not go through injection; each returns the same cached
    // object that the inject methods hand out.
    NotificationHandler notificationHandler();
    RequestManager requestManager();
    // Each service type has its own overload, and DaggerInjector backs each one with a separate
    // members injector.
    void inject(GcmRegistrationIntentService gcmRegistrationIntentService);
    void inject(UserLocationService userLocationService);
    void inject(ChatService chatService);
    void inject(NotificationListenerService notificationListenerService);
}

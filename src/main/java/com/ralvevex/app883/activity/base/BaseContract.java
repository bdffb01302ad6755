/*
 * Lists what a base screen offers to code that holds it: shared services, popup and notification
 * settings, cart managers, the app id, the current currency, the logged-in user id, brand colours
 * and UI templates. BaseActivity implements every method, returning injected objects or values it
 * computes and caches.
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
import com.ralvevex.app883.model.settings.BrandGradient;
import com.ralvevex.app883.model.settings.Currency;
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

public interface BaseContract {
    AccountManager getAccountManager();

    RequestManager getRequestManager();

    AppConfigStorage appConfigStorage();

    MenuConfigStorage menuConfigStorage();

    CurrenciesManager getCurrenciesManager();

    /**
     * BaseActivity chooses it on each call from the account, the stored settings or the default;
     * it is not cached.
     */
    Currency getCurrency();

    /**
     * Null when no account is logged in.
     */
    Integer getLoggedUserId();

    NotificationHandler getNotificationHandler();

    MarketingPopupConfig getMarketingPopupConfig();

    LoginPopupConfig getLoginPopupConfig();

    UnreadMessagesConfig getUnreadMessagesConfig();

    MyCartManager getMyCartManager();

    ProductCartManager getProductCartManager();

    ImageDownloader getImageDownloader();

    AppIdStorage appIdStorage();

    /**
     * BaseActivity reads it from AppIdStorage once and then returns the cached value.
     */
    int appId();

    AbstractFeedTemplate getFeedTemplate();

    AbstractShopTemplate getShopTemplate();

    AbstractGalleryTemplate getGalleryTemplate();

    AbstractMenuTemplate getMenuTemplate();

    AbstractBookingTemplate getBookingTemplate();

    AbstractMainTemplate getMainTemplate();

    /**
     * A packed colour int; BaseActivity falls back to its primary colour, so a value is always
     * returned.
     */
    int getBrandColor();

    List<String> getBrandColors();

    BrandGradient getBrandGradient();
}

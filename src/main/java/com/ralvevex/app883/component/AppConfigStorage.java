/*
 * Contract for a store that takes a whole AppConfig in one call and hands its parts back through
 * separate typed getters. These cover branding, styling, legal text, schedules, booking, delivery,
 * popups and currencies. It also answers yes-or-no queries, such as whether the auth popup is on
 * and whether the stored data is valid.
 */
package com.ralvevex.app883.component;

import com.ralvevex.app883.model.about.ShopSchedule;
import com.ralvevex.app883.model.about.TermsOfUse;
import com.ralvevex.app883.model.settings.AppBrand;
import com.ralvevex.app883.model.settings.AppConfig;
import com.ralvevex.app883.model.settings.AppPopup;
import com.ralvevex.app883.model.settings.AppSettings;
import com.ralvevex.app883.model.settings.AppStyle;
import com.ralvevex.app883.model.settings.BookingConfig;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.settings.DeliveryProvider;

import java.util.List;

public interface AppConfigStorage {

    void store(AppConfig appConfig);

    boolean isAuthPopupEnable();

    AppBrand appBrand();

    AppSettings appSettings();

    AppStyle appStyle();

    TermsOfUse termsOfUse();

    ShopSchedule shopSchedule();

    BookingConfig bookingConfig();

    String termsOfUserFileName();

    List<DeliveryProvider> deliveryProviders();

    List<AppPopup> appPopups();

    List<Currency> availableCurrencies();

    boolean isValid();
}

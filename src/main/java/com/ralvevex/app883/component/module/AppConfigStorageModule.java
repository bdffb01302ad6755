/*
 * Builds the app-wide AppConfigStorage, which keeps one AppConfig as Gson JSON in
 * SharedPreferences under APP_CONFIG_PREF and caches it after the first read. Storing a config
 * also hands its currency list to the CurrenciesManager. Every accessor goes through appConfig()
 * and returns null when no config exists, while the list accessors return an empty list instead of
 * null.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.AppConfigStorage;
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
import com.ralvevex.app883.model.tool.CurrenciesManager;
import com.google.gson.Gson;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@dagger.Module
public class AppConfigStorageModule {

    private static final String APP_CONFIG_PREF = "APP_CONFIG_PREF";

    @Provides
    @Singleton
    AppConfigStorage provideAppConfigStorage(final SharedPreferences sharedPreferences, final Gson gson,
                                             final CurrenciesManager currenciesManager) {
        return new AppConfigStorage() {

            // Cached config shared by every accessor; appConfig() loads it lazily and store()
            // replaces it.
            private AppConfig mAppConfig;

            @Override
            public void store(AppConfig appConfig) {
                mAppConfig = appConfig;
                sharedPreferences.edit().putString(APP_CONFIG_PREF, gson.toJson(appConfig)).apply();
                // This must run after mAppConfig is set above: availableCurrencies() reads through
                // appConfig(), so it sees the config being stored and not the previous one.
                currenciesManager.store(availableCurrencies());
            }

            @Override
            public boolean isAuthPopupEnable() {
                // The second appConfig() call hits the cache filled by the first, so the null
                // check and the read together cost at most one preferences lookup.
                return appConfig() != null && appConfig().isAuthPopupEnabled();
            }

            @Override
            public AppBrand appBrand() {
                return appConfig() != null ? appConfig().brand() : null;
            }

            @Override
            public AppSettings appSettings() {
                return appConfig() != null ? appConfig().settings() : null;
            }

            @Override
            public AppStyle appStyle() {
                return appConfig() != null ? appConfig().style() : null;
            }

            @Override
            public TermsOfUse termsOfUse() {
                return appConfig() != null ? appConfig().termsOfUse() : null;
            }

            @Override
            public ShopSchedule shopSchedule() {
                return appConfig() != null ? appConfig().shopSchedule() : null;
            }

            @Override
            public BookingConfig bookingConfig() {
                return appConfig() != null ? appConfig().bookingConfig() : null;
            }

            @Override
            public String termsOfUserFileName() {
                // Null when either the config or its terms of use is absent.
                TermsOfUse termsOfUse = termsOfUse();
                return termsOfUse != null ? termsOfUse.getFileName() : null;
            }

            @Override
            public List<DeliveryProvider> deliveryProviders() {
                // When the config or its provider list is missing, callers get a new empty list,
                // so items added to it are not kept anywhere.
                return nonNullList(appConfig() != null ? appConfig().deliveryProviders() : null);
            }

            @Override
            public List<AppPopup> appPopups() {
                return nonNullList(appConfig() != null ? appConfig().popups() : null);
            }

            @Override
            public List<Currency> availableCurrencies() {
                return nonNullList(appConfig() != null ? appConfig().currencies() : null);
            }

            @Override
            public boolean isValid() {
                // True only when a config exists and both its brand and its settings pass their
                // own checks.
                return appConfig() != null && appConfig().isBrandValid() && appConfig().isSettingsValid();
            }

            private AppConfig appConfig() {
                if (mAppConfig == null) {
                    String json = sharedPreferences.getString(APP_CONFIG_PREF, null);
                    // If nothing was stored, Gson returns null for the null string, so mAppConfig
                    // stays null and later calls read preferences again.
                    mAppConfig = gson.fromJson(json, AppConfig.class);
                }
                return mAppConfig;
            }

            private <T> List<T> nonNullList(List<T> list) {
                return list != null ? list : new ArrayList<>();
            }
        };
    }
}

/*
 * The whole app configuration as Gson reads it. It holds brand, settings, style, terms of use,
 * shop schedule, booking config, lists of delivery providers, popups and currencies, and an
 * auth-popup flag. Each part is returned as stored, so any object or list may be null when the
 * JSON lacks it. Two checks report whether the needed parts arrived: isBrandValid needs the brand,
 * and isSettingsValid needs both settings and style.
 */
package com.ralvevex.app883.model.settings;

import com.ralvevex.app883.model.about.ShopSchedule;
import com.ralvevex.app883.model.about.TermsOfUse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {

    @SerializedName("brand")
    private AppBrand mBrand;

    @SerializedName("settings")
    private AppSettings mSettings;

    @SerializedName("style")
    private AppStyle mStyle;

    @SerializedName("termsOfUse")
    private TermsOfUse mTermsOfUse;

    @SerializedName("shopSchedule")
    private ShopSchedule mShopSchedule;

    @SerializedName("bookingConfig")
    private BookingConfig mBookingConfig;

    /**
     * The three lists are returned directly. Each is null, not empty, when its key is missing.
     */
    @SerializedName("deliveryProviders")
    private List<DeliveryProvider> mDeliveryProviders;

    @SerializedName("popups")
    private List<AppPopup> mPopups;

    @SerializedName("currencies")
    private List<Currency> mCurrencies;

    @SerializedName("isAuthPopupEnabled")
    private boolean mIsAuthPopupEnabled;

    public AppBrand brand() {
        return mBrand;
    }

    public AppSettings settings() {
        return mSettings;
    }

    public AppStyle style() {
        return mStyle;
    }

    public TermsOfUse termsOfUse() {
        return mTermsOfUse;
    }

    public ShopSchedule shopSchedule() {
        return mShopSchedule;
    }

    public BookingConfig bookingConfig() {
        return mBookingConfig;
    }

    public List<DeliveryProvider> deliveryProviders() {
        return mDeliveryProviders;
    }

    public List<AppPopup> popups() {
        return mPopups;
    }

    public List<Currency> currencies() {
        return mCurrencies;
    }

    public boolean isAuthPopupEnabled() {
        return mIsAuthPopupEnabled;
    }

    public boolean isBrandValid() {
        return mBrand != null;
    }

    // The templates of every section are chosen from the style
    public boolean isSettingsValid() {
        return mSettings != null && mStyle != null;
    }

    /**
     * Only brand and currencies are printed; the other parts are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppConfig.class.getSimpleName())
                .append(", brand<").append(mBrand)
                .append(">, currencies<").append(mCurrencies).append(">");
        return builder.toString();
    }
}

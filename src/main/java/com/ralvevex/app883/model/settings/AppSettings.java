/*
 * Feature flags and values from the server config, read by Gson and exposed only through getters.
 * They cover price visibility, payment and pickup options, shop and booking availability,
 * albums-only display, purchase feedback, user feed posting, a booking cancellation time, a shared
 * URL and a share configuration. Each boolean stays false and the long stays 0 when its key is
 * missing, so an absent flag reads as off.
 */
package com.ralvevex.app883.model.settings;

import com.google.gson.annotations.SerializedName;

public class AppSettings {

    @SerializedName("isPricesHidden")
    private boolean mIsPricesHidden;

    @SerializedName("isCashPaymentAvailable")
    private boolean mIsCashPaymentAvailable;

    @SerializedName("isCreditCardPaymentAvailable")
    private boolean mIsCreditCardPaymentAvailable;

    @SerializedName("isDeliveryPaymentAvailable")
    private boolean mIsDeliveryPaymentAvailable;

    @SerializedName("isPickFromStoreAvailable")
    private boolean mIsPickFromStoreAvailable;

    @SerializedName("isShopAvailable")
    private boolean mIsShopAvailable;

    @SerializedName("isShopAvailableAllTime")
    private boolean mIsShopAvailableAllTime;

    @SerializedName("isBookingAvailable")
    private boolean mIsBookingAvailable;

    @SerializedName("isAlbumsOnlyShown")
    private boolean mIsAlbumsOnlyShown;

    @SerializedName("hasPurchaseFeedback")
    private boolean mHasPurchaseFeedback;

    @SerializedName("canUserPostFeed")
    private boolean mCanUserPostFeed;

    /**
     * Milliseconds per its key name, so a value of 3600000 means one hour.
     */
    @SerializedName("bookingCancellationTimeMs")
    private long mBookingCancellationTimeMs;

    /**
     * The shared URL and mShareConfig are null when the config leaves them out. ShareConfig holds
     * link patterns and the key to replace in them.
     */
    @SerializedName("sharedUrl")
    private String mSharedUrl;

    @SerializedName("shareConfig")
    private ShareConfig mShareConfig;

    public boolean isPricesHidden() {
        return mIsPricesHidden;
    }

    public boolean isCashPaymentAvailable() {
        return mIsCashPaymentAvailable;
    }

    public boolean isCreditCardPaymentAvailable() {
        return mIsCreditCardPaymentAvailable;
    }

    public boolean isDeliveryPaymentAvailable() {
        return mIsDeliveryPaymentAvailable;
    }

    public boolean isPickFromStoreAvailable() {
        return mIsPickFromStoreAvailable;
    }

    public boolean isShopAvailable() {
        return mIsShopAvailable;
    }

    public boolean isShopAvailableAllTime() {
        return mIsShopAvailableAllTime;
    }

    public boolean isBookingAvailable() {
        return mIsBookingAvailable;
    }

    public boolean isAlbumsOnlyShown() {
        return mIsAlbumsOnlyShown;
    }

    public boolean hasPurchaseFeedback() {
        return mHasPurchaseFeedback;
    }

    public boolean canUserPostFeed() {
        return mCanUserPostFeed;
    }

    public long bookingCancellationTimeMs() {
        return mBookingCancellationTimeMs;
    }

    public String getSharedUrl() {
        return mSharedUrl;
    }

    public ShareConfig getShareConfig() {
        return mShareConfig;
    }
}

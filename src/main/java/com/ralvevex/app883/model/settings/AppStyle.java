/*
 * Template numbers for the main, feed, shop, gallery and booking sections, read by Gson as ints. A
 * missing key leaves its template at 0, and no range is checked here. AppConfig.isSettingsValid
 * requires this object to be present.
 */
package com.ralvevex.app883.model.settings;

import com.google.gson.annotations.SerializedName;

public class AppStyle {

    @SerializedName("templateMainType")
    private int mTemplateMainType;

    @SerializedName("templateFeedType")
    private int mTemplateFeedType;

    @SerializedName("templateShopType")
    private int mTemplateShopType;

    @SerializedName("templateGalleryType")
    private int mTemplateGalleryType;

    @SerializedName("templateBookingType")
    private int mTemplateBookingType;

    public int templateMainType() {
        return mTemplateMainType;
    }

    public int templateFeedType() {
        return mTemplateFeedType;
    }

    public int templateShopType() {
        return mTemplateShopType;
    }

    public int templateGalleryType() {
        return mTemplateGalleryType;
    }

    public int templateBookingType() {
        return mTemplateBookingType;
    }
}

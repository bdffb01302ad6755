/*
 * A serializable, read-only booking record read by Gson. It holds an appointment id, an image
 * name, a description, a duration and a list of prices.
 */
package com.ralvevex.app883.model.feed;

import com.ralvevex.app883.model.Price;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsPostBooking implements Serializable {

    private static final long serialVersionUID = 4471205376913850322L;

    /**
     * Primitive ints stay 0 when the JSON omits their key, and mDuration follows the same rule.
     */
    @SerializedName("appointmentId")
    private int mAppointmentId;

    @SerializedName("imageName")
    private String mImageName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("duration")
    private int mDuration;

    /**
     * Null when "prices" is absent. getPrices returns this list itself, not a copy.
     */
    @SerializedName("prices")
    private List<Price> mPrices;

    public int getAppointmentId() {
        return mAppointmentId;
    }

    public String getImageName() {
        return mImageName;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getDuration() {
        return mDuration;
    }

    public List<Price> getPrices() {
        return mPrices;
    }

    /**
     * The prices are printed through List.toString, so each Price appears by its own toString.
     */
    @Override
    public String toString() {
        return "NewsPostBooking{" +
                "appointmentId=" + mAppointmentId +
                ", imageName='" + mImageName + '\'' +
                ", description='" + mDescription + '\'' +
                ", duration=" + mDuration +
                ", prices=" + mPrices +
                '}';
    }
}

/*
 * Holds one booked service inside an appointment: its name, duration, price and start and end
 * times, all filled by Gson and read through getters only. The price is a nested object with its
 * own currency.
 */
package com.ralvevex.app883.model.history.appointment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public class AppointmentService implements Serializable {

    @SerializedName("name")                     private String mName;
    @SerializedName("duration")                 private int mDuration;
    /**
     * A nested object with its own value and currency, unlike the plain double price on
     * AppointmentModel.
     */
    @SerializedName("price")                    private AppointmentServicePrice mPrice;
    /**
     * Joda LocalDateTime holds no time zone, so the start and end times are read as given.
     */
    @SerializedName("startDate")                private LocalDateTime mStartDate;
    @SerializedName("endDate")                  private LocalDateTime mEndDate;

    public String getName() {
        return mName;
    }

    public int getDuration() {
        return mDuration;
    }

    public AppointmentServicePrice getPrice() {
        return mPrice;
    }

    public LocalDateTime getStartDate() {
        return mStartDate;
    }

    public LocalDateTime getEndDate() {
        return mEndDate;
    }
}

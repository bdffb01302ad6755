/*
 * Holds one booking from the appointment history as parsed from JSON. It has status, money fields,
 * the time and a reference, plus lists of staff and booked services. Status is a plain int checked
 * against the codes in Status. isAbleToDelete works out its answer from the status, while
 * isAbleToCancel comes straight from the server. The only change allowed after parsing is
 * setStatusCancelled.
 */
package com.ralvevex.app883.model.history.appointment;

import com.ralvevex.app883.model.settings.Currency;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.LocalDateTime;

public class AppointmentModel implements Serializable {

    /**
     * The int codes the status field can take; the field is a plain int, so any other number can
     * still arrive.
     */
    public interface Status {
        int BOOKED = 0;
        int CANCELED = 1;
        int COMPLETED = 2;
    }

    @SerializedName("status")                   private int mStatus;
    @SerializedName("price")                    private double mPrice;
    @SerializedName("currency")                 private Currency mCurrency;
    @SerializedName("discount")                 private double mDiscount;
    @SerializedName("deposit")                  private double mDeposit;
    @SerializedName("duration")                 private int mDuration;
    @SerializedName("bookingDate")              private LocalDateTime mBookingDate;
    @SerializedName("staffs")                   private List<AppointmentStaff> mAppointmentStaffs;
    @SerializedName("appointments")             private List<AppointmentService> mAppointmentServices;
    @SerializedName("referenceNumber")          private String mReferenceNumber;
    @SerializedName("bookingId")                private int mBookingId;
    @SerializedName("bookingInfoId")            private int mBookingInfoId;
    /**
     * Set by the server and never worked out from mStatus, so it can disagree with the status.
     */
    @SerializedName("isAbleToCancel")           private boolean mIsAbleToCancel;

    public int getBookingInfoId() {
        return mBookingInfoId;
    }

    public boolean isAbleToCancel() {
        return mIsAbleToCancel;
    }

    /**
     * True for CANCELED (1) and COMPLETED (2). It is false for BOOKED (0) and for any number
     * outside Status.
     */
    public boolean isAbleToDelete() {
        return mStatus == Status.CANCELED || mStatus == Status.COMPLETED;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Changes only the local copy. After the call isAbleToDelete turns true, but isAbleToCancel
     * keeps its parsed value.
     */
    public void setStatusCancelled() {
        mStatus = Status.CANCELED;
    }

    public LocalDateTime getBookingDate() {
        return mBookingDate;
    }

    public String getReferenceNumber() {
        return mReferenceNumber;
    }

    public int getBookingId() {
        return mBookingId;
    }

    public double getDeposit() {
        return mDeposit;
    }

    public double getDiscount() {
        return mDiscount;
    }

    public int getDuration() {
        return mDuration;
    }

    public double getPrice() {
        return mPrice;
    }

    public List<AppointmentService> getAppointmentServices() {
        return mAppointmentServices;
    }

    public List<AppointmentStaff> getAppointmentStaffs() {
        return mAppointmentStaffs;
    }

    public Currency getCurrency() {
        return mCurrency;
    }
}

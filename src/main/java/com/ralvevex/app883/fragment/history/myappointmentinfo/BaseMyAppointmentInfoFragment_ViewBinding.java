/*
 * Looks up the base fragment's views by id in the inflated layout, stores them in its fields, and
 * sends decline button clicks to onDeclineBookingClicked through a debouncing listener. unbind
 * reverses this: it nulls every field it set, removes the click listener and drops its reference
 * to the fragment, so a second call throws. Subclass bindings call this constructor first and
 * chain to this unbind last.
 */
package com.ralvevex.app883.fragment.history.myappointmentinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseMyAppointmentInfoFragment_ViewBinding implements Unbinder {

    private BaseMyAppointmentInfoFragment target;

    /**
     * Kept apart from the fragment field so unbind can still remove the listener after that field
     * is nulled.
     */
    private View declineBookingView;

    @UiThread
    public BaseMyAppointmentInfoFragment_ViewBinding(final BaseMyAppointmentInfoFragment target, View source) {
        this.target = target;

        // The required lookups name the quoted field in their failure message when an id is
        // missing or has the wrong view type.
        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
        target.mAppointmentId = Utils.findRequiredViewAsType(source, R.id.appointment_id, "field 'mAppointmentId'", TextView.class);
        target.mAppointmentDate = Utils.findRequiredViewAsType(source, R.id.appointment_date, "field 'mAppointmentDate'", TextView.class);
        target.mDepositAmount = Utils.findRequiredViewAsType(source, R.id.deposit_amount, "field 'mDepositAmount'", TextView.class);
        target.mDiscountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'mDiscountAmount'", TextView.class);
        // One lookup serves both the button field and the click handler; the cast to Button
        // happens separately below.
        View view = Utils.findRequiredView(source, R.id.decline_booking_button, "field 'mDeclineBookingBtn' and method 'onDeclineBookingClicked'");
        target.mDeclineBookingBtn = Utils.castView(view, R.id.decline_booking_button, "field 'mDeclineBookingBtn'", Button.class);
        declineBookingView = view;
        // The debouncing listener drops rapid repeat clicks, so one fast double tap does not open
        // two decline dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDeclineBookingClicked();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mServiceRecycler = Utils.findRequiredViewAsType(source, R.id.service_recycler, "field 'mServiceRecycler'", RecyclerView.class);
        target.mStaffRecycler = Utils.findRequiredViewAsType(source, R.id.staff_recycler, "field 'mStaffRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMyAppointmentInfoFragment target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewFlipper = null;
        target.mAppointmentId = null;
        target.mAppointmentDate = null;
        target.mDepositAmount = null;
        target.mDiscountAmount = null;
        target.mDeclineBookingBtn = null;
        target.mToolbar = null;
        target.mServiceRecycler = null;
        target.mStaffRecycler = null;

        // Removing the listener stops the view from keeping the fragment alive through the
        // anonymous listener.
        declineBookingView.setOnClickListener(null);
        declineBookingView = null;
    }
}

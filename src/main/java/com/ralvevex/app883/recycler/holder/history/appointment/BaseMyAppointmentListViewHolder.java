/*
 * Base row for the appointment history list. bind forwards to initContent, which subclasses
 * override to fill the date and status views after calling super. The holder is itself a click
 * listener that subclasses hand to a decline helper. That click posts a decline event on the
 * default EventBus. Tapping the whole item navigates to the appointment's info by booking id.
 */
package com.ralvevex.app883.recycler.holder.history.appointment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.booking.DeclineAppointmentEvent;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMyAppointmentListViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    @BindView(R.id.booking_id_tv)
    TextView mBookingIdTv;

    @BindView(R.id.booking_date_tv)
    TextView mDateView;

    @BindView(R.id.appointment_status)
    TextView mAppointmentButton;

    private final Calendar mCurrentTime;
    private final MenuController mMenuController;
    /**
     * Set in initContent and read by both click paths, so bind must run before either click is
     * handled.
     */
    private AppointmentModel mAppointment;
    private int mPosition;

    public BaseMyAppointmentListViewHolder(View itemView, Calendar currentTime,
                                           MenuController menuController) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCurrentTime = currentTime;
        mMenuController = menuController;
    }

    public void bind(AppointmentModel model, int position) {
        initContent(model, position);
    }

    /**
     * Overrides must call this first so the appointment, position and booking id are in place
     * before they fill their own views.
     */
    @CallSuper
    protected void initContent(AppointmentModel model, int position) {
        mAppointment = model;
        mPosition = position;
        mBookingIdTv.setText(String.valueOf(model.getBookingInfoId()));
    }

    @Override
    public void onClick(View v) {
        // Handling is left to whatever subscriber is registered. The position tells it which row
        // was tapped.
        EventBus.getDefault().post(new DeclineAppointmentEvent(mAppointment, mPosition));
    }

    @OnClick(R.id.item)
    void onItemClicked() {
        // Only the booking id is passed, not the whole model.
        mMenuController.getNavigationController().goAppointmentInfo(mAppointment.getBookingInfoId());
    }
}

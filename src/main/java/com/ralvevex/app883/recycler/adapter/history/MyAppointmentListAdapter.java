/*
 * Lists appointments using holders created by the main template from MenuController, so that
 * template decides the row layout. setAppointments replaces the contents and updateAppointments
 * appends a later page, each followed by a full refresh. declineAppointment marks one appointment
 * cancelled and redraws only that row.
 */
package com.ralvevex.app883.recycler.adapter.history;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvevex.app883.Configuration;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.recycler.holder.history.appointment.BaseMyAppointmentListViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyAppointmentListAdapter extends RecyclerView.Adapter<BaseMyAppointmentListViewHolder> {

    private final MenuController mMenuController;
    /**
     * Taken once in the constructor in Configuration.GMT_TIME_ZONE and shared by every holder. It
     * holds the moment the adapter was built and does not advance.
     */
    private final Calendar mCurrentTime;
    private final List<AppointmentModel> mAppointments = new ArrayList<>();

    public MyAppointmentListAdapter(MenuController menuController) {
        mMenuController = menuController;
        mCurrentTime = Calendar.getInstance(Configuration.GMT_TIME_ZONE);
    }

    @Override
    public BaseMyAppointmentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mMenuController.getMainTemplate().createMyAppointmentListAdapterViewHolder(parent, mCurrentTime, mMenuController);
    }

    @Override
    public void onBindViewHolder(BaseMyAppointmentListViewHolder holder, int position) {
        holder.bind(mAppointments.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mAppointments.size();
    }

    public void declineAppointment(int position) {
        // Out-of-range positions, such as -1 or an index past the end, are ignored rather than
        // throwing.
        if (position < 0 || position >= mAppointments.size()) {
            return;
        }
        AppointmentModel appointment = mAppointments.get(position);
        appointment.setStatusCancelled();
        notifyItemChanged(position);
    }

    public void setAppointments(List<AppointmentModel> appointments) {
        mAppointments.clear();
        mAppointments.addAll(appointments);
        notifyDataSetChanged();
    }

    public void updateAppointments(List<AppointmentModel> appointments) {
        // Appends after the current items without clearing them.
        mAppointments.addAll(appointments);
        notifyDataSetChanged();
    }
}

/*
 * Lists the staff of one appointment in a RecyclerView, binding each row from an AppointmentStaff.
 * The row layout id comes from the controller's main template, and the controller is also handed
 * to every holder. setModelList replaces the private list and calls notifyDataSetChanged, and
 * onBindViewHolder and getItemCount read that list by position.
 */
package com.ralvevex.app883.recycler.adapter.profile;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.appointment.AppointmentStaff;
import com.ralvevex.app883.recycler.holder.profile.MyBookingStaffViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyBookingStaffAdapter extends RecyclerView.Adapter<MyBookingStaffViewHolder> {

    private final MenuController mMenuController;
    private final List<AppointmentStaff> mModelList = new ArrayList<>();

    public MyBookingStaffAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public MyBookingStaffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(mMenuController.getMainTemplate().getMyAppointmentInfoStaffItemLayoutId(), parent, false);
        return new MyBookingStaffViewHolder(v, mMenuController);
    }

    @Override
    public void onBindViewHolder(MyBookingStaffViewHolder holder, int position) {
        AppointmentStaff model = mModelList.get(position);
        holder.bindModel(model);
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    /**
     * The list is cleared before copying, so repeated calls replace the staff shown rather than
     * append to it. A null argument makes addAll throw a NullPointerException.
     */
    public void setModelList(List<AppointmentStaff> modelList) {
        mModelList.clear();
        mModelList.addAll(modelList);
        notifyDataSetChanged();
    }
}

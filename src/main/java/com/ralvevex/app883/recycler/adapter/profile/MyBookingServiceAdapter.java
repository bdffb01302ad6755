/*
 * Lists the services of one appointment in a RecyclerView. Unlike the fixed-layout adapters, it
 * takes the row layout from the main template of the menu controller, so the look follows whatever
 * template the controller returns. The controller itself is not handed to the holder. setModelList
 * swaps the contents and rebinds all rows.
 */
package com.ralvevex.app883.recycler.adapter.profile;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.appointment.AppointmentService;
import com.ralvevex.app883.recycler.holder.profile.MyBookingServiceViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyBookingServiceAdapter extends RecyclerView.Adapter<MyBookingServiceViewHolder> {

    private final MenuController mMenuController;
    private final List<AppointmentService> mModelList = new ArrayList<>();

    public MyBookingServiceAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public MyBookingServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The template is asked for the layout id each time a holder is created. A template change
        // therefore affects only rows created afterwards, not holders that already exist.
        View v = inflater.inflate(mMenuController.getMainTemplate().getMyAppointmentInfoServiceItemLayoutId(), parent, false);
        return new MyBookingServiceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyBookingServiceViewHolder holder, int position) {
        AppointmentService service = mModelList.get(position);
        holder.bindModel(service);
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    public void setModelList(List<AppointmentService> modelList) {
        mModelList.clear();
        mModelList.addAll(modelList);
        notifyDataSetChanged();
    }
}

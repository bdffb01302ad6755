/*
 * Lists TimePeriod entries in rows inflated from a layout id the caller picks at construction, so
 * one adapter serves different row designs. setWorkingHours replaces the content and redraws it.
 * Until it is called the list is empty and getItemCount() returns 0.
 */
package com.ralvevex.app883.recycler.adapter.about;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.model.about.TimePeriod;
import com.ralvevex.app883.recycler.holder.about.WorkingHoursViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkingHoursAdapter extends RecyclerView.Adapter<WorkingHoursViewHolder> {

    private List<TimePeriod> workingHours = new ArrayList<>();
    private final int mItemLayoutId;

    public WorkingHoursAdapter(@LayoutRes int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    @NonNull
    @Override
    public WorkingHoursViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        return new WorkingHoursViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkingHoursViewHolder holder, int position) {
        holder.bind(workingHours.get(position));
    }

    @Override
    public int getItemCount() {
        return workingHours.size();
    }

    /**
     * The parameter has the same name as the field, hence this. to reach the field. Clearing first
     * makes the call a full replacement, not an append.
     */
    public void setWorkingHours(List<TimePeriod> workingHours) {
        this.workingHours.clear();
        this.workingHours.addAll(workingHours);
        notifyDataSetChanged();
    }
}

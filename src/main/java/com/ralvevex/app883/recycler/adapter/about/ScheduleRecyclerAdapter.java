/*
 * Displays DailySchedule rows using the schedule layout of the MenuController's current main
 * template. Content is set only through addAll, which replaces the previous entries and refreshes
 * the whole list. No listener or controller is passed to the holders.
 */
package com.ralvevex.app883.recycler.adapter.about;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.about.DailySchedule;
import com.ralvevex.app883.recycler.holder.about.ItemScheduleRowViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRecyclerAdapter extends RecyclerView.Adapter<ItemScheduleRowViewHolder> {

    private final List<DailySchedule> mDailySchedules = new ArrayList<>();
    private final MenuController mMenuController;

    public ScheduleRecyclerAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    /**
     * Clears before adding, so a repeated call does not duplicate entries. For example, passing
     * the same 7 schedules twice still leaves getItemCount() at 7.
     */
    public void addAll(List<DailySchedule> schedules) {
        mDailySchedules.clear();
        mDailySchedules.addAll(schedules);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemScheduleRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout id is looked up per holder creation, so it follows whichever template is
        // current at that moment.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mMenuController.getMainTemplate().getScheduleLayoutId(), parent, false);
        return new ItemScheduleRowViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemScheduleRowViewHolder holder, int position) {
        holder.bind(mDailySchedules.get(position));
    }

    @Override
    public int getItemCount() {
        return mDailySchedules.size();
    }
}

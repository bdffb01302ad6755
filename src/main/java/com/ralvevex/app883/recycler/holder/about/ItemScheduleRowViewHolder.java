/*
 * Hands one day's schedule to a BaseScheduleRow view found in the item layout; the row view does
 * all the rendering.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.about.DailySchedule;
import com.ralvevex.app883.view.schedule.BaseScheduleRow;

public class ItemScheduleRowViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.schedule_row)
    BaseScheduleRow mScheduleRow;

    /**
     * Views are bound once here, while bind may run many times as RecyclerView reuses this holder
     * for other rows.
     */
    public ItemScheduleRowViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(DailySchedule dailySchedule) {
        mScheduleRow.setDailySchedule(dailySchedule);
    }
}

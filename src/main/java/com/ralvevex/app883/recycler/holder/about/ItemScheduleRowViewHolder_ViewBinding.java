/*
 * Looks up the schedule row by id and stores it in ItemScheduleRowViewHolder, and unbind clears
 * that field again. The lookup is required, so it fails when the layout lacks the id or the view
 * is not a BaseScheduleRow.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.schedule.BaseScheduleRow;

public class ItemScheduleRowViewHolder_ViewBinding implements Unbinder {
  private ItemScheduleRowViewHolder target;

  @UiThread
  public ItemScheduleRowViewHolder_ViewBinding(ItemScheduleRowViewHolder target, View source) {
    this.target = target;

    target.mScheduleRow = Utils.findRequiredViewAsType(source, R.id.schedule_row, "field 'mScheduleRow'", BaseScheduleRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemScheduleRowViewHolder target = this.target;
    // Clearing target after this check makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScheduleRow = null;
  }
}

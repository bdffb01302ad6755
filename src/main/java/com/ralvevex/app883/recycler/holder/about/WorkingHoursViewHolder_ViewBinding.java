/*
 * Looks up the work-hour TextView by id and stores it in WorkingHoursViewHolder, and unbind clears
 * it. The lookup is required, so it fails when the view is absent or is not a TextView.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class WorkingHoursViewHolder_ViewBinding implements Unbinder {
  private WorkingHoursViewHolder target;

  @UiThread
  public WorkingHoursViewHolder_ViewBinding(WorkingHoursViewHolder target, View source) {
    this.target = target;

    target.mWorkHourView = Utils.findRequiredViewAsType(source, R.id.work_hour, "field 'mWorkHourView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingHoursViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorkHourView = null;
  }
}

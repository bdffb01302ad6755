/*
 * Extends the base binding to also fill mAppointmentTime. It keeps its own target field so each
 * level clears its own reference.
 */
package com.ralvevex.app883.recycler.holder.history.appointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryMyAppointmentListViewHolder_ViewBinding extends BaseMyAppointmentListViewHolder_ViewBinding {
  private BlueberryMyAppointmentListViewHolder target;

  @UiThread
  public BlueberryMyAppointmentListViewHolder_ViewBinding(BlueberryMyAppointmentListViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The super constructor has already bound the base fields and item click before this extra
    // field is set.
    target.mAppointmentTime = Utils.findRequiredViewAsType(source, R.id.booking_time_tv, "field 'mAppointmentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BlueberryMyAppointmentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppointmentTime = null;

    // Subclass fields are cleared first, then the base ones. The base method is marked CallSuper,
    // so this call is required.
    super.unbind();
  }
}

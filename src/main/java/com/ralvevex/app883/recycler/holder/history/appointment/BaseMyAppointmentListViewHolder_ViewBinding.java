/*
 * Fills the base appointment holder's three text fields and attaches a click handler for the row's
 * item view. Subclass bindings extend this class and call it first in their constructor and last
 * in their unbind. unbind nulls the fields, detaches the listener and throws if called twice.
 */
package com.ralvevex.app883.recycler.holder.history.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseMyAppointmentListViewHolder_ViewBinding implements Unbinder {
  private BaseMyAppointmentListViewHolder target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View itemClickView;

  @UiThread
  public BaseMyAppointmentListViewHolder_ViewBinding(final BaseMyAppointmentListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mBookingIdTv = Utils.findRequiredViewAsType(source, R.id.booking_id_tv, "field 'mBookingIdTv'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.booking_date_tv, "field 'mDateView'", TextView.class);
    target.mAppointmentButton = Utils.findRequiredViewAsType(source, R.id.appointment_status, "field 'mAppointmentButton'", TextView.class);
    // This id is bound to a method, not a field, so the view is held here instead of on the
    // holder.
    view = Utils.findRequiredView(source, R.id.item, "method 'onItemClicked'");
    itemClickView = view;
    // Debounced, so a quick double tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMyAppointmentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookingIdTv = null;
    target.mDateView = null;
    target.mAppointmentButton = null;

    // The listener captures target, so removing it stops the view from keeping the holder
    // reachable.
    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}

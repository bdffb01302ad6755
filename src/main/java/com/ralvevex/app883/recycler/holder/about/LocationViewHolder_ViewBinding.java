/*
 * Binds LocationViewHolder's address text view and routes taps on the location container to
 * onLocationClicked. unbind drops both. Both lookups are required and fail if the layout lacks
 * either id.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class LocationViewHolder_ViewBinding implements Unbinder {
  private LocationViewHolder target;

  /**
   * Holds the clicked container so unbind can remove the listener from that same view.
   */
  private View view2131296853;

  @UiThread
  public LocationViewHolder_ViewBinding(final LocationViewHolder target, View source) {
    this.target = target;

    View view;
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'mLocationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location, "method 'onLocationClicked'");
    view2131296853 = view;
    // Debounced listener, so a burst of taps does not produce a burst of calls to
    // onLocationClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationViewHolder target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationText = null;

    // Detaching the listener keeps the view from calling back into the released holder.
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
  }
}

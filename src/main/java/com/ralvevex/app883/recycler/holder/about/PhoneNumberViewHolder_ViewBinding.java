/*
 * Binds PhoneNumberViewHolder's text view and routes taps on the phone container to
 * onPhoneClicked. unbind clears both. Both lookups are required and fail when the layout lacks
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

public class PhoneNumberViewHolder_ViewBinding implements Unbinder {
  private PhoneNumberViewHolder target;

  /**
   * Holds the clicked container so unbind can remove the listener from the view it was set on.
   */
  private View view2131296975;

  @UiThread
  public PhoneNumberViewHolder_ViewBinding(final PhoneNumberViewHolder target, View source) {
    this.target = target;

    View view;
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "method 'onPhoneClicked'");
    view2131296975 = view;
    // Debounced listener, so rapid repeated taps do not each trigger onPhoneClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNumberViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneText = null;

    // Removing the listener stops the view from calling into the released holder.
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
  }
}

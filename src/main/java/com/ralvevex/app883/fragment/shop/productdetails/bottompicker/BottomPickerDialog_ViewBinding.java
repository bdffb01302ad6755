/*
 * ButterKnife binding for BottomPickerDialog: the constructor looks up the required views, assigns
 * them to the dialog's fields and attaches debounced click listeners for the confirm button and
 * the close icon. unbind reverses this by clearing the fields and removing both listeners. It may
 * run only once per binding.
 */
package com.ralvevex.app883.fragment.shop.productdetails.bottompicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BottomPickerDialog_ViewBinding implements Unbinder {
  private BottomPickerDialog target;

  /**
   * Kept so unbind can remove the confirm button's click listener.
   */
  private View view7f0900f2;

  /**
   * Kept so unbind can remove the close icon's click listener.
   */
  private View view7f0900d9;

  @UiThread
  public BottomPickerDialog_ViewBinding(final BottomPickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mValuesRecycler = Utils.findRequiredViewAsType(source, R.id.picker_values_recycler, "field 'mValuesRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_pick_btn, "field 'mConfirmPickButton' and method 'confirmPickClicked'");
    target.mConfirmPickButton = Utils.castView(view, R.id.confirm_pick_btn, "field 'mConfirmPickButton'", Button.class);
    view7f0900f2 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's handling
    // has finished, which prevents double confirms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPickClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "method 'closeDilogClicked'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDilogClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomPickerDialog target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValuesRecycler = null;
    target.mConfirmPickButton = null;

    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}

/*
 * Wires the ButterKnife click binding for BlueberryProductDetailsFragment on top of the base
 * binding. The constructor finds the ingredients container in the source view and routes its
 * debounced clicks to onGoToIngredientsClicked. unbind detaches that listener and drops the
 * references before the base binding clears its own.
 */
package com.ralvevex.app883.fragment.shop.productdetails;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.fragment.shop.productdetails.base.BaseProductDetailsFragment_ViewBinding;

public class BlueberryProductDetailsFragment_ViewBinding extends BaseProductDetailsFragment_ViewBinding {
  private BlueberryProductDetailsFragment target;

  private View view2131296800;

  @UiThread
  public BlueberryProductDetailsFragment_ViewBinding(final BlueberryProductDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source view; the text names the bound
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ingredients_container, "method 'onGoToIngredientsClicked'");
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToIngredientsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296800.setOnClickListener(null);
    view2131296800 = null;

    super.unbind();
  }
}

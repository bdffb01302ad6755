/*
 * Wires ButterKnife click bindings for SubstanceProductDetailsFragment on top of the base binding.
 * The constructor finds three views in the source view: the photo card, the options label and the
 * filter icon. It routes each one's debounced clicks to onPhotoClicked, onOptionsLabelClicked and
 * onPickerClicked. unbind releases all three before the base binding clears its own.
 */
package com.ralvevex.app883.fragment.shop.productdetails;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.fragment.shop.productdetails.base.BaseProductDetailsFragment_ViewBinding;

public class SubstanceProductDetailsFragment_ViewBinding extends BaseProductDetailsFragment_ViewBinding {
  private SubstanceProductDetailsFragment target;

  private View view2131297038;

  private View view2131296948;

  private View view2131296708;

  @UiThread
  public SubstanceProductDetailsFragment_ViewBinding(final SubstanceProductDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredView fails when its id is missing from the source view, naming the bound
    // method in the error.
    view = Utils.findRequiredView(source, R.id.product_photo_cv, "method 'onPhotoClicked'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClicked();
      }
    });
    // The options label opens the item picker.
    view = Utils.findRequiredView(source, R.id.options_label, "method 'onOptionsLabelClicked'");
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsLabelClicked();
      }
    });
    // The filter icon goes to the dimension chooser.
    view = Utils.findRequiredView(source, R.id.filter_image_iv, "method 'onPickerClicked'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, because target is nulled and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are cleared and the references nulled, so the views no longer call back into
    // the fragment.
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;

    super.unbind();
  }
}

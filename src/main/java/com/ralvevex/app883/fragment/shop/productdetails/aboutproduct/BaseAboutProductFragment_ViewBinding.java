/*
 * Binds the fragment's recycler view by id from its root view and releases it on unbind. The
 * constructor throws if the layout lacks about_product_recycler, so every subclass layout needs
 * that id. Unbind nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.ralvevex.app883.fragment.shop.productdetails.aboutproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseAboutProductFragment_ViewBinding implements Unbinder {
  private BaseAboutProductFragment target;

  @UiThread
  public BaseAboutProductFragment_ViewBinding(BaseAboutProductFragment target, View source) {
    this.target = target;

    target.mAboutProductRecycler = Utils.findRequiredViewAsType(source, R.id.about_product_recycler, "field 'mAboutProductRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAboutProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutProductRecycler = null;
  }
}

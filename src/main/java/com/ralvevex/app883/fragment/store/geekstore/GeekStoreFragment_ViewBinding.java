/*
 * Connects GeekStoreFragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up the pager and indicator, wires the QR and search views to goToQrClicked and
 * goToSearchClicked through debouncing listeners, and loads the indicator drawable. unbind
 * reverses this and may run only once per binding.
 */
package com.ralvevex.app883.fragment.store.geekstore;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.CircleIndicator;

public class GeekStoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private GeekStoreFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131297073;

  private View view2131296757;

  @UiThread
  public GeekStoreFragment_ViewBinding(final GeekStoreFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.qr_scanner_iv, "method 'goToQrClicked'");
    view2131297073 = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // burst of taps posts a single event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToQrClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_search_tv, "method 'goToSearchClicked'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToSearchClicked();
      }
    });
    Context context = source.getContext();
    target.mSelectedIndicator = ContextCompat.getDrawable(context, R.drawable.indicator_white_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeekStoreFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;

    // Removing the listeners means these views no longer hold a reference to the fragment.
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
  }
}

/*
 * Binds a SearchAppFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the matching fragment field, and attaches debounced click listeners that call
 * the fragment's handler methods. unbind reverses this by nulling the fields and detaching both
 * listeners, and a binding can be unbound only once.
 */
package com.ralvevex.app883.fragment.store.searchapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class SearchAppFragment_ViewBinding implements Unbinder {
  private SearchAppFragment target;

  /**
   * Keeps the back button view only so that unbind can remove the click listener set on it.
   */
  private View view2131297148;

  /**
   * Keeps the go-to-nearby view so that unbind can remove its listener, because this view has no
   * field on the target.
   */
  private View view2131296756;

  @UiThread
  public SearchAppFragment_ViewBinding(final SearchAppFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // broken layout fails at bind time and not later with a null field.
    view = Utils.findRequiredView(source, R.id.search_toolbar_back_btn, "field 'mBackButton' and method 'onBackButtonClicked'");
    target.mBackButton = Utils.castView(view, R.id.search_toolbar_back_btn, "field 'mBackButton'", ImageButton.class);
    view2131297148 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onBackButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    target.mSearchAppEditText = Utils.findRequiredViewAsType(source, R.id.search_toolbar_et, "field 'mSearchAppEditText'", EditText.class);
    target.mPreviousSearchesAppRecycler = Utils.findRequiredViewAsType(source, R.id.previous_searches_list, "field 'mPreviousSearchesAppRecycler'", RecyclerView.class);
    target.mSearchAppResultRecycler = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'mSearchAppResultRecycler'", RecyclerView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.recycler_view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.previous_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // This view is needed only for its listener, so it is looked up but never cast or stored on
    // the target.
    view = Utils.findRequiredView(source, R.id.go_to_nearby_fab, "method 'onGoToNearbyClicked'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToNearbyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAppFragment target = this.target;
    // A second call throws instead of doing nothing, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackButton = null;
    target.mSearchAppEditText = null;
    target.mPreviousSearchesAppRecycler = null;
    target.mSearchAppResultRecycler = null;
    target.mViewFlipper = null;
    target.mSwipeRefreshLayout = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // fragment reachable.
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}

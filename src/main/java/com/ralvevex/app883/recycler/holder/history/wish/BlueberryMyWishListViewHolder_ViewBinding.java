/*
 * Extends the base wish binding with the swipe layout field and a debouncing click on the delete
 * view that calls onDeleteClick. unbind clears these and then lets the base binding clear its own
 * views.
 */
package com.ralvevex.app883.recycler.holder.history.wish;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class BlueberryMyWishListViewHolder_ViewBinding extends BaseMyWishListViewHolder_ViewBinding {
  /**
   * Kept as its own typed reference, separate from the base binding's target, so unbind can null
   * the subclass-only field.
   */
  private BlueberryMyWishListViewHolder target;

  private View view2131296575;

  @UiThread
  public BlueberryMyWishListViewHolder_ViewBinding(final BlueberryMyWishListViewHolder target,
      View source) {
    // Runs first so the base fields and container click are bound before the subclass's own views.
    super(target, source);

    this.target = target;

    View view;
    target.mRamblerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.rambler_swipe_layout, "field 'mRamblerSwipeLayout'", SwipeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClick'");
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    BlueberryMyWishListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRamblerSwipeLayout = null;

    view2131296575.setOnClickListener(null);
    view2131296575 = null;

    // Called last, after this class's views are released; the base unbind then clears the shared
    // fields and throws if they were already cleared.
    super.unbind();
  }
}

/*
 * Extends the base wish binding with the three-dot menu button, used both as a field and as a
 * click source for onMenuButtonClick. unbind releases it before the base binding clears its own
 * views.
 */
package com.ralvevex.app883.recycler.holder.history.wish;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class SubstanceMyWishListViewHolder_ViewBinding extends BaseMyWishListViewHolder_ViewBinding {
  private SubstanceMyWishListViewHolder target;

  private View view2131296886;

  @UiThread
  public SubstanceMyWishListViewHolder_ViewBinding(final SubstanceMyWishListViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error text names both if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.menu_button, "field 'mThreeDotsMenuView' and method 'onMenuButtonClick'");
    // castView throws if the view at menu_button is not an ImageView.
    target.mThreeDotsMenuView = Utils.castView(view, R.id.menu_button, "field 'mThreeDotsMenuView'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubstanceMyWishListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThreeDotsMenuView = null;

    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Base cleanup runs after this class nulls its button, and the base throws if bindings were
    // already cleared.
    super.unbind();
  }
}

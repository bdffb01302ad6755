/*
 * Connects SubstanceDrawerViewHolder to its row. The constructor assigns the icon, title and badge
 * views by id and sends container taps to onItemClicked. unbind clears all three fields and the
 * listener, and a second call throws.
 */
package com.ralvevex.app883.recycler.holder.drawer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.NotificationBadgeView;

public class SubstanceDrawerViewHolder_ViewBinding implements Unbinder {
  private SubstanceDrawerViewHolder target;

  private View containerView;

  @UiThread
  public SubstanceDrawerViewHolder_ViewBinding(SubstanceDrawerViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'mItem'", TextView.class);
    target.mNotificationBadgeView = Utils.findRequiredViewAsType(source, R.id.notification_badge_view, "field 'mNotificationBadgeView'", NotificationBadgeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemClicked'");
    containerView = view;
    // Debouncing keeps a quick double tap from running the item's click action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubstanceDrawerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the guard above makes any repeated unbind
    // call fail fast.
    this.target = null;

    target.mIcon = null;
    target.mItem = null;
    target.mNotificationBadgeView = null;

    // Removing the listener stops later taps on the container from calling back into the released
    // holder.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}

/*
 * Extends the base binding to attach BlueberryCommentViewHolder's swipe layout and its edit and
 * delete buttons. super runs first so the comment view is already bound before this class adds its
 * own views.
 */
package com.ralvevex.app883.recycler.holder.comment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class BlueberryCommentViewHolder_ViewBinding extends BaseCommentViewHolder_ViewBinding {
  private BlueberryCommentViewHolder target;

  private View editView;

  private View deleteView;

  @UiThread
  public BlueberryCommentViewHolder_ViewBinding(BlueberryCommentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit, "method 'onEditClick'");
    editView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap posts a single edit
    // event rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    BlueberryCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;

    // Detaching the listeners stops clicks on views that outlive this binding from reaching the
    // released holder; super.unbind then clears the inherited comment view field.
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    super.unbind();
  }
}

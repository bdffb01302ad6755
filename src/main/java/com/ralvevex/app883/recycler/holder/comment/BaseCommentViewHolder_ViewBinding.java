/*
 * Attaches and detaches the comment view field of BaseCommentViewHolder. The constructor looks up
 * R.id.comment_view in the row view and assigns it, and unbind clears it once.
 */
package com.ralvevex.app883.recycler.holder.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.comment.BaseCommentView;

public class BaseCommentViewHolder_ViewBinding implements Unbinder {
  private BaseCommentViewHolder target;

  @UiThread
  public BaseCommentViewHolder_ViewBinding(BaseCommentViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the library's error message if the view is missing
    // or has the wrong type.
    target.mBaseCommentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'mBaseCommentView'", BaseCommentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCommentViewHolder target = this.target;
    // Because target is cleared before the field, a second unbind call throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseCommentView = null;
  }
}

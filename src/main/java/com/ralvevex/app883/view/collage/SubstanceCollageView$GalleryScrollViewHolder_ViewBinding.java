/*
 * Connects a GalleryScrollViewHolder to its item view. The constructor looks up the image, the
 * frame container and the card by id and stores them in the holder's fields, and unbind clears
 * them. unbind works once: it nulls the target, so a second call throws IllegalStateException.
 */
package com.ralvevex.app883.view.collage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class SubstanceCollageView$GalleryScrollViewHolder_ViewBinding implements Unbinder {
  private SubstanceCollageView.GalleryScrollViewHolder target;

  @UiThread
  public SubstanceCollageView$GalleryScrollViewHolder_ViewBinding(
      SubstanceCollageView.GalleryScrollViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or belongs to a view of another type, instead of
    // leaving a null field.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mFrameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'mFrameContainer'", FrameLayout.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubstanceCollageView.GalleryScrollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mFrameContainer = null;
    target.mCard = null;
  }
}

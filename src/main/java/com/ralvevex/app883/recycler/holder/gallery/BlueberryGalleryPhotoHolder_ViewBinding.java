/*
 * Looks up the photo holder's two image views in the item view, assigns them to its fields, and
 * routes photo taps to onPhotoClicked. unbind clears these links and works only once.
 */
package com.ralvevex.app883.recycler.holder.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryGalleryPhotoHolder_ViewBinding implements Unbinder {
  private BlueberryGalleryPhotoHolder target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View photoView;

  @UiThread
  public BlueberryGalleryPhotoHolder_ViewBinding(final BlueberryGalleryPhotoHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. If the id is missing, Butter Knife
    // throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.photo, "field 'mImageView' and method 'onPhotoClicked'");
    target.mImageView = Utils.castView(view, R.id.photo, "field 'mImageView'", ImageView.class);
    photoView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap opens one gallery item.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClicked();
      }
    });
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.play, "field 'mPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlueberryGalleryPhotoHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mPlay = null;

    photoView.setOnClickListener(null);
    photoView = null;
  }
}

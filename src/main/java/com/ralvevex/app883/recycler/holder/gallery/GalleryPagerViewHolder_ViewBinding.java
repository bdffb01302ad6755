/*
 * Assigns the pager holder's zoomable image and video fields from the item view and nulls them on
 * unbind. No listeners are attached here.
 */
package com.ralvevex.app883.recycler.holder.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.ExoVideoView;
import com.ralvevex.app883.view.TouchImageView;

public class GalleryPagerViewHolder_ViewBinding implements Unbinder {
  private GalleryPagerViewHolder target;

  @UiThread
  public GalleryPagerViewHolder_ViewBinding(GalleryPagerViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it. A missing view or a wrong type throws, and the
    // message names the field.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.touch_image, "field 'mImage'", TouchImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", ExoVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryPagerViewHolder target = this.target;
    // Makes unbind single-use, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mVideoView = null;
  }
}

/*
 * Binds EventDialogBuilder's view fields. The constructor looks up each required view by id in the
 * inflated root and casts it to the field's type. unbind() nulls those fields and the target
 * reference. ButterKnife.bind in EventDialogBuilder creates this binding.
 */
package com.ralvevex.app883.util.builder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class EventDialogBuilder_ViewBinding implements Unbinder {
  private EventDialogBuilder target;

  @UiThread
  public EventDialogBuilder_ViewBinding(EventDialogBuilder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error message.
    target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'mCloseIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageView'", ImageView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mActionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'mActionBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDialogBuilder target = this.target;
    // The target is cleared first, so a second unbind() fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mTitleTv = null;
    target.mImageView = null;
    target.mDescriptionTv = null;
    target.mActionBtn = null;
  }
}

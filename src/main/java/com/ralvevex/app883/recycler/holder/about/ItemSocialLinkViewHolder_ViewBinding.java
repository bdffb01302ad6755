/*
 * Resolves the icon ImageView by id into ItemSocialLinkViewHolder and clears it on unbind. A
 * missing view or a view of another type makes the required lookup fail.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ItemSocialLinkViewHolder_ViewBinding implements Unbinder {
  private ItemSocialLinkViewHolder target;

  @UiThread
  public ItemSocialLinkViewHolder_ViewBinding(ItemSocialLinkViewHolder target, View source) {
    this.target = target;

    target.mSocialLinkIv = Utils.findRequiredViewAsType(source, R.id.social_link_iv, "field 'mSocialLinkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSocialLinkViewHolder target = this.target;
    // Clearing target after this check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSocialLinkIv = null;
  }
}

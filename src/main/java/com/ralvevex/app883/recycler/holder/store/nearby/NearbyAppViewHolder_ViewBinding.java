/*
 * Looks up NearbyAppViewHolder's three views by id and loads its two drawables from the item
 * view's context, storing them all in the holder's fields; unbind clears the view fields once.
 */
package com.ralvevex.app883.recycler.holder.store.nearby;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class NearbyAppViewHolder_ViewBinding implements Unbinder {
  private NearbyAppViewHolder target;

  @UiThread
  public NearbyAppViewHolder_ViewBinding(NearbyAppViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view is not of the
    // given class; the quoted field name appears in that failure message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mInstall = Utils.findRequiredViewAsType(source, R.id.install, "field 'mInstall'", ImageView.class);

    Context context = source.getContext();
    target.mInstalledImage = ContextCompat.getDrawable(context, R.drawable.ic_installed_app);
    target.mInstallImage = ContextCompat.getDrawable(context, R.drawable.ic_install_app);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyAppViewHolder target = this.target;
    // Because the target reference is cleared on the first call, a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mInstall = null;
  }
}

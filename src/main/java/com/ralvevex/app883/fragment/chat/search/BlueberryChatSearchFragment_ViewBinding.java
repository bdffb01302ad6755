/*
 * Binds the fake status bar view on top of the base bindings, and on unbind clears it before the
 * base views.
 */
package com.ralvevex.app883.fragment.chat.search;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryChatSearchFragment_ViewBinding extends BaseChatSearchFragment_ViewBinding {
  private BlueberryChatSearchFragment target;

  @UiThread
  public BlueberryChatSearchFragment_ViewBinding(BlueberryChatSearchFragment target, View source) {
    // Base fields are bound first, so a missing base view fails before the status bar is looked
    // up.
    super(target, source);
    this.target = target;
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar_fake, "field 'mStatusBar'");
  }

  @Override
  public void unbind() {
    BlueberryChatSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mStatusBar = null;
    super.unbind();
  }
}

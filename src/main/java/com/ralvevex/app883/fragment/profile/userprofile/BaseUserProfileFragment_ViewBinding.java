/*
 * Binds the send-message button and its click handler to the user-profile fragment, and reads the
 * default title string from resources. The base profile binding binds its own views first. unbind
 * clears the button field and removes the listener before handing off to the parent.
 */
package com.ralvevex.app883.fragment.profile.userprofile;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.fragment.profile.BaseProfileFragment_ViewBinding;

public class BaseUserProfileFragment_ViewBinding extends BaseProfileFragment_ViewBinding {
  private BaseUserProfileFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f09038d;

  @UiThread
  public BaseUserProfileFragment_ViewBinding(final BaseUserProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.send_message_button, "field 'mSendMessageButton' and method 'onSendMessageClicked'");
    target.mSendMessageButton = Utils.castView(view, R.id.send_message_button, "field 'mSendMessageButton'", Button.class);
    view7f09038d = view;
    // Clicks reach onSendMessageClicked through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendMessageClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title string is read once, at bind time, using the context of the source view.
    target.mDefaultTitle = res.getString(R.string.USER_ACCOUNT);
  }

  @Override
  public void unbind() {
    BaseUserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendMessageButton = null;

    // Removing the listener stops later clicks from reaching a fragment that has been unbound.
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;

    super.unbind();
  }
}

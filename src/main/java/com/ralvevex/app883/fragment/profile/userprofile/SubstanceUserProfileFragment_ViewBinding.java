/*
 * Binds the substance toolbar and title block to the user-profile fragment, after the parent
 * binding has bound the send-message button and the title. unbind clears these two fields before
 * the parent clears its own. Each lookup throws, naming the field, if the view is missing or has
 * another type.
 */
package com.ralvevex.app883.fragment.profile.userprofile;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.substance.SubstanceTitleLayout;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceUserProfileFragment_ViewBinding extends BaseUserProfileFragment_ViewBinding {
  private SubstanceUserProfileFragment target;

  @UiThread
  public SubstanceUserProfileFragment_ViewBinding(SubstanceUserProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSubstanceToolbar = Utils.findRequiredViewAsType(source, R.id.substance_toolbar, "field 'mSubstanceToolbar'", SubstanceToolbarLayout.class);
    target.mSubstanceTitleLayout = Utils.findRequiredViewAsType(source, R.id.substance_title_layout, "field 'mSubstanceTitleLayout'", SubstanceTitleLayout.class);
  }

  @Override
  public void unbind() {
    SubstanceUserProfileFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubstanceToolbar = null;
    target.mSubstanceTitleLayout = null;

    super.unbind();
  }
}

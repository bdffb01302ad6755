/*
 * Binds the substance toolbar and title block to the my-profile fragment's fields, after the base
 * binding has bound its own. unbind clears them again. Each lookup throws, naming the field, if
 * the view is missing or has another type.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.substance.SubstanceTitleLayout;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceMyProfileFragment_ViewBinding extends BaseMyProfileFragment_ViewBinding {
  private SubstanceMyProfileFragment target;

  @UiThread
  public SubstanceMyProfileFragment_ViewBinding(SubstanceMyProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSubstanceToolbar = Utils.findRequiredViewAsType(source, R.id.substance_toolbar, "field 'mSubstanceToolbar'", SubstanceToolbarLayout.class);
    target.mSubstanceTitleLayout = Utils.findRequiredViewAsType(source, R.id.substance_title_layout, "field 'mSubstanceTitleLayout'", SubstanceTitleLayout.class);
  }

  @Override
  public void unbind() {
    SubstanceMyProfileFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubstanceToolbar = null;
    target.mSubstanceTitleLayout = null;

    // The parent unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}

/*
 * Connects AboutDataViewHolder's fields and click handler to views of the item layout. The
 * constructor looks up each view by id and installs the click listener, and unbind releases all of
 * them. The logo lookup is optional and yields null when that view is absent. The other lookups
 * are required and fail when their view is missing or has the wrong type.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class AboutDataViewHolder_ViewBinding implements Unbinder {
  private AboutDataViewHolder target;

  /**
   * Holds the clicked view so unbind can remove the listener from the same view it was set on.
   */
  private View view2131296268;

  @UiThread
  public AboutDataViewHolder_ViewBinding(final AboutDataViewHolder target, View source) {
    this.target = target;

    View view;
    target.mSectionIv = Utils.findOptionalViewAsType(source, R.id.section_logo_iv, "field 'mSectionIv'", ImageView.class);
    target.mSectionNameTv = Utils.findRequiredViewAsType(source, R.id.section_name_tv, "field 'mSectionNameTv'", TextView.class);
    target.mDataListTv = Utils.findRequiredViewAsType(source, R.id.data_list_tv, "field 'mDataListTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_section, "method 'onSectionClicked'");
    view2131296268 = view;
    // Forwards taps to onSectionClicked, with debouncing so rapid repeated taps are not all
    // delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSectionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDataViewHolder target = this.target;
    // Clearing target right after this check makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionIv = null;
    target.mSectionNameTv = null;
    target.mDataListTv = null;

    // Detaching the listener stops the view from calling into the released holder.
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
  }
}

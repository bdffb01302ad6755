/*
 * Extends the base binding with the ViewPager, the tab RecyclerView and the default title string.
 * The superclass constructor binds the shared views first. unbind clears this level's fields and
 * then calls super.unbind, so one call releases the whole chain.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.fragment.profile.BaseProfileFragment_ViewBinding;
import com.ralvevex.app883.view.NonSwipeableViewPager;

public class BaseMyProfileFragment_ViewBinding extends BaseProfileFragment_ViewBinding {
  /**
   * Kept at this level so its own already-cleared check works independently of the superclass.
   */
  private BaseMyProfileFragment target;

  @UiThread
  public BaseMyProfileFragment_ViewBinding(BaseMyProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.mTabRecycler = Utils.findRequiredViewAsType(source, R.id.tab_recycler, "field 'mTabRecycler'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The title string is resolved once, at bind time, from the resources of the inflated view's
    // context.
    target.mDefaultTitle = res.getString(R.string.MY_ACCOUNT);
  }

  @Override
  public void unbind() {
    BaseMyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabRecycler = null;

    super.unbind();
  }
}

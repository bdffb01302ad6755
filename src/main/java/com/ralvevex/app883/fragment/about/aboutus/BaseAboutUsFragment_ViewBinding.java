/*
 * Wires a BaseAboutUsFragment to its layout. The constructor looks up each required view by id and
 * stores it in a fragment field. It attaches click listeners for terms of use, see-all-businesses,
 * our app and our website, and loads colours, drawables and strings from resources. unbind clears
 * the view fields and the listeners, and may run only once.
 */
package com.ralvevex.app883.fragment.about.aboutus;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.PlaceholderView;

public class BaseAboutUsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a second unbind is caught.
   */
  private BaseAboutUsFragment target;

  /**
   * Each of these four fields keeps one clickable view, so unbind can remove its listener. Each is
   * set in the constructor together with its matching fragment field.
   */
  private View view2131296398;

  private View view2131296385;

  private View view2131296951;

  private View view2131296954;

  @UiThread
  public BaseAboutUsFragment_ViewBinding(final BaseAboutUsFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click handler.
    View view;
    // Each lookup throws if the id is missing from the layout or has another type; the quoted
    // field name goes into that error.
    target.mBottomViewFlipper = Utils.findRequiredViewAsType(source, R.id.bottom_view_flipper, "field 'mBottomViewFlipper'", ViewFlipper.class);
    target.mAppDescriptionTv = Utils.findRequiredViewAsType(source, R.id.app_description_tv, "field 'mAppDescriptionTv'", TextView.class);
    // findRequiredView is used here because the same view also gets a click listener. castView
    // then checks the type before the view is stored in the field.
    view = Utils.findRequiredView(source, R.id.business_terms_tv, "field 'mBusinessTermsTv' and method 'onTermsOfUseClicked'");
    target.mBusinessTermsTv = Utils.castView(view, R.id.business_terms_tv, "field 'mBusinessTermsTv'", TextView.class);
    view2131296398 = view;
    // DebouncingOnClickListener keeps quick repeated taps from running the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsOfUseClicked();
      }
    });
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mAppDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_data_recycler_view, "field 'mAppDataRecyclerView'", RecyclerView.class);
    // The whole container is the click target for onSeeAllBusinessesClicked, not only its text
    // view.
    view = Utils.findRequiredView(source, R.id.bottom_button_container, "field 'mBottomButtonContainer' and method 'onSeeAllBusinessesClicked'");
    target.mBottomButtonContainer = Utils.castView(view, R.id.bottom_button_container, "field 'mBottomButtonContainer'", LinearLayout.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllBusinessesClicked();
      }
    });
    target.mBottomButtonTv = Utils.findRequiredViewAsType(source, R.id.bottom_button_text, "field 'mBottomButtonTv'", TextView.class);
    target.mScheduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_table_recycler, "field 'mScheduleRecyclerView'", RecyclerView.class);
    target.mPlaceholderView = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholderView'", PlaceholderView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.our_app_container, "field 'mOurAppContainerView' and method 'onOurAppClicked'");
    // The two container views are kept as plain View fields, so no cast is needed.
    target.mOurAppContainerView = view;
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOurAppClicked();
      }
    });
    target.mOurAppTextView = Utils.findRequiredViewAsType(source, R.id.our_app_text, "field 'mOurAppTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.our_website_container, "field 'mOurWebsiteContainerView' and method 'onOurWebSiteClicked'");
    target.mOurWebsiteContainerView = view;
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOurWebSiteClicked();
      }
    });
    target.mOurWebsiteTextView = Utils.findRequiredViewAsType(source, R.id.our_website_text, "field 'mOurWebsiteTextView'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mSocialLinksRecycler = Utils.findRequiredViewAsType(source, R.id.social_links_recycler, "field 'mSocialLinksRecycler'", RecyclerView.class);
    target.mAppLinksContainer = Utils.findRequiredViewAsType(source, R.id.app_links_container, "field 'mAppLinksContainer'", LinearLayout.class);
    target.mAboutUsScroll = Utils.findRequiredViewAsType(source, R.id.about_us_scroll, "field 'mAboutUsScroll'", NestedScrollView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", FrameLayout.class);
    // Colours, drawables and strings are resolved through the layout's own context, so they follow
    // its theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mNowOpenColor = ContextCompat.getColor(context, R.color.free_color);
    target.mClosedColor = ContextCompat.getColor(context, R.color.text_red_accent);
    target.mLocationDrawable = ContextCompat.getDrawable(context, R.drawable.ic_map_pin);
    target.mPhoneDrawable = ContextCompat.getDrawable(context, R.drawable.ic_about_app_phone);
    target.mEmailDrawable = ContextCompat.getDrawable(context, R.drawable.ic_about_email);
    target.mLocation = res.getString(R.string.LOCATION);
    target.mPhone = res.getString(R.string.PHONE);
    target.mEmail = res.getString(R.string.EMAIL);
    target.mTitle = res.getString(R.string.ABOUT_US);
    target.mTermsOfUseStr = res.getString(R.string.BUSINESS_TERMS_OF_USE);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAboutUsFragment target = this.target;
    // Clearing target before anything else makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the colours, drawables and strings loaded in the
    // constructor stay set on the fragment.
    target.mBottomViewFlipper = null;
    target.mAppDescriptionTv = null;
    target.mBusinessTermsTv = null;
    target.mStatusTv = null;
    target.mAppDataRecyclerView = null;
    target.mBottomButtonContainer = null;
    target.mBottomButtonTv = null;
    target.mScheduleRecyclerView = null;
    target.mPlaceholderView = null;
    target.mSwipeRefreshLayout = null;
    target.mOurAppContainerView = null;
    target.mOurAppTextView = null;
    target.mOurWebsiteContainerView = null;
    target.mOurWebsiteTextView = null;
    target.mToolbarLayout = null;
    target.mSocialLinksRecycler = null;
    target.mAppLinksContainer = null;
    target.mAboutUsScroll = null;
    target.mMapContainer = null;

    // The listeners are removed as well, because each one holds target, which would otherwise stay
    // reachable through these views.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
  }
}

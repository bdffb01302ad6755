/*
 * Connects BaseCommentsFragment's annotated fields and click handlers to the views in a given root
 * view, and undoes both in unbind. The constructor finds each required view by id and stores it on
 * the target. For the show-more, post and save views it also keeps a reference and attaches a
 * DebouncingOnClickListener that calls the matching fragment method. unbind nulls the target's
 * fields and detaches those three listeners, and it can run only once.
 */
package com.ralvevex.app883.fragment.comments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class BaseCommentsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private BaseCommentsFragment target;

  /**
   * Kept so unbind can remove the show-more click listener; the next two fields do the same for
   * post and save.
   */
  private View view2131297212;

  private View view2131297014;

  private View view2131297115;

  @UiThread
  public BaseCommentsFragment_ViewBinding(final BaseCommentsFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the com.google.android.gms R class imported above, while every
    // other id uses the app's own R.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mCardContainer = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.main_card_container, "field 'mCardContainer'", LinearLayout.class);
    // The untyped view is fetched first because it is needed both for the typed field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, com.ralvevex.app883.R.id.show_more, "field 'mShowMore' and method 'onShowMoreClick'");
    target.mShowMore = Utils.castView(view, com.ralvevex.app883.R.id.show_more, "field 'mShowMore'", TextView.class);
    view2131297212 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMoreClick();
      }
    });
    target.mCommentEditView = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.commentText, "field 'mCommentEditView'", EditText.class);
    view = Utils.findRequiredView(source, com.ralvevex.app883.R.id.post_comment, "field 'mPostCommentView' and method 'postCommentClicked'");
    target.mPostCommentView = Utils.castView(view, com.ralvevex.app883.R.id.post_comment, "field 'mPostCommentView'", ImageView.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postCommentClicked();
      }
    });
    target.mViewFlipper = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.post_comment_view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.post_comment_progress, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.ralvevex.app883.R.id.save, "field 'mSaveButton' and method 'onSaveClick'");
    target.mSaveButton = Utils.castView(view, com.ralvevex.app883.R.id.save, "field 'mSaveButton'", TextView.class);
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCommentsFragment target = this.target;
    // A second call throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.mCardContainer = null;
    target.mShowMore = null;
    target.mCommentEditView = null;
    target.mPostCommentView = null;
    target.mViewFlipper = null;
    target.mProgressBar = null;
    target.mSaveButton = null;

    // Removing the listeners stops these views from calling back into the fragment.
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
  }
}

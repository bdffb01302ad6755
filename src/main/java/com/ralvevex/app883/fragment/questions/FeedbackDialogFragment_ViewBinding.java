/*
 * Connects FeedbackDialogFragment's annotated fields and click handlers to the views of its
 * inflated layout; ButterKnife.bind(this, mRoot) in onCreateDialog builds it. The constructor
 * finds each id in source, checks its type and assigns the field. For Next, Done and Skip it also
 * keeps the view and installs a listener that forwards to the fragment's handler. unbind reverses
 * all of this and can be called only once.
 */
package com.ralvevex.app883.fragment.questions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.questions.EmojiQuestionView;
import com.ralvevex.app883.view.questions.RadioButtonsQuestionView;
import com.ralvevex.app883.view.questions.SimpleQuestionView;

public class FeedbackDialogFragment_ViewBinding implements Unbinder {
  private FeedbackDialogFragment target;

  /**
   * Kept so unbind can remove the listeners it installed.
   */
  private View nextQuestionView;
  private View doneView;
  private View skipView;

  @UiThread
  public FeedbackDialogFragment_ViewBinding(final FeedbackDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or has another type, so
    // the layout and the field declarations must stay in step.
    target.mQuestionsLayout = Utils.findRequiredViewAsType(source, R.id.questions_steps_layout, "field 'mQuestionsLayout'", LinearLayout.class);
    target.mQuestionsTypeFlipper = Utils.findRequiredViewAsType(source, R.id.questions_type_flipper, "field 'mQuestionsTypeFlipper'", ViewFlipper.class);
    target.mActionButtonsViewFlipper = Utils.findRequiredViewAsType(source, R.id.action_buttons_view_flipper, "field 'mActionButtonsViewFlipper'", ViewFlipper.class);
    target.mSimpleQuestionView = Utils.findRequiredViewAsType(source, R.id.simple_question_view, "field 'mSimpleQuestionView'", SimpleQuestionView.class);
    target.mRadioButtonsQuestionView = Utils.findRequiredViewAsType(source, R.id.radio_button_question_view, "field 'mRadioButtonsQuestionView'", RadioButtonsQuestionView.class);
    target.mEmojiQuestionView = Utils.findRequiredViewAsType(source, R.id.emoji_question_view, "field 'mEmojiQuestionView'", EmojiQuestionView.class);
    // The Next view is looked up once and serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.next_question_btn, "field 'mNextQuestionBtn' and method 'onNextQuestionClicked'");
    target.mNextQuestionBtn = Utils.castView(view, R.id.next_question_btn, "field 'mNextQuestionBtn'", Button.class);
    nextQuestionView = view;
    // DebouncingOnClickListener suppresses clicks arriving in quick succession, so a rapid double
    // tap reaches onNextQuestionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextQuestionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'onDoneBtnClicked'");
    target.mDoneBtn = Utils.castView(view, R.id.done_btn, "field 'mDoneBtn'", Button.class);
    doneView = view;
    // Done goes through the same debouncing, in addition to the fragment disabling the button
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_tv, "field 'mSkipTv' and method 'onSkipClicked'");
    target.mSkipTv = Utils.castView(view, R.id.skip_tv, "field 'mSkipTv'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionsLayout = null;
    target.mQuestionsTypeFlipper = null;
    target.mActionButtonsViewFlipper = null;
    target.mSimpleQuestionView = null;
    target.mRadioButtonsQuestionView = null;
    target.mEmojiQuestionView = null;
    target.mNextQuestionBtn = null;
    target.mDoneBtn = null;
    target.mSkipTv = null;

    // Removing the listeners stops the views from holding the fragment through these anonymous
    // classes.
    nextQuestionView.setOnClickListener(null);
    nextQuestionView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}

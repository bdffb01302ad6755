/*
 * Walks the user through a fixed list of feedback questions, one step at a time, and submits the
 * collected answers through the presenter. The FeedbackModel arrives in the fragment arguments.
 * initQuestions builds one numbered StepView per question and a flat question list ordered simple,
 * then radio, then emoji, and mCurrentStepPosition indexes both. Next and Done read the answer
 * from the current question view and store non-empty ones as QuestionAnswerBody entries. Done
 * sends everything, then either dismisses on success or, through showErrorToast, rolls back to the
 * last question.
 */
package com.ralvevex.app883.fragment.questions;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.eventbus.shop.DismissDialogEvent;
import com.ralvevex.app883.model.feedback.AnswerModel;
import com.ralvevex.app883.model.feedback.BaseQuestion;
import com.ralvevex.app883.model.feedback.EmojiQuestion;
import com.ralvevex.app883.model.feedback.FeedbackModel;
import com.ralvevex.app883.model.feedback.QuestionAnswerBody;
import com.ralvevex.app883.model.feedback.RadioButtonModel;
import com.ralvevex.app883.model.feedback.RadioQuestion;
import com.ralvevex.app883.model.feedback.SimpleQuestion;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ColorButtonHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.AnimatedDialogFragment;
import com.ralvevex.app883.view.questions.BaseQuestionView;
import com.ralvevex.app883.view.questions.EmojiQuestionView;
import com.ralvevex.app883.view.questions.RadioButtonsQuestionView;
import com.ralvevex.app883.view.questions.SimpleQuestionView;
import com.ralvevex.app883.view.questions.StepView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedbackDialogFragment extends AnimatedDialogFragment implements FeedbackContract.View  {

    /**
     * Index of the Done button in mActionButtonsViewFlipper; it is displayed once the last
     * question is reached, or at once when there is only one question.
     */
    public static final int DONE_BTN_CHILD = 1;

    /**
     * Child indexes of mQuestionsTypeFlipper; each must match the order of that flipper's children
     * in dialog_fragment_questions, or showQuestion displays the wrong view for a question type.
     */
    private static final int EMOJI_QUESTION_CHILD = 2;
    private static final int RADIO_QUESTION_CHILD = 1;
    private static final int SIMPLE_QUESTION_CHILD = 0;
    private static final int PROGRESS_BAR_CHILD = 3;

    /**
     * Argument key under which newInstance stores the FeedbackModel and initQuestions reads it
     * back.
     */
    private static final String QUESTIONS_PREF = "QUESTIONS_PREF";

    /**
     * Index into mQuestionsList of the question on screen, also used to find StepView tags; it
     * runs from 0 to count-1 while answering and equals count only after Done has started a send.
     */
    private int mCurrentStepPosition;

    private View mRoot;
    @BindView(R.id.questions_steps_layout)
    LinearLayout mQuestionsLayout;
    @BindView(R.id.questions_type_flipper)
    ViewFlipper mQuestionsTypeFlipper;
    @BindView(R.id.action_buttons_view_flipper)
    ViewFlipper mActionButtonsViewFlipper;
    @BindView(R.id.simple_question_view)
    SimpleQuestionView mSimpleQuestionView;
    @BindView(R.id.radio_button_question_view)
    RadioButtonsQuestionView mRadioButtonsQuestionView;
    @BindView(R.id.emoji_question_view)
    EmojiQuestionView mEmojiQuestionView;
    @BindView(R.id.next_question_btn)
    Button mNextQuestionBtn;
    @BindView(R.id.done_btn)
    Button mDoneBtn;
    @BindView(R.id.skip_tv)
    TextView mSkipTv;

    /**
     * Whichever of the three question views showQuestion last displayed; Next and Done read the
     * answer from it.
     */
    private BaseQuestionView mCurrentQuestionView;
    private AlertDialog mAlertDialog;

    private FeedbackModel mFeedbackModel;
    /**
     * Answers collected so far, at most one per question, since empty answers are never stored.
     */
    private List<QuestionAnswerBody> mQuestionAnswerModels;
    private List<BaseQuestion> mQuestionsList;
    /**
     * Size of mQuestionAnswerModels just before Done adds its answer, so a failed send removes
     * only that answer.
     */
    private int mAnswersCountBeforeDone;

    private int mBrandColor;

    private FeedbackContract.Presenter mPresenter;
    private MenuController mMenuController;
    public static final String TAG = "FeedbackDialogFragment";

    /**
     * Stores the model as a Serializable argument so the fragment can be recreated with it;
     * initQuestions reads it back in onCreateDialog.
     */
    public static FeedbackDialogFragment newInstance(FeedbackModel feedbackModel) {
        Bundle args = new Bundle();
        args.putSerializable(QUESTIONS_PREF, feedbackModel);
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must act as a MenuController; the brand colour read here colours the
        // step views and buttons built later in onCreateDialog.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
        mBrandColor = mMenuController.getBrandColor();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mRoot = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_questions, null);
        // Fields must be bound before initQuestions, which adds step views to mQuestionsLayout and
        // fills the question views.
        ButterKnife.bind(this, mRoot);

        // The presenter has to exist before any click, since Done calls sendFeedback on it.
        mPresenter = new FeedbackPresenter(this, mMenuController);
        mQuestionAnswerModels = new ArrayList<>();
        mQuestionsList = new ArrayList<>();
        initQuestions();
        ColorButtonHelper.setColorSimpleButton(mBrandColor, mNextQuestionBtn, mDoneBtn);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mRoot);

        mAlertDialog = builder.create();
        // The title feature must be requested before the dialog shows its content, so the dialog
        // displays only the inflated layout, with no title bar.
        mAlertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return mAlertDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clearing the window background leaves only the inflated layout's own drawing visible
        // around the dialog content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts the model's show type on the default EventBus each time the dialog closes, whether
        // by Skip, a successful send or an empty Done.
        EventBus.getDefault().post(new DismissDialogEvent(mFeedbackModel.getTypeOfShow()));
    }

    @OnClick(R.id.next_question_btn)
    public void onNextQuestionClicked() {
        String answer = mCurrentQuestionView.getAnswer();
        saveAnswer(answer);
        showNextQuestionIfExist();
        SoftKeyboardUtils.hideKeyboard(getActivity(), mSimpleQuestionView.getEditText());
    }

    private void showNextQuestionIfExist() {
        // Index of the last question. With three questions: from 0 it moves to 1 and marks step
        // tag 0; from 1 it moves to 2, marks tag 1 and flips to Done; at 2 nothing happens.
        int questionsCount = questionsCount() - 1;
        if (mCurrentStepPosition < questionsCount) {
            mCurrentStepPosition++;
            setStepViewVisible();
            showQuestion();

            if (mCurrentStepPosition == questionsCount) {
                mActionButtonsViewFlipper.setDisplayedChild(DONE_BTN_CHILD);
            }
        }
    }

    private void showQuestion() {
        // Only the flipper child and the matching view change; a question of any other subtype
        // leaves both, and mCurrentQuestionView, as they were.
        BaseQuestion baseQuestion = mQuestionsList.get(mCurrentStepPosition);

        if (baseQuestion instanceof SimpleQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(SIMPLE_QUESTION_CHILD);
            initSimpleQuestion((SimpleQuestion) baseQuestion);
        } else if (baseQuestion instanceof RadioQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(RADIO_QUESTION_CHILD);
            initRadioQuestion((RadioQuestion) baseQuestion);
        } else if (baseQuestion instanceof EmojiQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(EMOJI_QUESTION_CHILD);
            initEmojiQuestion((EmojiQuestion) baseQuestion);
        }
    }

    private void setStepViewVisible() {
        // Marks the step before the new position, i.e. the one just answered. Tags are boxed
        // Integers set in addQuestionsSteps, and the lookup matches them by equals.
        StepView stepView = mRoot.findViewWithTag(mCurrentStepPosition - 1);
        stepView.setStepSelected();
    }

    private void initSimpleQuestion(SimpleQuestion simpleQuestion) {
        mSimpleQuestionView.setQuestion(simpleQuestion.getText());
        mCurrentQuestionView = mSimpleQuestionView;
    }

    private void initRadioQuestion(RadioQuestion radioQuestion) {
        List<RadioButtonModel> radioButtonModels = radioQuestion.getRadioButtons();
        mRadioButtonsQuestionView.setQuestion(radioQuestion.getText());
        mRadioButtonsQuestionView.setAnswers(radioButtonModels);
        mCurrentQuestionView = mRadioButtonsQuestionView;
    }

    private void initEmojiQuestion(EmojiQuestion emojiQuestion) {
        mEmojiQuestionView.setQuestion(emojiQuestion.getText());
        mEmojiQuestionView.setAnswers(emojiQuestion.getVariants(), mMenuController.getImageDownloader());
        mCurrentQuestionView = mEmojiQuestionView;
    }


    private void saveAnswer(String answer) {
        // Empty answers are dropped, so pressing Next without answering leaves no entry for that
        // question.
        if (Utils.isEmpty(answer)) {
            return;
        }
        // Stays 0 for a question of any other subtype.
        int questionId = 0;

        BaseQuestion question = mQuestionsList.get(mCurrentStepPosition);
        if (question instanceof SimpleQuestion) {
            questionId = ((SimpleQuestion) question).getSimpleQuestionId();
        } else if (question instanceof RadioQuestion) {
            questionId = ((RadioQuestion) question).getRadioQuestionId();
        } else if (question instanceof EmojiQuestion) {
            questionId = ((EmojiQuestion) question).getEmojiQuestionId();
        }

        // Each answer carries the id of the account restored from the account manager at the
        // moment it is saved.
        QuestionAnswerBody q = new QuestionAnswerBody(answer, questionId,
                mMenuController.getAccountManager().restoreAccount().id());
        mQuestionAnswerModels.add(q);
    }

    @Override
    public void showErrorToast(@StringRes Integer resourceId, String message) {
        ErrorHelper.showToast(getContext(), resourceId, message);
        // The position equals the question count only after Done, so only a failed submission
        // rolls back; errors at other times just show the toast.
        if (mCurrentStepPosition == questionsCount()) {
            restoreQuestionAfterError();
        }
    }

    /**
     * Returns to the last question with its buttons. It drops the answer Done added (the sublist
     * from mAnswersCountBeforeDone to the end) and redisplays the question, which also moves the
     * type flipper off the progress bar. It then re-enables the Done button that onDoneBtnClicked
     * disabled.
     */
    private void restoreQuestionAfterError() {
        mCurrentStepPosition--;
        mQuestionAnswerModels.subList(mAnswersCountBeforeDone, mQuestionAnswerModels.size()).clear();
        showQuestion();
        mActionButtonsViewFlipper.setVisibility(View.VISIBLE);
        mSkipTv.setVisibility(View.VISIBLE);
        mDoneBtn.setEnabled(true);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    public void initQuestions() {
        // Called from onCreateDialog after binding; with a null model no steps are built and
        // mQuestionsList stays empty.
        mFeedbackModel = (FeedbackModel) getArguments().getSerializable(QUESTIONS_PREF);
        if (mFeedbackModel != null) {
            int stepsCount = questionsCount();
            for (int i = 0; i < stepsCount; i++) {
                // Passing the last index lets each step hide its divider only on the final one,
                // e.g. with steps 1, 2 and 3, dividers follow 1 and 2.
                addQuestionsSteps(i, stepsCount - 1);
            }
            fillQuestionsList();
        }
    }

    private void fillQuestionsList() {
        // The three typed lists are concatenated in this order, which the step numbering follows;
        // the first question is shown immediately.
        mQuestionsList.addAll(mFeedbackModel.getSimpleQuestions());
        mQuestionsList.addAll(mFeedbackModel.getRadioQuestions());
        mQuestionsList.addAll(mFeedbackModel.getEmojiQuestions());

        showQuestion();

        // With a single question the first screen is also the last, so Done is shown straight away
        // instead of waiting for showNextQuestionIfExist.
        if (mQuestionsList.size() == 1) {
            mActionButtonsViewFlipper.setDisplayedChild(DONE_BTN_CHILD);
        }
    }

    private void addQuestionsSteps(int i, int lastPosition) {
        // Resets the position to the first question; it is repeated for every step, but the value
        // is always 0.
        mCurrentStepPosition = 0;
        StepView stepView = new StepView(getContext(), mBrandColor);
        stepView.setTag(i);
        stepView.setStepNumber(i + 1);
        boolean isNotLast = i != lastPosition;
        stepView.setDividerVisibility(isNotLast);
        mQuestionsLayout.addView(stepView);
    }

    private int questionsCount() {
        // Counts from the model rather than mQuestionsList, so it is valid before
        // fillQuestionsList runs.
        return mFeedbackModel.getSimpleQuestions().size() +
                mFeedbackModel.getRadioQuestions().size() +
                mFeedbackModel.getEmojiQuestions().size();
    }

    @Override
    public void onSendFeedbackSuccess() {
        ShowToastHelper.show(getContext(), R.string.SEND_FEEDBACK_SUCCESS, ToastType.SUCCESS);
        // Dismissing here also runs onDismiss and its EventBus post.
        mAlertDialog.dismiss();
    }

    @OnClick(R.id.done_btn)
    public void onDoneBtnClicked() {
        // Disabled at once so a second tap cannot start another send; restoreQuestionAfterError
        // enables it again.
        mDoneBtn.setEnabled(false);
        mAnswersCountBeforeDone = mQuestionAnswerModels.size();
        String answer = mCurrentQuestionView.getAnswer();
        saveAnswer(answer);
        // If no question got a non-empty answer, this last one included, nothing is sent and the
        // dialog just closes.
        boolean hasQuestion = !Utils.isEmpty(mQuestionAnswerModels);

        if (hasQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(PROGRESS_BAR_CHILD);
            hideButtons();
            AnswerModel answerModel = new AnswerModel();
            answerModel.setQuestionAnswerBodies(mQuestionAnswerModels);
            // Moving the position to the question count marks the final step and is the condition
            // showErrorToast checks before rolling back; e.g. with three questions the position
            // goes from 2 to 3 and step tag 2 is selected.
            mCurrentStepPosition++;
            setStepViewVisible();

            mPresenter.sendFeedback(answerModel);
        } else {
            dismiss();
        }

    }

    private void hideButtons() {
        // Hidden while the request runs so Next, Done and Skip cannot act during it;
        // restoreQuestionAfterError shows them again.
        mActionButtonsViewFlipper.setVisibility(View.GONE);
        mSkipTv.setVisibility(View.GONE);
    }

    @OnClick(R.id.skip_tv)
    public void onSkipClicked() {
        // Skip closes without sending anything, including answers already collected.
        dismiss();
    }
}

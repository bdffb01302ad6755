/*
 * Shows a question with a row of emoji choices. Each choice is a RoundProgressView tagged with its
 * variant string. setAnswers rebuilds the choices from the models and downloads each image into
 * its view. A click stops the previously clicked choice's animation, starts its own, and records
 * its tag as the answer. Because the last clicked view is remembered between clicks, only the
 * latest choice keeps animating.
 */
package com.ralvevex.app883.view.questions;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.feedback.EmojiVariantsModel;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.RoundProgressView;

import java.util.List;

public class EmojiQuestionView extends LinearLayout implements BaseQuestionView {

    private TextView mQuestionTv;
    private LinearLayout mEmojiesContainer;

    /**
     * Stays null until a choice is clicked, so getAnswer returns null before any selection.
     */
    @Nullable
    private String mAnswer;

    /**
     * The last clicked choice, kept so its animation can be stopped when another is clicked; null
     * before the first click.
     */
    private RoundProgressView mPreviousClickedProgress;

    public EmojiQuestionView(Context context) {
        super(context);
        init();
    }

    public EmojiQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiQuestionView(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private OnClickListener mOnEmojiClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            RoundProgressView progressView = (RoundProgressView)view;
            // This must run before starting the animation because it also records this view as the
            // previous one; clicking the same choice twice stops its animation and then restarts
            // it.
            cancelPreviousProgress(progressView);
            progressView.startProgressAnimation();
            // The tag is the variant string set in addEmoji, so the answer is that variant.
            mAnswer = view.getTag().toString();
        }
    };

    private void cancelPreviousProgress(RoundProgressView progressView) {
        if (mPreviousClickedProgress != null) {
            mPreviousClickedProgress.stopProgressAnimation();
        }
        mPreviousClickedProgress = progressView;
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        View view = inflate(getContext(), R.layout.content_emoji_question, this);
        ButterKnife.bind(this, view);

        mQuestionTv = (TextView)view.findViewById(R.id.emoji_questions_tv);
        mEmojiesContainer = (LinearLayout)view.findViewById(R.id.emojies_container);
    }

    @Override
    public String getAnswer() {
        return mAnswer;
    }

    public void setQuestion(String question) {
        mQuestionTv.setText(question);
    }

    public void setAnswers(List<EmojiVariantsModel> emojiModels, ImageDownloader imageDownloader) {
        // If Utils.isEmpty reports the list empty, the existing choices are left as they are.
        // Otherwise the old views are removed first, so calling this twice does not duplicate
        // choices.
        if (!Utils.isEmpty(emojiModels)) {
            mEmojiesContainer.removeAllViews();
            for (EmojiVariantsModel emojiModel : emojiModels) {
                addEmoji(emojiModel, imageDownloader);
            }
        }
    }

    private void addEmoji(EmojiVariantsModel emojiModel, ImageDownloader imageDownloader) {
        RoundProgressView progressView = new RoundProgressView(getContext());
        // The variant is stored on the view so the shared click listener can read it back without
        // a reference to the model.
        progressView.setTag(emojiModel.getVariant());
        progressView.setOnClickListener(mOnEmojiClickListener);
        // The image loads into the view's inner image, with a white placeholder drawable passed
        // along.
        imageDownloader.downloadSimpleImage(emojiModel.getUrl(), R.drawable.image_placeholder_white,
                progressView.getImage());
        mEmojiesContainer.addView(progressView);
    }
}

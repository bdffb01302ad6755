/*
 * Shows a question with a free-text answer field. getAnswer trims the typed text and returns null
 * when nothing is left. setQuestion clears the field, so each new question starts blank. Callers
 * can reach the EditText directly or attach a listener for the keyboard's editor action.
 */
package com.ralvevex.app883.view.questions;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.Utils;

public class SimpleQuestionView extends LinearLayout implements BaseQuestionView {

    private TextView mQuestionTv;
    private EditText mAnswerEt;

    public SimpleQuestionView(Context context) {
        super(context);
        init();
    }

    public SimpleQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleQuestionView(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        View viewContent = inflate(getContext(), R.layout.content_simple_question, this);
        ButterKnife.bind(this, viewContent);

        mQuestionTv = (TextView)viewContent.findViewById(R.id.simple_question_tv);
        mAnswerEt = (EditText)viewContent.findViewById(R.id.simple_answer_et);
    }

    @Override
    @Nullable
    public String getAnswer() {
        // Surrounding whitespace is removed, so "  yes " gives "yes", while input of only spaces
        // becomes "" and is reported as null.
        String answerStr = mAnswerEt.getText().toString().trim();
        return Utils.isEmpty(answerStr) ? null : answerStr;
    }

    public EditText getEditText() {
        return mAnswerEt;
    }

    public void setOnActionClickListener(TextView.OnEditorActionListener listener) {
        mAnswerEt.setOnEditorActionListener(listener);
    }

    public void setQuestion(String question) {
        // Clearing the field here keeps the previous answer from carrying over when the same view
        // shows a new question.
        mAnswerEt.setText("");
        mQuestionTv.setText(question);
    }
}

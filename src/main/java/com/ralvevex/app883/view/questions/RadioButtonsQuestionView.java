/*
 * Shows a question with a vertical, single-choice list of answers backed by a RecyclerView.
 * setAnswers hands the models to the adapter, which copies the references into its own list.
 * Tapping a row passes that row's model to the shared click listener. The listener stores the
 * model as the answer, marks only models with the same id as selected, and redraws every row.
 * Selection state lives on the model objects, which the caller's list and the adapter's copy
 * share, so marking them in one list is visible when the other is bound.
 */
package com.ralvevex.app883.view.questions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.Nullable;
import android.support.design.widget.CheckableImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feedback.RadioButtonModel;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonsQuestionView extends LinearLayout implements BaseQuestionView {

    private TextView mQuestionTv;
    private RecyclerView mAnswersRecyclerView;

    /**
     * The last tapped model; null until a row is tapped, which makes getAnswer return null.
     */
    @Nullable
    private RadioButtonModel mRadioButtonModel;
    /**
     * The list passed to setAnswers; updateSelectedList walks it to set the selection flags.
     */
    private List<RadioButtonModel> mRadioButtonModels;
    private RadioButtonsAdapter mRadioButtonsAdapter;
    
    public RadioButtonsQuestionView(Context context) {
        super(context);
        init();
    }

    public RadioButtonsQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioButtonsQuestionView(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        View view = inflate(getContext(), R.layout.content_radio_buttons_question, this);
        ButterKnife.bind(this, view);

        mQuestionTv = (TextView)view.findViewById(R.id.radio_button_question_tv);
        mAnswersRecyclerView = (RecyclerView)view.findViewById(R.id.questions_recycler);

        initRecycler();
    } 

    private void initRecycler() {
        mAnswersRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
        // The listener field initializer has already run when the constructor calls init, since
        // field initializers run right after super(), so the adapter receives a non-null listener.
        mRadioButtonsAdapter = new RadioButtonsAdapter(mOnRadioButtonClickListener);
        mAnswersRecyclerView.setLayoutManager(layoutManager);
        mAnswersRecyclerView.setAdapter(mRadioButtonsAdapter);
    }

    @Override
    @Nullable
    public String getAnswer() {
        // The id is returned as text; for example, a selected model with id 7 gives "7".
        return mRadioButtonModel != null ? String.valueOf(mRadioButtonModel.getRadioButtonId()) : null;
    }

    public void setAnswers(List<RadioButtonModel> answers) {
        mRadioButtonModels = answers;
        // The adapter copies the list's contents, so adding or removing items in the passed list
        // later is not shown until setAnswers is called again.
        mRadioButtonsAdapter.updateList(mRadioButtonModels);
    }

    public void setQuestion(String question) {
        mQuestionTv.setText(question);
    }

    private OnRadioButtonClickListener mOnRadioButtonClickListener = new OnRadioButtonClickListener() {
        @Override
        public void onClicked(RadioButtonModel model) {
            mRadioButtonModel = model;
            // Flags are updated before the refresh below so rebinding reads the new state.
            updateSelectedList();
            // A full refresh is used because both the newly selected row and the previously
            // selected row must be redrawn.
            mRadioButtonsAdapter.notifyDataSetChanged();
        }
    };

    private static class RadioButtonsAdapter extends RecyclerView.Adapter<RadioButtonsViewHolder> {

        private List<RadioButtonModel> mAnswers = new ArrayList<>();
        private OnRadioButtonClickListener mOnRadioButtonClickListener;

        RadioButtonsAdapter(OnRadioButtonClickListener listener) {
            mOnRadioButtonClickListener = listener;
        }

        void updateList(List<RadioButtonModel> answers) {
            // Clearing first makes this a full replacement, not an append.
            mAnswers.clear();
            mAnswers.addAll(answers);
            notifyDataSetChanged();
        }

        @Override
        public RadioButtonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_question, parent, false);
            return new RadioButtonsViewHolder(view, mOnRadioButtonClickListener);
        }

        @Override
        public void onBindViewHolder(RadioButtonsViewHolder holder, int position) {
            holder.bind(mAnswers.get(position));
        }

        @Override
        public int getItemCount() {
            return mAnswers.size();
        }
    }

    private static class RadioButtonsViewHolder extends RecyclerView.ViewHolder {

        private TextView mAnswerTv;
        private OnRadioButtonClickListener mOnRadioButtonClickListener;
        private CheckableImageButton mSelectButton;

        RadioButtonsViewHolder(View itemView, OnRadioButtonClickListener onRadioButtonClickListener) {
            super(itemView);
            mOnRadioButtonClickListener = onRadioButtonClickListener;
            mSelectButton = (CheckableImageButton)itemView.findViewById(R.id.selected_status_iv);
            mAnswerTv = (TextView)itemView.findViewById(R.id.question_text_tv);
        }

        @SuppressLint("RestrictedApi")
        public void bind(final RadioButtonModel model) {
            // Holders are reused, so each bind resets the check state from the model instead of
            // keeping the previous row's state.
            mSelectButton.setChecked(model.isSelected());
            mAnswerTv.setText(model.getValue());
            // The lambda captures the model bound now; rebinding the holder replaces it, so a tap
            // always reports the row's current model.
            itemView.setOnClickListener(v -> mOnRadioButtonClickListener.onClicked(model));
        }
    }

    private void updateSelectedList() {
        for (RadioButtonModel model : mRadioButtonModels) {
            // Ids are compared, not objects. For example, with selected id 3, the model with id 3
            // becomes selected and all others are cleared; models sharing an id are selected
            // together.
            model.setIsSelected(model.getRadioButtonId() == mRadioButtonModel.getRadioButtonId());
        }
    }

    public interface OnRadioButtonClickListener {

        void onClicked(RadioButtonModel model);
    }
}

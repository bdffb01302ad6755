/*
 * Shows a previously searched app by name, and tapping the row posts a SearchAppClickEvent
 * carrying that app. bind casts the list item to App, so the holder accepts only App entries. The
 * click listener reads the last bound app, so a tap before any bind posts an event holding null.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.eventbus.store.SearchAppClickEvent;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.model.store.BaseSearchModel;

import org.greenrobot.eventbus.EventBus;

public class PreviousSearchViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field uses the delimiter layout's title id.
     */
    @BindView(R.id.delimiter_title_tv)
    TextView mSearchTv;

    private App mSearchAppModel;

    private View.OnClickListener mOnSearchItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new SearchAppClickEvent(mSearchAppModel));
        }
    };

    public PreviousSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(mOnSearchItemClickListener);
    }

    public void bind(BaseSearchModel searchModel) {
        mSearchAppModel = (App)searchModel;
        mSearchTv.setText(mSearchAppModel.name());
    }
}

/*
 * Displays a section header in the store search list. bind casts the list item to
 * SearchDelimiterModel and puts its text into the title view, so passing any other BaseSearchModel
 * subtype raises ClassCastException.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.store.BaseSearchModel;
import com.ralvevex.app883.model.store.SearchDelimiterModel;

public class DelimiterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.delimiter_title_tv)
    TextView mDelimiterTitleTv;

    public DelimiterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(BaseSearchModel searchModel) {
        SearchDelimiterModel delimiterItem = (SearchDelimiterModel)searchModel;
        mDelimiterTitleTv.setText(delimiterItem.getDelimiterText());
    }
}

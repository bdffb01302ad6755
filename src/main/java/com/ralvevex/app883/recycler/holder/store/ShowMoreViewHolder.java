/*
 * Shows a show-more row in the search list. Tapping it posts an AddAllItemsEvent with the bound
 * model's show-more type and the row's adapter position. bind only stores the model, cast from
 * BaseSearchModel.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvevex.app883.model.eventbus.store.AddAllItemsEvent;
import com.ralvevex.app883.model.store.BaseSearchModel;
import com.ralvevex.app883.model.store.ShowMoreModel;

import org.greenrobot.eventbus.EventBus;

public class ShowMoreViewHolder extends RecyclerView.ViewHolder {

    private ShowMoreModel mShowMoreModel;

    public ShowMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The position is read at tap time, so it reflects where the row is then, or NO_POSITION
        // if it is being removed.
        itemView.setOnClickListener(v -> {
            EventBus.getDefault()
                    .post(new AddAllItemsEvent(mShowMoreModel.getShowMoreType(), getAdapterPosition()));
        });

    }

    public void bind(BaseSearchModel baseSearchModel) {
        mShowMoreModel = (ShowMoreModel) baseSearchModel;
    }

}

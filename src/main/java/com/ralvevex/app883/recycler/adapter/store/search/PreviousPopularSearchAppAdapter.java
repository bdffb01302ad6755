/*
 * Adapter for a mixed list of search models that picks one of three row types from the runtime
 * class of each item: delimiter, show more, or a previous search row for every other model.
 * getItemViewType decides the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back by that same type, so the three switches must stay in
 * step.
 */
package com.ralvevex.app883.recycler.adapter.store.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.store.BaseSearchModel;
import com.ralvevex.app883.model.store.SearchDelimiterModel;
import com.ralvevex.app883.model.store.ShowMoreModel;
import com.ralvevex.app883.recycler.holder.store.DelimiterViewHolder;
import com.ralvevex.app883.recycler.holder.store.PreviousSearchViewHolder;
import com.ralvevex.app883.recycler.holder.store.ShowMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The popular and the recently searched apps, each list under its title and cut with a "show more" row.
 */
public class PreviousPopularSearchAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids only need to be distinct and to match between getItemViewType and both
     * switches.
     */
    private static final int DELIMITER_VIEW_TYPE = 0;
    private static final int APP_VIEW_TYPE = 1;
    private static final int SHOW_MORE_VIEW_TYPE = 2;

    /**
     * Starts empty, so getItemCount is 0 before the first updateList.
     */
    private List<BaseSearchModel> mSearchModels = new ArrayList<>();

    // the screen keeps changing the list it hands over and then notifies: the adapter shows that list
    public void updateList(List<BaseSearchModel> searchModels) {
        // A null list is replaced by an empty one, so getItemCount never dereferences null.
        mSearchModels = searchModels != null ? searchModels : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Subclass checks come first. Any model that is neither a delimiter nor a show more model
        // is shown as an app row, including a subclass not listed here.
        BaseSearchModel model = mSearchModels.get(position);
        if (model instanceof SearchDelimiterModel) {
            return DELIMITER_VIEW_TYPE;
        }
        if (model instanceof ShowMoreModel) {
            return SHOW_MORE_VIEW_TYPE;
        }
        return APP_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case DELIMITER_VIEW_TYPE:
                return new DelimiterViewHolder(inflater.inflate(R.layout.item_search_app_delimiter, parent, false));
            case SHOW_MORE_VIEW_TYPE:
                return new ShowMoreViewHolder(inflater.inflate(R.layout.item_search_app_show_more, parent, false));
            default:
                // Unknown view types fall back to the app row, matching the fallback in
                // getItemViewType.
                View view = inflater.inflate(R.layout.item_previous_search_app, parent, false);
                return new PreviousSearchViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseSearchModel model = mSearchModels.get(position);
        // The type is recomputed from the same model, so it matches the holder created for this
        // position and each cast holds.
        switch (getItemViewType(position)) {
            case DELIMITER_VIEW_TYPE:
                ((DelimiterViewHolder) holder).bind(model);
                break;
            case SHOW_MORE_VIEW_TYPE:
                ((ShowMoreViewHolder) holder).bind(model);
                break;
            default:
                ((PreviousSearchViewHolder) holder).bind(model);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mSearchModels.size();
    }
}

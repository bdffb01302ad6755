/*
 * Adapter for search results that keeps its own copy of the found apps and binds each one to a
 * SearchResultViewHolder. updateList replaces the copy and clearList empties it.
 * updateInstallState flips one app's installed flag and redraws that app's row.
 */
package com.ralvevex.app883.recycler.adapter.store.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.recycler.holder.store.SearchResultViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAppAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {

    private final BaseContract mBaseContract;
    private final List<App> mApps = new ArrayList<>();

    public SearchResultAppAdapter(BaseContract baseContract) {
        mBaseContract = baseContract;
    }

    public void updateList(List<App> apps) {
        mApps.clear();
        mApps.addAll(apps);
        notifyDataSetChanged();
    }

    public void clearList() {
        mApps.clear();
        notifyDataSetChanged();
    }

    // the install or uninstall of the app failed: the state its row switched to is undone
    public void updateInstallState(App app) {
        // The flag is flipped on the App object itself, so any other holder of the same object
        // sees the change too. For example, true becomes false.
        app.setIsInstalled(!app.isInstalled());
        // indexOf compares with App.equals. A result of -1 means the app is not listed, and then
        // only the flag changes.
        int position = mApps.indexOf(app);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_app, parent, false);
        // The image downloader is taken from the contract once per created holder, not on every
        // bind.
        return new SearchResultViewHolder(view, mBaseContract.getImageDownloader());
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        holder.bind(mApps.get(position));
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }
}

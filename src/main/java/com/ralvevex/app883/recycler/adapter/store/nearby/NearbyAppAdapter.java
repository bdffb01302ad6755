/*
 * Adapter for the nearby app cards that keeps one selected position beside the list. updateList
 * replaces the contents and resets the selection to the first card. updateItemByPosition moves the
 * selection, getSelectedApp reads it back, and updateCurrentCard redraws only that card. Each
 * card's install view forwards its App to an optional OnInstallClickListener.
 */
package com.ralvevex.app883.recycler.adapter.store.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.recycler.holder.store.nearby.NearbyAppViewHolder;
import com.ralvevex.app883.util.MultiplyClickPreventor;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the apps near the user, under the map; the selected card is the app whose marker the map
 * highlights.
 */
public class NearbyAppAdapter extends RecyclerView.Adapter<NearbyAppViewHolder> {

    private final ImageDownloader mImageDownloader;
    /**
     * This is the adapter's own list. updateList copies the given apps into it, so later changes
     * to the caller's list are not seen until the next updateList.
     */
    private final List<App> mApps = new ArrayList<>();
    /**
     * Index into mApps. It is also 0 while the list is empty, which is why getSelectedApp checks
     * for emptiness before reading.
     */
    private int mSelectedPosition;
    private OnInstallClickListener mOnInstallClickListener;

    public NearbyAppAdapter(ImageDownloader imageDownloader) {
        mImageDownloader = imageDownloader;
    }

    public void setOnInstallClickListener(OnInstallClickListener onInstallClickListener) {
        mOnInstallClickListener = onInstallClickListener;
    }

    public void updateList(List<App> apps) {
        mApps.clear();
        mApps.addAll(apps);
        mSelectedPosition = 0;
        notifyDataSetChanged();
    }

    public void updateItemByPosition(int position) {
        // NO_POSITION (-1) is ignored, so the previous selection stays. Any other value is stored
        // as given.
        if (position != RecyclerView.NO_POSITION) {
            mSelectedPosition = position;
        }
    }

    public App getSelectedApp() {
        // Returns null for an empty list, otherwise the app at the selected index.
        return mApps.isEmpty() ? null : mApps.get(mSelectedPosition);
    }

    // the selected app's install state changed
    public void updateCurrentCard() {
        notifyItemChanged(mSelectedPosition);
    }

    @Override
    public NearbyAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_app, parent, false);
        return new NearbyAppViewHolder(view, mImageDownloader);
    }

    @Override
    public void onBindViewHolder(NearbyAppViewHolder holder, int position) {
        App app = mApps.get(position);
        holder.bind(app);
        View installView = holder.itemView.findViewById(R.id.install);
        // A new listener is set on every bind and captures this position's app. A recycled card
        // therefore always installs the app it currently shows.
        installView.setOnClickListener(view -> {
            MultiplyClickPreventor.prevent(view);
            // The listener is optional. Without one, a tap runs only the click prevention.
            if (mOnInstallClickListener != null) {
                mOnInstallClickListener.onInstallClick(app);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    public interface OnInstallClickListener {
        void onInstallClick(App app);
    }
}

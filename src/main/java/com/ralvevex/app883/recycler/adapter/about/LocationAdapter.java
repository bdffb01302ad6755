/*
 * Binds a list of Location objects to rows inflated from item_location. Each holder gets the same
 * OnLocationClickedListener, so a tapped row can report its Location. The list is given once in
 * the constructor, and no method here replaces it.
 */
package com.ralvevex.app883.recycler.adapter.about;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.recycler.holder.about.LocationViewHolder;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationViewHolder> {

    /**
     * This is the caller's own list object, not a copy, so later changes to it show up only after
     * a notify call from outside.
     */
    private final List<Location> mLocations;
    private final OnLocationClickedListener mOnLocationClickedListener;

    public LocationAdapter(List<Location> locations, OnLocationClickedListener onLocationClickedListener) {
        mLocations = locations;
        mOnLocationClickedListener = onLocationClickedListener;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false);
        return new LocationViewHolder(itemView, mOnLocationClickedListener);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        holder.bind(mLocations.get(position));
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    public interface OnLocationClickedListener {
        void onLocationClicked(Location location);
    }
}

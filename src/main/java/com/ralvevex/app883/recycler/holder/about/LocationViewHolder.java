/*
 * Shows a location's address and reports taps on the item to the adapter's listener. bind stores
 * the Location that the click handler sends, so it must run before any tap.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.recycler.adapter.about.LocationAdapter;

public class LocationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.location_text)
    TextView mLocationText;

    /**
     * Kept for the click handler, which reports the item currently bound to this reused holder.
     */
    private Location mLocation;
    private final LocationAdapter.OnLocationClickedListener mOnLocationClickedListener;

    public LocationViewHolder(View view, LocationAdapter.OnLocationClickedListener onLocationClickedListener) {
        super(view);
        ButterKnife.bind(this, view);
        mOnLocationClickedListener = onLocationClickedListener;
    }

    public void bind(Location location) {
        mLocation = location;
        mLocationText.setText(mLocation.address());
    }

    @OnClick(R.id.location)
    void onLocationClicked() {
        // Sends the whole Location object, not just the address text that is shown.
        mOnLocationClickedListener.onLocationClicked(mLocation);
    }
}

/*
 * Connects NearbyAppsFragment to its inflated layout. The constructor looks up the root layout,
 * map and list by id and assigns them to the fragment's fields, failing if any is missing or of
 * the wrong type. It also wires the back button to onBackClick through a debouncing click
 * listener. unbind undoes this, clearing the fields and the listener.
 */
package com.ralvevex.app883.fragment.store.nearby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.baidu.mapapi.map.MapView;

public class NearbyAppsFragment_ViewBinding implements Unbinder {
    private NearbyAppsFragment target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View backBtnView;

    @UiThread
    public NearbyAppsFragment_ViewBinding(final NearbyAppsFragment target, View source) {
        this.target = target;

        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ConstraintLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mShopsRecycler = Utils.findRequiredViewAsType(source, R.id.shops_recycler, "field 'mShopsRecycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyAppsFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mMapView = null;
        target.mShopsRecycler = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}

/*
 * Blueberry-styled purchase list. All behaviour comes from the base fragment; only the layout
 * resource is chosen here.
 */
package com.ralvevex.app883.fragment.history.mypurchaselist;

import android.os.Bundle;

import com.ralvevex.app883.R;

public class BlueberryMyPurchaseListFragment extends BaseMyPurchaseListFragment {

    public static BlueberryMyPurchaseListFragment newInstance() {
        BlueberryMyPurchaseListFragment fragment = new BlueberryMyPurchaseListFragment();

        Bundle args = new Bundle();
        // The arguments bundle is set but empty; the list needs no parameters.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_recycler_layout_blueberry;
    }
}

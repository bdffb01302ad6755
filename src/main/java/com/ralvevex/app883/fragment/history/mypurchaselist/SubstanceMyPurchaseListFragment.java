/*
 * Substance-styled purchase list. All behaviour comes from the base fragment; only the layout
 * resource is chosen here.
 */
package com.ralvevex.app883.fragment.history.mypurchaselist;

import android.os.Bundle;

import com.ralvevex.app883.R;

public class SubstanceMyPurchaseListFragment extends BaseMyPurchaseListFragment {

    public static SubstanceMyPurchaseListFragment newInstance() {
        SubstanceMyPurchaseListFragment fragment = new SubstanceMyPurchaseListFragment();

        Bundle args = new Bundle();
        // The arguments bundle is set but holds nothing; no parameters are needed.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_recycler_layout_substance;
    }
}

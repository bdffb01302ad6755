/*
 * Cart screen in the Blueberry style: it supplies its layout, finds the status bar, toolbar and
 * empty container after inflation, and sets up the toolbar after the base class finishes
 * onViewCreated. Its empty state hides checkout and shows the empty container.
 */
package com.ralvevex.app883.fragment.shop.mycart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.google.android.gms.R;

import java.util.List;

public class BlueberryCartFragment extends BaseCartFragment {

    private View mStatusBar;
    private Toolbar mToolbar;
    private View mEmptyContainer;

    /**
     * The cart goes into the fragment arguments through the base helper, so onViewCreated can read
     * it from there.
     */
    public static BlueberryCartFragment newInstance(List<ProductModel> cart) {
        BlueberryCartFragment fragment = new BlueberryCartFragment();
        Bundle args = getArgumentsBundle(cart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super, when onViewInflated has already filled mToolbar and mStatusBar and
        // onAttach has set mMenuController.
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar,
                mStatusBar);
    }

    @Override
    protected void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    protected void onViewInflated(View view) {
        mStatusBar = view.findViewById(com.ralvevex.app883.R.id.status_bar);
        // The toolbar id comes from the imported com.google.android.gms.R, while the other two ids
        // use the app's R.
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mEmptyContainer = view.findViewById(com.ralvevex.app883.R.id.empty_container);
    }

    @Override
    protected void showEmptyView() {
        mCheckout.setVisibility(View.GONE);
        mEmptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return com.ralvevex.app883.R.layout.fragment_blueberry_cart;
    }

}

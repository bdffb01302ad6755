/*
 * Cart screen in the Substance style: it supplies its layout, finds the Substance toolbar layout,
 * the inner toolbar and a ViewFlipper after inflation, and sets up the toolbar after the base
 * class finishes onViewCreated. Titles go to the SubstanceToolbarLayout, and the empty state hides
 * checkout and moves the flipper on by one page.
 */
package com.ralvevex.app883.fragment.shop.mycart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ViewFlipper;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

import java.util.List;

public class SubstanceCartFragment extends BaseCartFragment {

    private ViewFlipper mViewFlipper;
    private SubstanceToolbarLayout mSubstanceToolbar;
    private Toolbar mToolbar;

    /**
     * The cart goes into the fragment arguments through the base helper, so onViewCreated can read
     * it from there.
     */
    public static SubstanceCartFragment newInstance(List<ProductModel> cart) {
        SubstanceCartFragment fragment = new SubstanceCartFragment();
        Bundle args = getArgumentsBundle(cart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, when onViewInflated has already filled both toolbar fields.
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    @Override
    protected void setTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    protected void onViewInflated(View view) {
        mSubstanceToolbar = (SubstanceToolbarLayout) view.findViewById(R.id.substance_toolbar);
        // Unlike the other two lookups, this id comes from the gms R class.
        mToolbar = (Toolbar) view.findViewById(com.google.android.gms.R.id.toolbar);
        mViewFlipper = (ViewFlipper) view.findViewById(R.id.cart_view_flipper);
    }

    @Override
    protected void showEmptyView() {
        mCheckout.setVisibility(View.GONE);
        // Moves to the flipper's next child from the one now showing; the layout's child order
        // decides which page appears.
        mViewFlipper.showNext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_substance_cart;
    }

}

/*
 * Substance variant of the about-product screen, with its own layout and cart menu. It finds a
 * SubstanceToolbarLayout and a plain Toolbar in onViewInflated. newInstance creates it with the
 * description list stored in its arguments. After the base onViewCreated has set the title and
 * filled the list, it passes both toolbar views to ToolbarInitializer along with the menu
 * controller.
 */
package com.ralvevex.app883.fragment.shop.productdetails.aboutproduct;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Description;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

import java.util.List;

public class SubstanceAboutProductFragment extends BaseAboutProductFragment {

    private SubstanceToolbarLayout mSubstanceToolbar;
    private Toolbar mToolbar;

    public static SubstanceAboutProductFragment newInstance(List<Description> details) {
        SubstanceAboutProductFragment fragment = new SubstanceAboutProductFragment();
        fragment.setArguments(getArgumentsBundle(details));
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super, so the title set by the base class is already on the
        // SubstanceToolbarLayout when the toolbars are initialised.
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    @Override
    protected void onViewInflated(View rootView) {
        mSubstanceToolbar = rootView.findViewById(R.id.substance_toolbar);
        mToolbar = rootView.findViewById(com.google.android.gms.R.id.toolbar);
    }

    @Override
    protected void setTitle(String title) {
        // The title goes to the SubstanceToolbarLayout, not to the plain Toolbar found alongside
        // it.
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_substance_about_product;
    }

    @Override
    protected int getMenuId() {
        return R.menu.menu_substance_cart;
    }
}

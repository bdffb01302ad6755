/*
 * Blueberry variant of the about-product screen, with its own layout and cart menu. It finds a
 * status bar and a toolbar in onViewInflated and puts the title straight onto the toolbar.
 * newInstance creates it with the description list stored in its arguments. After the base
 * onViewCreated has set the title and filled the list, it passes the toolbar and status bar to
 * ToolbarInitializer along with the menu controller.
 */
package com.ralvevex.app883.fragment.shop.productdetails.aboutproduct;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.model.shop.productdetails.Description;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.google.android.gms.R;

import java.util.List;

public class BlueberryAboutProductFragment extends BaseAboutProductFragment {

    private View mStatusBar;
    private Toolbar mToolbar;

    public static BlueberryAboutProductFragment newInstance(List<Description> details) {
        BlueberryAboutProductFragment fragment = new BlueberryAboutProductFragment();
        // The arguments must be set here, before the fragment is shown, because the base class
        // reads the list from them in onViewCreated.
        fragment.setArguments(getArgumentsBundle(details));
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the title has already been set and the views found in
        // onViewInflated are available.
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
    }

    @Override
    protected void onViewInflated(View rootView) {
        mStatusBar = rootView.findViewById(com.ralvevex.app883.R.id.status_bar);
        mToolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    protected int getLayoutId() {
        return com.ralvevex.app883.R.layout.fragment_blueberry_about_product;
    }

    @Override
    protected void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    protected int getMenuId() {
        return com.ralvevex.app883.R.menu.menu_blueberry_cart;
    }
}

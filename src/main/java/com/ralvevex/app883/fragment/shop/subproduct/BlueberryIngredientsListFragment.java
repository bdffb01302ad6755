/*
 * A variant of the ingredients screen with a status-bar view and a toolbar. It gives the base
 * class its layout and menu resources, finds both views in onViewInflated, and after the base
 * setup styles the toolbar, status bar and add-to-cart button with the controller's brand colour.
 */
package com.ralvevex.app883.fragment.shop.subproduct;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.ColorButtonHelper;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.google.android.gms.R;

public class BlueberryIngredientsListFragment extends BaseIngredientsListFragment {

    public static final String TAG = "BlueberryIngredientsListFragment";

    private View mStatusBar;
    private Toolbar mToolbar;

    @Override
    protected void onViewInflated(View view) {
        // The status bar id comes from the app's R, while the toolbar id below comes from the
        // imported com.google.android.gms.R.
        mStatusBar = view.findViewById(com.ralvevex.app883.R.id.status_bar);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
    }

    @Override
    protected void setToolbarTitle(String title) {
        // Called from the base onResume, after onViewInflated has assigned mToolbar.
        mToolbar.setTitle(title);
    }

    public static BlueberryIngredientsListFragment newInstance(ProductModel product) {
        BlueberryIngredientsListFragment fragment = new BlueberryIngredientsListFragment();
        // Uses the shared argument bundle so that the base onViewCreated can read the product.
        fragment.setArguments(getArgumentsBundle(product));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after super, so the views are bound, mMenuController is set and the button's
        // visibility has already been decided.
        super.onViewCreated(view, savedInstanceState);
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
        ColorButtonHelper.setColorSimpleButton(mMenuController.getBrandColor(), mAddToCartButton);
    }

    @Override
    protected int getLayoutId() {
        // The layout is inflated by the base onCreateView and must contain the ids bound there, as
        // well as status_bar and toolbar.
        return com.ralvevex.app883.R.layout.fragment_blueberry_ingredients_list_fragment;
    }

    @Override
    protected int getMenuLayoutId() {
        return com.ralvevex.app883.R.menu.menu_blueberry_cart;
    }
}

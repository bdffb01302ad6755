/*
 * A variant of the ingredients screen that uses a SubstanceToolbarLayout for its title and a plain
 * Toolbar found through com.google.android.gms.R. After the base view setup it initializes both
 * toolbars together and gives the add-to-cart button a background built from the controller's
 * brand gradient. Layout and menu resources come from the app's R.
 */
package com.ralvevex.app883.fragment.shop.subproduct;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceIngredientsListFragment extends BaseIngredientsListFragment {

    private SubstanceToolbarLayout mSubstanceToolbar;
    private Toolbar mToolbar;

    @Override
    protected void onViewInflated(View view) {
        // Both views must exist in fragment_substance_ingredients_list_fragment, because the title
        // and toolbar setup use them without checking.
        mSubstanceToolbar = (SubstanceToolbarLayout) view.findViewById(R.id.substance_toolbar);
        mToolbar = (Toolbar) view.findViewById(com.google.android.gms.R.id.toolbar);
    }

    @Override
    protected void setToolbarTitle(String title) {
        // The title goes to the SubstanceToolbarLayout, not to the inner Toolbar.
        mSubstanceToolbar.setTitle(title);
    }

    public static SubstanceIngredientsListFragment newInstance(ProductModel product) {
        SubstanceIngredientsListFragment fragment = new SubstanceIngredientsListFragment();
        // Stores the product under the base class's key so that onViewCreated can restore it.
        fragment.setArguments(getArgumentsBundle(product));
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu, so onCreateOptionsMenu inflates menu_substance_cart.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base setup runs first, which binds the views, loads the product and fills the
        // recycler before styling.
        super.onViewCreated(view, savedInstanceState);
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
        // The background is built from resources and the brand gradient and replaces the button's
        // layout background.
        mAddToCartButton.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(), mMenuController.getBrandGradient()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_substance_ingredients_list_fragment;
    }

    @Override
    protected int getMenuLayoutId() {
        return R.menu.menu_substance_cart;
    }
}

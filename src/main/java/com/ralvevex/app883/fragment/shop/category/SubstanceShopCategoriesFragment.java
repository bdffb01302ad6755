/*
 * Substance-styled shop categories screen: it supplies its own layout and cart menu and binds a
 * SubstanceToolbarLayout. After the base view setup it sets the title on that layout once, then
 * initialises the substance toolbar around the plain toolbar.
 */
package com.ralvevex.app883.fragment.shop.category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceShopCategoriesFragment extends BaseShopCategoriesFragment {

    @BindView(R.id.substance_toolbar) SubstanceToolbarLayout mSubstanceToolbar;

    public static SubstanceShopCategoriesFragment newInstance() {
        // Opens the root level, since a null model stores ROOT_CATEGORY_ID.
        return newInstance(null);
    }

    public static SubstanceShopCategoriesFragment newInstance(ShopCategoryModel shopCategoryModel) {
        SubstanceShopCategoriesFragment fragment = new SubstanceShopCategoriesFragment();
        fragment.setArguments(getArgumentsBundle(shopCategoryModel));
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the Blueberry variant, the title is set once when the view is created rather than
        // on every resume.
        setToolbarTitle(toolbarTitle());
        // Runs after the title is set and after super, so mMenuController and both toolbars are
        // available.
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    void setToolbarTitle(String title) {
        // The title goes to the substance layout, not to the plain toolbar that the Blueberry
        // variant uses.
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_categories_substance;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.menu_substance_cart;
    }
}

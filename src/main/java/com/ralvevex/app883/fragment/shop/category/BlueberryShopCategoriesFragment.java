/*
 * Blueberry-styled shop categories screen: it supplies its own layout and cart menu and
 * additionally binds a status bar view. After the base setup it styles the toolbar and status bar
 * through ToolbarInitializer, and it sets the toolbar title on every resume.
 */
package com.ralvevex.app883.fragment.shop.category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.util.ToolbarInitializer;

import timber.log.Timber;

public class BlueberryShopCategoriesFragment extends BaseShopCategoriesFragment {

    @BindView(R.id.status_bar) View mStatusBar;

    /**
     * Opens the root level, since a null model stores ROOT_CATEGORY_ID.
     */
    public static BlueberryShopCategoriesFragment newInstance() {
        return newInstance(null);
    }

    public static BlueberryShopCategoriesFragment newInstance(ShopCategoryModel shopCategoryModel) {
        BlueberryShopCategoriesFragment fragment = new BlueberryShopCategoriesFragment();
        fragment.setArguments(getArgumentsBundle(shopCategoryModel));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the toolbar, the status bar and mMenuController are already
        // available.
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Setting the title on each resume reapplies the parent name or the shop title whenever
        // the screen returns to the foreground.
        mToolbar.setTitle(toolbarTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_categories_blueberry;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.menu_blueberry_cart;
    }
}

/*
 * Shows a category's products in a single vertical list under a custom toolbar layout. It gives
 * the shared product-list fragment its linear layout manager, title target, layout and menu
 * resources. onCreate enables the options menu and creates the layout manager, so both exist
 * before the view is built. Once the view exists, the title is set once from toolbarTitle and the
 * toolbar is set up through ToolbarInitializer.
 */
package com.ralvevex.app883.fragment.shop.productlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceProductListFragment extends BaseProductListFragment {

    @BindView(R.id.substance_toolbar)
    SubstanceToolbarLayout mSubstanceToolbar;

    @BindView(com.google.android.gms.R.id.toolbar)
    Toolbar mToolbar;

    private LinearLayoutManager mLayoutManager;

    public static SubstanceProductListFragment newInstance(ShopCategoryModel category) {
        SubstanceProductListFragment fragment = new SubstanceProductListFragment();
        fragment.setArguments(getCategoryArgumentsBundle(category));
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    protected int findLastCompletelyVisibleItemPosition() {
        // Counts only rows that are fully on screen; a row cut off at the bottom edge is not
        // returned.
        return mLayoutManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mLayoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title goes to the custom toolbar layout through setTitle, not to the plain Toolbar.
        // It is set once here rather than on every resume.
        setTitle(toolbarTitle());
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    @Override
    public void setTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_list_substance;
    }

    @Override
    protected int getMenuLayoutId() {
        return R.menu.menu_substance_product_list;
    }
}

/*
 * Shows a category's products in a two-column grid under a toolbar, giving the shared product-list
 * fragment its grid layout manager, title handling, layout and menu resources. The layout manager
 * is built in onCreate, before any view exists, so getLayoutManager and the visible-position query
 * rely on onCreate having run first. Once the view is created, the toolbar and status bar are
 * styled through ToolbarInitializer, and every resume applies the toolbar title again.
 */
package com.ralvevex.app883.fragment.shop.productlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.google.android.gms.R;

import timber.log.Timber;

public class BlueberryProductListFragment extends BaseProductListFragment {

    /**
     * Number of grid columns; with two, items 0 and 1 share the first row and items 2 and 3 the
     * second.
     */
    private static final int SPAN_COUNT = 2;

    @BindView(com.ralvevex.app883.R.id.status_bar)
    View mStatusBar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private GridLayoutManager mLayoutManager;

    /**
     * The category goes into the arguments bundle rather than a field, so it is still there when
     * the system recreates the fragment.
     */
    public static BlueberryProductListFragment newInstance(ShopCategoryModel category) {
        BlueberryProductListFragment fragment = new BlueberryProductListFragment();
        fragment.setArguments(getCategoryArgumentsBundle(category));
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    protected int findLastCompletelyVisibleItemPosition() {
        return mLayoutManager.findLastVisibleItemPosition();
    }

    @Override
    protected void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        String toolbarTitle = toolbarTitle();
        // A null or empty title is skipped (TextUtils.isEmpty is true for both), so a title
        // already on the toolbar is not blanked out.
        if (!TextUtils.isEmpty(toolbarTitle)) {
            mToolbar.setTitle(toolbarTitle);
        }
    }

    @Override
    public int getLayoutId() {
        return com.ralvevex.app883.R.layout.fragment_product_list_blueberry;
    }

    @Override
    protected int getMenuLayoutId() {
        return com.ralvevex.app883.R.menu.menu_blueberry_product_list;
    }
}

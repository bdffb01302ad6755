/*
 * Shows one level of the shop's category tree as a pull-to-refresh list and leaves the layout,
 * menu and toolbar styling to subclasses. A subclass's newInstance stores the parent category
 * through getArgumentsBundle. onViewCreated reads it back, creates the presenter, sets up the
 * recycler with an adapter from the shop template, and requests categories unless the adapter
 * already holds some. The presenter answers through onShopCategoriesRequestSuccess or
 * onShopCategoriesRequestError, which fill the adapter or show the brand placeholder.
 * mMenuController is set in onAttach and must be present before the view is created, because
 * almost every setup step reads from it.
 */
package com.ralvevex.app883.fragment.shop.category;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.app883.recycler.adapter.shop.ShopCategoryAdapter;
import com.ralvevex.app883.util.AppLogoHelper;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.BrandPlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

import java.util.List;

import timber.log.Timber;

public abstract class BaseShopCategoriesFragment extends BaseFragment implements ShopCategoriesContract.View {

    public static final String TAG = BaseShopCategoriesFragment.class.getSimpleName();

    protected static final String PARENT_ID_EXTRA = "PARENT_ID_EXTRA";
    protected static final String PARENT_NAME_EXTRA = "PARENT_NAME_EXTRA";
    /**
     * Sentinel written to the arguments when there is no parent model; onViewCreated turns it back
     * into a null mParentId, so the root level is requested with null.
     */
    protected static final int ROOT_CATEGORY_ID = -1;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindString(R.string.SHOP_CATEGORIES) String mTitle;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerViewWithEmptyPlaceholder mRecycler;
    @BindView(R.id.empty_placeholder) BrandPlaceholderView mPlaceholder;
    private Unbinder mUnBinder;

    private ShopCategoriesContract.Presenter mPresenter;

    /**
     * Null means the root level; otherwise the id of the category whose children are listed.
     */
    private Integer mParentId = null;
    private String mParentName = null;
    private ShopCategoryAdapter mAdapter;
    /**
     * Set in onAttach from the host activity; supplies brand colour, shop template, cart manager,
     * menu configuration and the presenter's request manager.
     */
    protected MenuController mMenuController;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework would not call onCreateOptionsMenu and onPrepareOptionsMenu,
        // so the cart menu and its counter would not appear.
        setHasOptionsMenu(true);
    }

    @NonNull
    protected static Bundle getArgumentsBundle(ShopCategoryModel shopCategoryModel) {
        Bundle args = new Bundle();
        args.putInt(PARENT_ID_EXTRA, shopCategoryModel != null ? shopCategoryModel.id() : ROOT_CATEGORY_ID);
        args.putString(PARENT_NAME_EXTRA, shopCategoryModel != null ? shopCategoryModel.name() : null);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so onDestroyView can clear the bound views.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Falls back in order: the parent category's name, then the title of navigation item 1 from
     * the menu config, then the SHOP_CATEGORIES string. So the root level, which has no parent
     * name, normally shows the shop's navigation title.
     */
    protected String toolbarTitle() {
        if (!Utils.isEmpty(mParentName)) {
            return mParentName;
        } else {
            // 1 is the navigation item of the shop
            String shopName = mMenuController.menuConfigStorage().findNavigationItemTitle(1);
            return !Utils.isEmpty(shopName) ? shopName : mTitle;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        int parentId = getArguments().getInt(PARENT_ID_EXTRA);
        // For example, a stored -1 becomes null (root), while a stored 12 stays 12.
        mParentId = parentId == ROOT_CATEGORY_ID ? null : parentId;
        mParentName = getArguments().getString(PARENT_NAME_EXTRA);
        mPresenter = new ShopCategoriesPresenter(this, mMenuController);
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        // The fragment is its own refresh listener through the contract's View interface, so a
        // pull calls onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
        mPlaceholder.setText(R.string.SHOP_COMING_SOON);
        AppLogoHelper.initLogo(mPlaceholder, mMenuController);
        initRecycler();
        // Categories are only requested when the adapter from the shop template is empty;
        // otherwise the existing items are just redrawn.
        if (mAdapter.isEmpty()) {
            mPresenter.requestShopCategories(mParentId);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the cart badge reflects the cart manager's
        // current count.
        mMenuController.getProductCartManager().updateCounter(menu, mMenuController);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Timber.d("onCreateOptionsMenu");
        inflater.inflate(getMenuLayoutId(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void initRecycler() {
        Timber.d("initRecycler");
        mPlaceholder.setColor(mMenuController.getBrandColor());
        mRecycler.setHasFixedSize(true);
        // The placeholder is registered as the recycler's empty view, which is what the success
        // and error paths rely on when no categories exist.
        mRecycler.setEmptyView(mPlaceholder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(linearLayoutManager);

        // The shop template decides how the recycler is decorated and which adapter it uses, so
        // the item look depends on the active template.
        AbstractShopTemplate shopTemplate = mMenuController.getShopTemplate();
        shopTemplate.initShopCategoriesRecycler(mRecycler);
        mAdapter = shopTemplate.getShopCategoriesAdapter(mMenuController);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // The null check covers a pause that arrives when the views are no longer bound; stopping
        // the spinner keeps it from staying visible.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.destroyDrawingCache();
            mRefreshLayout.clearAnimation();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null until onViewCreated has created the presenter.
        return mPresenter;
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // Reloads the same level; the answer arrives through the same success or error callback as
        // the first load.
        mPresenter.requestShopCategories(mParentId);
    }

    @Override
    public void onShopCategoriesRequestSuccess(List<ShopCategoryModel> categories) {
        mRefreshLayout.setRefreshing(false);
        // A null or empty list adds nothing and shows the brand placeholder; a non-empty list goes
        // to the adapter.
        if ((categories != null) && (!categories.isEmpty())) {
            mAdapter.addAll(categories);
        } else {
            mPlaceholder.showBrand();
        }
    }

    @Override
    public void onShopCategoriesRequestError(Integer code, String reason) {
        mRefreshLayout.setRefreshing(false);
        // The placeholder is shown only when nothing is listed yet, so earlier results stay
        // visible on a failed refresh; the toast is shown in both cases.
        if (mAdapter.isEmpty()) {
            mPlaceholder.showBrand();
        }
        ErrorHelper.showToast(getContext(), code, reason);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnBinder was set in onCreateView, so it exists whenever a view was created.
        mUnBinder.unbind();
    }

    @LayoutRes
    public abstract int getLayoutId();

    @MenuRes
    public abstract int getMenuLayoutId();
}

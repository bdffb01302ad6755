/*
 * Abstract fragment that shows one shop category's products as a paged, searchable list.
 * Subclasses choose the layout, layout manager, menu, title handling and how the last fully
 * visible position is found. The category comes from the arguments built by
 * getCategoryArgumentsBundle. onViewCreated creates the presenter, registers with EventBus and
 * loads the first page unless the adapter still holds products. Scrolling to the end requests the
 * next page after the last product's id, with isLoading guarding against repeats. Wishlist taps
 * arrive as events, flip the product's flag locally and then call the presenter.
 */
package com.ralvevex.app883.fragment.shop.productlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.eventbus.chat.ShowMenuEvent;
import com.ralvevex.app883.model.eventbus.shop.WishButtonClickedEvent;
import com.ralvevex.app883.model.shop.CategoryProductsModel;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.adapter.shop.FilteredProductsListAdapter;
import com.ralvevex.app883.util.AppLogoHelper;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.AnimatedSearchView;
import com.ralvevex.app883.view.BrandPlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseProductListFragment extends BaseFragment implements ProductListContract.View {

    public static final String TAG = BaseProductListFragment.class.getSimpleName();

    private final static String CATEGORY_EXTRA = "CATEGORY_EXTRA";

    /**
     * Returned as the title when there is no category, and passed to the adapter filter to clear
     * the search.
     */
    private final static String EMPTY_STRING = "";

    private Unbinder mUnBinder;

    /**
     * Created in onCreate, so it outlives view recreation and keeps its products between
     * onDestroyView and the next onViewCreated.
     */
    private FilteredProductsListAdapter mAdapter;
    private ProductListContract.Presenter mPresenter;
    /**
     * Latest page received; it supplies isLast and the cursor for the next page, and stays null
     * until the first page arrives.
     */
    private CategoryProductsModel mCategoryProductsModel;
    private ShopCategoryModel mCategory;
    protected MenuController mMenuController;
    private Menu mMenu;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerViewWithEmptyPlaceholder mRecycler;
    @BindView(R.id.empty_placeholder)
    BrandPlaceholderView mPlaceholder;
    @BindView(R.id.animated_search_view)
    AnimatedSearchView mAnimatedSearchView;

    /**
     * Set when a pagination request starts and cleared in onGetPaginationProducts, so repeated
     * scroll events at the end of the list don't send duplicate requests.
     */
    private boolean isLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The activity is stored before onCreate, which needs it to create the adapter.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @NonNull
    protected static Bundle getCategoryArgumentsBundle(ShopCategoryModel categoryModel) {
        Bundle args = new Bundle();
        args.putSerializable(CATEGORY_EXTRA, categoryModel);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The shop template provides the adapter, so the list's look depends on the active
        // template.
        mAdapter = mMenuController.getShopTemplate().getProductListAdapter(mMenuController, this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two must stay balanced.
        EventBus.getDefault().register(this);
        // A new presenter is created each time a view is created.
        mPresenter = new ProductListPresenter(this, mMenuController);
        mPlaceholder.setText(R.string.SHOP_COMING_SOON);
        AppLogoHelper.initLogo(mPlaceholder, mMenuController);
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        mRefreshLayout.setOnRefreshListener(this);
        getCategoryProducts();
    }

    protected String toolbarTitle() {
        if (mCategory != null) {
            return mCategory.name();
        }
        return EMPTY_STRING;
    }

    @LayoutRes
    public abstract int getLayoutId();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    private void initRecycler() {
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(getLayoutManager());
        mRecycler.addOnScrollListener(mOnScrollListener);
        mRecycler.setEmptyView(mPlaceholder);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Adding 1 turns the zero-based index into a count, e.g. with 20 items and index 19
            // fully visible, 20 equals listSize and the next page is requested.
            int lastVisiblePosition = findLastCompletelyVisibleItemPosition() + 1;
            int listSize = mAdapter.getItemCount();
            if (!isLoading
                    && !mCategoryProductsModel.isLast()
                    && lastVisiblePosition == listSize) {
                isLoading = true;
                mRefreshLayout.setRefreshing(true);
                // The last product's id is the cursor for the next page; the third argument is
                // true here and false in requestProducts, which separates pagination from a first
                // load.
                mPresenter.requestProductsListByCategory(mCategory.id(),
                        mCategoryProductsModel.getLast().getId(), true);
            }
        }
    };

    private void getCategoryProducts() {
        mCategory = (ShopCategoryModel) getArguments().getSerializable(CATEGORY_EXTRA);
        if (mCategory != null) {
            initRecycler();
            // A non-empty adapter means products survived from an earlier view, so the list is
            // only redrawn and no request is sent.
            boolean shouldRequest = Utils.isEmpty(mAdapter.getProducts());
            if (!shouldRequest) {
                mAdapter.notifyDataSetChanged();
            } else {
                requestProducts();
            }
        }
    }

    private void requestProducts() {
        // A null cursor asks for the first page of the category.
        mPresenter.requestProductsListByCategory(mCategory.id(), null, false);
    }

    protected abstract int findLastCompletelyVisibleItemPosition();

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        if (mCategory != null) {
            setTitle(mCategory.name());
        }
    }

    protected abstract void setTitle(String category);

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // The spinner and its animation are stopped so it doesn't keep running while the fragment
        // is paused.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.destroyDrawingCache();
        mRefreshLayout.clearAnimation();
        SoftKeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        mMenu = menu;
        // The cart counter is refreshed each time the menu is prepared; the menu is kept so search
        // can hide and show its item group.
        mMenuController.getProductCartManager().updateCounter(menu, mMenuController);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Timber.d("onCreateOptionsMenu");
        inflater.inflate(getMenuLayoutId(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @MenuRes
    protected abstract int getMenuLayoutId();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomePressed(item);
                return true;
            case R.id.menu_item_search:
                mAnimatedSearchView.open(getActivity());
                mAnimatedSearchView.setOnTextChangeListener(this);
                // The product-list menu group is hidden while search is open; onHomePressed shows
                // it again.
                mMenu.setGroupVisible(R.id.group_menu_product_list, false);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onHomePressed(MenuItem item) {
        // With search open, Home closes the search and restores the menu group instead of doing
        // the default Home action.
        if (mAnimatedSearchView.isOpen()) {
            mAnimatedSearchView.close(getActivity());
            mMenu.setGroupVisible(R.id.group_menu_product_list, true);
        } else {
            super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");
        // Order matters: events stop first, the layout manager is detached, and only then are the
        // bound view fields cleared by the unbinder.
        EventBus.getDefault().unregister(this);
        mRecycler.setLayoutManager(null);
        mUnBinder.unbind();
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // Pull to refresh asks again for the first page of the category.
        requestProducts();
    }

    @Override
    public void onProductsReceived(CategoryProductsModel categoryProductsModel) {
        mRefreshLayout.setRefreshing(false);
        mCategoryProductsModel = categoryProductsModel;
        List<ProductModel> products = categoryProductsModel.getProductModels();
        if (!Utils.isEmpty(products)) {
            // Products are added to the adapter's current contents rather than replacing them.
            mAdapter.addAll(products);
        } else {
            // An empty first page shows the brand placeholder.
            mPlaceholder.showBrand();
        }
    }

    @Override
    public void onGetPaginationProducts(CategoryProductsModel categoryProductsModel) {
        mRefreshLayout.setRefreshing(false);
        // A null or empty page leaves mCategoryProductsModel unchanged, so isLast and the cursor
        // still refer to the last page that had products.
        if (categoryProductsModel != null) {
            List<ProductModel> products = categoryProductsModel.getProductModels();
            if (!Utils.isEmpty(products)) {
                mCategoryProductsModel = categoryProductsModel;
                mAdapter.updateList(products);
            }
        }
        // The flag is cleared on every result, even an empty one, so scrolling can trigger another
        // request.
        isLoading = false;
    }

    @Override
    public void onErrorReceived(Integer title, String error) {
        mRefreshLayout.setRefreshing(false);
        // The placeholder is shown on error only when there is nothing to list.
        if (mAdapter.isEmpty()) {
            mPlaceholder.showBrand();
        }
        ErrorHelper.showToast(getContext(), title, error);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishClickedEventReceived(WishButtonClickedEvent event) {
        Timber.d("onWishClickedEventReceived");
        ProductModel product = event.product();
        // The flag is flipped before the request, e.g. a wished product becomes unwished and a
        // remove request is sent; if the request fails, toggleWishListButton flips it back.
        boolean isWished = product.getIsWished();
        product.setIsWished(!isWished);
        mAdapter.notifyDataSetChanged();
        if (isWished) {
            mPresenter.requestRemoveFromWishList(product);
        } else {
            mPresenter.requestAddToWishList(product);
        }
    }

    @Override
    public void toggleWishListButton(ProductModel product) {
        Timber.d("toggleWishListButton");
        boolean isWished = product.getIsWished();
        // Undoes the local flip made in onWishClickedEventReceived.
        product.setIsWished(!isWished);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onShowMenuEvent(ShowMenuEvent showMenuEvent) {
        // Filtering with an empty string clears any active search.
        mAdapter.filterList(EMPTY_STRING);
    }

    @Override
    public void onTextChanged(String search) {
        mAdapter.filterList(search);
    }

    @Override
    public void onFilterResult(List<ProductModel> filterList) {
        // An empty result shows the search placeholder, and the adapter is still given the empty
        // list.
        if (filterList.isEmpty()) {
            mPlaceholder.showEmptySearchResults();
        }
        mAdapter.setList(filterList);
        mAdapter.notifyDataSetChanged();
    }

}

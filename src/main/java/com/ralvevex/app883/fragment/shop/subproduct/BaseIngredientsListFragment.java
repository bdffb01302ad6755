/*
 * A screen that lists a product's sub-products (ingredients) in a RecyclerView, shows how many
 * free ones remain, and adds the product to the cart before moving on. The host activity must be a
 * MenuController. It supplies settings, navigation, the cart manager and the shop template for the
 * whole lifecycle. Subclasses supply the layout, the menu, a hook to find their own toolbar views,
 * and how the title is set. While the view exists, EventBus events from the shopping dialog and
 * adapter drive the free-counter refresh and the add-then-navigate flow.
 */
package com.ralvevex.app883.fragment.shop.subproduct;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.app883.model.eventbus.shop.FinishAddProductEvent;
import com.ralvevex.app883.model.eventbus.shop.GoToShopCategoriesEvent;
import com.ralvevex.app883.model.eventbus.shop.UpdateFreeCounterEvent;
import com.ralvevex.app883.model.shop.GoToCartEvent;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.OnUpdateListener;
import com.ralvevex.app883.recycler.adapter.shop.SubProductAdapter;
import com.ralvevex.app883.recycler.decoration.SpacesItemDecoration;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.MultiplyClickPreventor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseIngredientsListFragment extends Fragment implements View.OnClickListener, OnUpdateListener, OnDrawerOptionEnabled {

    /**
     * Bundle key shared by getArgumentsBundle, which writes the product, and onViewCreated, which
     * reads it back.
     */
    private static final String PRODUCT_EXTRA = "PRODUCT_EXTRA";

    @BindView(R.id.free_counter_text) TextView mFreeCounterText;
    @BindView(R.id.sub_product_recycler) RecyclerView mSubProductRecycler;
    @BindView(R.id.add_to_cart_btn) Button mAddToCartButton;
    @BindColor(R.color.free_sub_products) int mFreeSubProductColor;

    /**
     * Set in onAttach, before any view callback, so subclasses may use it from onViewInflated
     * onward.
     */
    protected MenuController mMenuController;

    private ProductModel mProduct;
    private SubProductAdapter mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // CastHelper turns the activity into the MenuController that every later step depends on.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before onViewInflated and onViewCreated, which read the bound views.
        ButterKnife.bind(this, view);
        onViewInflated(view);
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers below only
        // run while the bound views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        // Needs arguments built by getArgumentsBundle; the product stays the same object that the
        // adapter and the cart later receive.
        mProduct = (ProductModel) getArguments().getSerializable(PRODUCT_EXTRA);
        initRecycler();
        if (mMenuController.appConfigStorage().appSettings().isPricesHidden()) {
            mAddToCartButton.setVisibility(View.GONE);
        }
        // The starting counter comes from availableFreeComponents(), while later updates start
        // from getNumberOfFreeComponents().
        updateSubCategoryFreeCounter(mProduct.availableFreeComponents());
        mAddToCartButton.setOnClickListener(this);
    }

    private void initRecycler() {
        LinearLayoutManager layoutManger = new LinearLayoutManager(getContext());
        // The adapter gets the product and the controller, and the rows come from the product's
        // components.
        mAdapter = new SubProductAdapter(mProduct, mMenuController);
        mSubProductRecycler.setAdapter(mAdapter);
        mSubProductRecycler.setLayoutManager(layoutManger);
        RecyclerView.ItemDecoration itemDecoration = new SpacesItemDecoration((int) getResources().getDimension(R.dimen.cart_recycler_item_bottom_space));
        mSubProductRecycler.addItemDecoration(itemDecoration);
        mAdapter.addAll(mProduct.getComponents());
    }

    private void updateSubCategoryFreeCounter(int quantity) {
        Timber.d("updateSubCategoryFreeCounter");
        // Formats the quantity into the localized counter string, for example 2 for two free picks
        // left.
        String freeCounter = getString(R.string.SUB_PRODUCT_FREE_COUNTER, quantity);
        mFreeCounterText.setText(freeCounter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        setToolbarTitle(getString(R.string.INGREDIENTS));
    }

    @Override
    public void update() {
        Timber.d("onActionButtonClicked");
        // The refresh goes through the view's message queue, so notifyDataSetChanged runs on the
        // main thread after the current call returns.
        mSubProductRecycler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Timber.d("onClick");
        MultiplyClickPreventor.prevent(v);
        // The dialog is shown in the child fragment manager under its TAG. Its choices come back
        // here as the events handled below.
        mMenuController.getShopTemplate().createShoppingDialogFragment()
                .show(getChildFragmentManager(), BaseShoppingDialogFragment.TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoShopCategoriesEvent(GoToShopCategoriesEvent event) {
        // The product goes into the cart before navigation, then the stack returns home and opens
        // the shop categories.
        performAddProduct();
        mMenuController.getNavigationController().goHomePage();
        mMenuController.getNavigationController().goShopCategory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToCartEvent(GoToCartEvent event) {
        performAddProduct();
        mMenuController.getNavigationController().goHomePage();
        mMenuController.getNavigationController().goMyCart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFreeCounterEvent(UpdateFreeCounterEvent event) {
        // Remaining free picks equal the product's free allowance minus the count in the event.
        // The shown value is never below 0. With an allowance of 3: a count of 1 leaves 2 and
        // keeps rows free; a count of 3 or more shows 0 and clears the free state.
        int freeCountLeft = mProduct.getNumberOfFreeComponents() - event.getFreeCount();
        updateSubCategoryFreeCounter(freeCountLeft <= 0 ? 0 : freeCountLeft);
        // The upper bound matters only when the event count is negative. With an allowance of 3, a
        // count of -1 gives 4, which is not free.
        boolean makeFree = freeCountLeft > 0 && freeCountLeft <= mProduct.getNumberOfFreeComponents();
        mAdapter.updateSubProductFreeState(makeFree);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAddProductEvent(FinishAddProductEvent event) {
        performAddProduct();
    }

    private void performAddProduct() {
        // Fills in the chosen sub-products on the product before it is handed to the cart manager.
        mProduct.fillPickedSubProducts();
        mMenuController.getProductCartManager().addProduct(mProduct);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Lets the cart manager refresh its counter in the menu each time the menu is prepared.
        mMenuController.getProductCartManager().updateCounter(menu, mMenuController);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getMenuLayoutId(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @MenuRes
    protected abstract int getMenuLayoutId();

    protected abstract void onViewInflated(View view);

    protected abstract void setToolbarTitle(String title);

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @NonNull
    protected static Bundle getArgumentsBundle(ProductModel product) {
        // Instances built without this bundle have no product for onViewCreated to read.
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT_EXTRA, product);
        return bundle;
    }
}

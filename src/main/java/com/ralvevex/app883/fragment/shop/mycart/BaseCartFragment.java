/*
 * Shows a cart as a list with a total line, a checkout button and a continue-shopping button, and
 * leaves the layout, toolbar, title and empty state to subclasses through abstract hooks. The cart
 * list comes in as a Serializable argument from getArgumentsBundle and is read in onViewCreated.
 * That same list is then shared by the adapter, the total calculation and the wish-list toggles,
 * which change ProductModel objects in place. A wish click arrives over EventBus and is flipped
 * locally at once; MyCartPresenter then sends the request and calls toggleWishListButton to flip
 * it back if the request fails.
 */
package com.ralvevex.app883.fragment.shop.mycart;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.eventbus.shop.CartComponentRemovedEvent;
import com.ralvevex.app883.model.eventbus.shop.WishButtonClickedEvent;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.app883.recycler.adapter.shop.cart.CartProductAdapter;
import com.ralvevex.app883.recycler.decoration.SpacesItemDecoration;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.PriceFormatter;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseCartFragment extends BaseFragment
        implements MyCartContract.View {

    public final static String TAG = "BaseCartFragment";
    /**
     * Key under which getArgumentsBundle stores the cart list and onViewCreated reads it back.
     */
    private final static String CART_EXTRA = "CART_EXTRA";

    @BindView(R.id.my_cart_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.total_price)
    TextView mTotalPriceView;
    @BindView(R.id.checkout)
    Button mCheckout;
    @BindView(R.id.continue_shopping_btn)
    Button mContinueShoppingBtn;

    /**
     * Set in onAttach from the host activity, and used for the shop template, currency,
     * navigation, cart manager and request manager.
     */
    protected MenuController mMenuController;
    /**
     * Holds the same list instance as mCart, so changes to products show up once
     * notifyDataSetChanged is called.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Stays null until the first onViewCreated; later view recreations keep the list already
     * changed in memory instead of rereading the arguments.
     */
    private List<ProductModel> mCart;

    private MyCartContract.Presenter mPresenter;

    /**
     * getLayoutId picks the layout; onViewInflated runs after ButterKnife binding so a subclass
     * can find its own views before onViewCreated uses them.
     */
    @LayoutRes
    protected abstract int getLayoutId();
    protected abstract void onViewInflated(View view);
    protected abstract void setTitle(String title);
    protected abstract void showEmptyView();

    @NonNull
    protected static Bundle getArgumentsBundle(List<ProductModel> cart) {
        Bundle args = new Bundle();
        // The cast needs a Serializable List implementation; any other list throws
        // ClassCastException here.
        args.putSerializable(CART_EXTRA, (Serializable) cart);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onPrepareOptionsMenu is called and can hide the activity's menu group.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        Timber.d("onAttach");
        mMenuController = CastHelper.castActivity(context, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView");

        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before onViewInflated and onViewCreated, which both use the bound
        // buttons and recycler.
        ButterKnife.bind(this, view);
        onViewInflated(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        // Paired with unregister in onDestroyView, so registration follows the view's lifetime and
        // is never made twice for one view.
        EventBus.getDefault().register(this);

        // A new presenter is built on each view creation, using the MenuController stored in
        // onAttach.
        mPresenter = new MyCartPresenter(this, mMenuController);
        if (mCart == null) {
            mCart = (List<ProductModel>) getArguments().getSerializable(CART_EXTRA);
        }
        Timber.d("onViewCreated, cart " + mCart);

        mRecycler.setItemAnimator(null);
        AbstractShopTemplate shopTemplate = mMenuController.getShopTemplate();
        shopTemplate.initCartCheckoutButton(getActivity(), mCheckout, mMenuController);
        shopTemplate.initCartEmptyLayout(getActivity(),
                mContinueShoppingBtn, mMenuController);
        // Both of these steps need mCart, so they must run after it is loaded above.
        initRecycler();
        setTotalPrice();
    }

    private void initRecycler() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        mAdapter = new CartProductAdapter(mCart, mMenuController, this);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(manager);
        mRecycler.addItemDecoration(new SpacesItemDecoration((int) getResources()
                .getDimension(R.dimen.cart_recycler_item_bottom_space)));
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("onResume");
        // Checked on every resume, so a cart emptied while another screen was showing comes back
        // in its empty state.
        showEmptyIfNeed();
        setTitle(getString(R.string.MY_CART));
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");

        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.checkout)
    public void onCheckoutClicked() {
        Timber.d("onCheckoutClicked");
        mMenuController.getNavigationController().goFinalize();
    }

    private void showEmptyIfNeed() {
        // Assumes mCart is already loaded, which holds because onResume runs after onViewCreated.
        if (mCart.isEmpty()) {
            Timber.d("showEmptyIfNeed, cart is empty");
            showEmptyView();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu");
        menu.setGroupVisible(R.id.group_menu_activity, false);
    }

    /**
     * Called as the OnUpdateListener passed to the adapter and after a component removal; it
     * recomputes the empty state and the total from mCart.
     */
    @Override
    public void update() {
        showEmptyIfNeed();
        setTotalPrice();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    /**
     * For 3 products the string gets "3", the plural form of ITEM for 3, and the summed price
     * formatted in the current currency.
     */
    private void setTotalPrice() {
        int totalItems = mCart.size();
        mTotalPriceView.setText(getString(R.string.TOTAL_PRODUCT_PRICE,
                String.valueOf(totalItems),
                getResources().getQuantityString(R.plurals.ITEM, totalItems),
                PriceFormatter.format(mMenuController.getCurrency(), calcTotalPrice())));
    }

    /**
     * Adds each product's totalPrice for the current currency id, so prices 10.5 and 4 give 14.5,
     * and an empty cart gives 0.
     */
    private double calcTotalPrice() {
        double totalPrice = 0;
        for (ProductModel product : mCart) {
            totalPrice += product.totalPrice(mMenuController.getCurrency().id());
        }
        return totalPrice;
    }

    @Override
    public void showErrorToast(Integer messageId, String message) {
        Timber.d("showErrorToast");
        ErrorHelper.showToast(getContext(), messageId, message);
    }

    /**
     * Flips every product with a matching id; the presenter calls this to undo a local flip after
     * its request fails.
     */
    @Override
    public void toggleWishListButton(int productId) {
        for (ProductModel product : mCart) {
            if (product.getId() == productId) {
                product.setIsWished(!product.getIsWished());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishClickedEventReceived(WishButtonClickedEvent event) {
        Timber.d("onWishClickedEventReceived");
        ProductModel product = event.product();
        // Read before the loop, because the event's product may itself be in mCart and would be
        // flipped by it; true leads to a remove request and false to an add request.
        boolean wasAdded = product.getIsWished();
        for (ProductModel productModel : mCart) {
            if (product.getId() == productModel.getId()) {
                productModel.setIsWished(!wasAdded);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (wasAdded) {
            mPresenter.requestRemoveFromWishList(product.getId());
        } else {
            mPresenter.requestAddToWishList(product.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartSubProductRemovedEventReceived(CartComponentRemovedEvent event) {
        // The cart manager removes the component, then update refreshes the empty state, the total
        // and the rows.
        mMenuController.getProductCartManager().removeComponent(event.product(), event.component());
        update();
    }

    @OnClick(R.id.continue_shopping_btn)
    public void onContinueShoppingClicked() {
        Timber.d("onContinueShoppingClicked");
        mMenuController.getNavigationController().goShopCategory();
    }

}

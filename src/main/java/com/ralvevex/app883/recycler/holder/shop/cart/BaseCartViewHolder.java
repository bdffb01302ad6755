/*
 * Binds one cart product to a list row. bind stores the product, lets the subclass bind its own
 * views, then loads the picture, sets the counter and whether it can increase, and fills the
 * title, the prices and the picked components list. Counter presses and removal go through the
 * cart manager and then call the update listener. The cart manager reports back through one shared
 * listener that enables or disables the increase button.
 */
package com.ralvevex.app883.recycler.holder.shop.cart;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.shop.CartComponentRemovedEvent;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.productdetails.Component;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.tool.ProductCartManager;
import com.ralvevex.app883.recycler.OnUpdateListener;
import com.ralvevex.app883.recycler.adapter.shop.cart.CartSubProductAdapter;
import com.ralvevex.app883.recycler.util.ProductPriceHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.BaseIntCounterView;
import com.ralvevex.app883.view.IntCounterHorizontalView;

import java.util.List;

public abstract class BaseCartViewHolder extends RecyclerView.ViewHolder implements BaseIntCounterView.OnCounterChangedListener {

    /**
     * These are the values onCounterChanged acts on. Any other change value matches neither case,
     * so the cart is left untouched.
     */
    private static final int INCREMENTED = 1;
    private static final int DECREMENTED = -1;

    protected final MenuController mMenuController;
    private final OnUpdateListener mOnUpdateListener;
    private final ProductCartManager productCartManager;

    @BindView(R.id.cart_product_photo)
    ImageView mProductPhotoView;
    @BindView(R.id.cart_product_title)
    TextView mTitleView;
    @BindView(R.id.cart_product_price)
    TextView mPriceView;
    @BindView(R.id.cart_product_old_price)
    TextView mOldPriceView;
    @BindView(R.id.sub_products_recycler)
    RecyclerView mSubProductsRecycler;
    @BindView(R.id.cart_ingredients_title)
    TextView mCartIngredientsView;

    @BindView(R.id.counter_view)
    IntCounterHorizontalView mCounterHorizontalView;

    ProductModel mProduct;

    BaseCartViewHolder(View view, MenuController menuController, OnUpdateListener onUpdateListener) {
        super(view);
        ButterKnife.bind(this, view);
        // This runs before the three fields below are assigned, so an override sees
        // mMenuController as null. Subclass fields set here must have no initializer, because
        // initializers run after this constructor returns and would overwrite them.
        onViewInflated(view);
        mMenuController = menuController;
        productCartManager = menuController.getProductCartManager();
        mOnUpdateListener = onUpdateListener;
    }

    protected abstract void onViewInflated(View view);

    public void bind(ProductModel product) {
        mProduct = product;
        onViewBind();
        mMenuController.getImageDownloader().downloadArtyGeekImage(product.productPicture(), mProductPhotoView);
        mCounterHorizontalView.setCounter(product.quantityInCart());

        // Increase is allowed only while the product can still be added. The shared listener
        // re-checks this after every quantity change.
        boolean canAdd = product.canAddProduct();
        mCounterHorizontalView.setOnCounterChangedListener(this);
        mCounterHorizontalView.setIncreaseEnable(canAdd);

        mTitleView.setText(product.getName());

        setupProductPrice();
        fillSubProductsList();
    }

    protected abstract void onViewBind();

    private void fillSubProductsList() {
        List<Component> components = mProduct.getPickedComponents();
        // With no picked components, both the list and its heading are hidden. Otherwise a new
        // layout manager and adapter are built on every bind, and the adapter gets a removal event
        // builder that already holds this product.
        if (Utils.isEmpty(components)) {
            mSubProductsRecycler.setVisibility(View.GONE);
            mCartIngredientsView.setVisibility(View.GONE);
        } else {
            mSubProductsRecycler.setVisibility(View.VISIBLE);
            mCartIngredientsView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mSubProductsRecycler.getContext());
            mSubProductsRecycler.setLayoutManager(layoutManager);
            CartSubProductAdapter adapter = new CartSubProductAdapter(components, mMenuController, new CartComponentRemovedEvent.Builder().setProduct(mProduct));
            mSubProductsRecycler.setAdapter(adapter);
        }
    }

    private void setupProductPrice() {
        Currency currencySymbol = ProductPriceHelper.getValidCurrency(mMenuController);
        ProductPriceHelper.showListProductPrices(currencySymbol == null, mProduct, currencySymbol, null, mPriceView, mOldPriceView);
    }

    @OnClick({ R.id.cart_product_photo, R.id.cart_product_title })
    void onProductClicked() {
        mMenuController.getNavigationController().goProductDetails(mProduct.getId());
    }

    /**
     * Subclasses' remove controls call this. It removes the product through the manager captured
     * at construction, then asks the owner to refresh.
     */
    protected void onRemoveFromCartClicked() {
        productCartManager.removeProduct(mProduct);
        mOnUpdateListener.update();
    }

    @Override
    public void onCounterChanged(int change) {
        // Example: a press on plus delivers 1, which increments the quantity, passes the shared
        // listener so the increase button can follow stock, then calls update. A press on minus
        // delivers -1 and decrements the same way.
        ProductCartManager productCartManager = mMenuController.getProductCartManager();
        switch (change) {
            case INCREMENTED:
                productCartManager.incrementProductQuantity(mProduct, mOnUpdateProductListener);
                mOnUpdateListener.update();
                break;
            case DECREMENTED:
                productCartManager.decrementProductQuantity(mProduct, mOnUpdateProductListener);
                mOnUpdateListener.update();
                break;
        }
    }

    /**
     * The cart manager calls this with the updated product. When no more can be added, it shows an
     * out-of-stock info toast and disables increase; otherwise it re-enables increase.
     */
    private ProductCartManager.OnUpdateProductListener mOnUpdateProductListener = new ProductCartManager.OnUpdateProductListener() {
        @Override
        public void onProductUpdated(ProductModel product) {
            if (!product.canAddProduct()) {
                ShowToastHelper.show(mCounterHorizontalView.getContext(), R.string.PRODUCT_IS_OUT_OF_STOCK, ToastType.INFO);
                mCounterHorizontalView.setIncreaseEnable(false);
            } else {
                mCounterHorizontalView.setIncreaseEnable(true);
            }
        }
    };
}

/*
 * Displays one product of a purchase: its picture, name, price, quantity and an optional nested
 * list of its ingredients. The constructor binds the views, stores the menu controller, then
 * builds the nested list once per holder, so later binds only swap the adapter's data. bindModel
 * is the public entry point and delegates to initContent. Subclasses extend initContent to add
 * their own fields after the shared ones are set.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct;

import android.support.annotation.CallSuper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.PurchaseAppProduct;
import com.ralvevex.app883.recycler.adapter.profile.MyPurchaseInfoIngredientAdapter;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.Utils;

public abstract class BaseMyPurchaseInfoProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.product_image) ImageView mProductImage;
    @BindView(R.id.product_title) TextView mProductTitle;
    @BindView(R.id.product_price) TextView mProductPrice;
    @BindView(R.id.ingredients_title) TextView mIngredientsTitle;
    @BindView(R.id.ingredient_recycler) RecyclerView mIngredientRecycler;
    @BindView(R.id.products_amount) TextView mProductsAmount;

    /**
     * Created once in initRecycler and reused for every product this holder is recycled onto.
     */
    private MyPurchaseInfoIngredientAdapter mRecyclerAdapter;
    private MenuController mMenuController;

    protected BaseMyPurchaseInfoProductViewHolder(View purchaseProductView, MenuController menuController) {
        super(purchaseProductView);

        ButterKnife.bind(this, purchaseProductView);
        // Must be assigned before initRecycler, which passes it into the adapter; swapping these
        // two lines would give the adapter a null controller.
        mMenuController = menuController;
        initRecycler();
    }

    @CallSuper
    protected void initContent(PurchaseAppProduct product) {
        initPic(product);

        mProductTitle.setText(product.getName());
        mProductPrice.setText(PriceFormatter.format(product.getCurrency(), product.getPrice()));
        mProductsAmount.setText(mProductsAmount.getContext().getResources().
                getString(R.string.Q_TY_WITH_NUMBER, product.getAmount()));

        // With no components, both the heading and the list are hidden. The adapter keeps the
        // previous product's data, which stays invisible until a non-empty product replaces it.
        if (Utils.isEmpty(product.getProductComponents())) {
            mIngredientsTitle.setVisibility(View.GONE);
            mIngredientRecycler.setVisibility(View.GONE);
        } else {
            mIngredientsTitle.setVisibility(View.VISIBLE);
            mIngredientRecycler.setVisibility(View.VISIBLE);
            mRecyclerAdapter.setModelList(product.getProductComponents());
        }
    }

    private void initRecycler() {
        // Fixed size tells RecyclerView that content changes do not alter the list's own
        // dimensions, which skips a layout pass when the data changes.
        mIngredientRecycler.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mIngredientRecycler.getContext());
        mIngredientRecycler.setLayoutManager(mLayoutManager);
        mRecyclerAdapter = new MyPurchaseInfoIngredientAdapter(mMenuController);
        mIngredientRecycler.setAdapter(mRecyclerAdapter);
    }

    private void initPic(PurchaseAppProduct product) {
        // When the product has no files, getImageName is not consulted and an empty name is
        // passed, leaving the image to the downloader together with the template's placeholder.
        String ImageName = !Utils.isEmpty(product.getFiles()) ? product.getImageName() : "";
        int placeholderUrl = mMenuController.getMainTemplate().getPlaceholderImage();
        mMenuController.getImageDownloader().downloadArtyGeekImage(ImageName, placeholderUrl, mProductImage);
    }

    public void bindModel(PurchaseAppProduct product) {
        initContent(product);
    }

}

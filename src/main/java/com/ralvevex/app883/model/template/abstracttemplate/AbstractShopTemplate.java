/*
 * Contract for a shop theme covering the category, product list, product details, ingredients,
 * dialog picker, cart and checkout screens. It has three kinds of members: fragment creators, view
 * holder factories, layout resource ids, and init methods that style views the caller already
 * owns. Nearly everything is abstract. The one concrete method builds the category adapter from
 * the layout id the subclass supplies, so that id and the adapter stay in step.
 */
package com.ralvevex.app883.model.template.abstracttemplate;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.shop.category.BaseShopCategoriesFragment;
import com.ralvevex.app883.fragment.shop.finalize.BaseFinalizePurchaseFragment;
import com.ralvevex.app883.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.app883.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment;
import com.ralvevex.app883.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.app883.fragment.shop.productlist.BaseProductListFragment;
import com.ralvevex.app883.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.app883.fragment.shop.subproduct.BaseIngredientsListFragment;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.model.shop.productdetails.Description;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.OnUpdateListener;
import com.ralvevex.app883.recycler.adapter.shop.FilteredProductsListAdapter;
import com.ralvevex.app883.recycler.adapter.shop.ShopCategoryAdapter;
import com.ralvevex.app883.recycler.filter.ProductsListFilter;
import com.ralvevex.app883.recycler.holder.shop.cart.BaseCartViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

import java.util.List;

public abstract class AbstractShopTemplate {

    /**
     * Also read by getShopCategoriesAdapter, so the id returned here decides the layout of every
     * category row the adapter inflates.
     */
    @LayoutRes
    public abstract int shopCategoryLayoutItemId();
    public abstract void initShopCategoriesRecycler(RecyclerViewWithEmptyPlaceholder emptyPlaceholder);
    /**
     * Two overloads: one builds the categories fragment for a given ShopCategoryModel and one
     * needs no argument.
     */
    public abstract BaseShopCategoriesFragment createCategoriesFragment(ShopCategoryModel categoryModel);
    public abstract BaseShopCategoriesFragment createCategoriesFragment();
    /**
     * The filter listener is passed into the adapter so that ProductsListFilter results reach the
     * caller.
     */
    public abstract FilteredProductsListAdapter getProductListAdapter(MenuController menuController, ProductsListFilter.OnFilterResultListener filterListener);
    public abstract BaseProductListFragment createProductListFragment(ShopCategoryModel shopCategoryModel);
    public abstract int cartProductLayoutItemId();
    /**
     * Details are created from a bare product id, not a ProductModel.
     */
    public abstract BaseProductDetailsFragment createProductDetailsFragment(int productId);

    @LayoutRes
    public abstract int aboutProductItemLayoutId();
    public abstract BaseAboutProductFragment createAboutProductFragment(List<Description> descriptions);

    @LayoutRes
    public abstract int getIngredientCartItemLayoutId();
    public abstract BaseIngredientsListFragment createIngredientsListFragment(ProductModel productModel);
    public abstract BaseShoppingDialogFragment createShoppingDialogFragment();
    /**
     * The cart holder receives an OnUpdateListener for reporting updates back to the cart list.
     */
    public abstract BaseCartViewHolder getCartViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController, OnUpdateListener cartListHolder);
    public abstract BaseCartFragment createCartFragment(List<ProductModel> productModels);
    public abstract BaseFinalizePurchaseFragment createFinalizePurchaseFragment(List<ProductModel> productModels);
    public abstract void initCartRecycler(RecyclerView cartList);
    /**
     * Dimension holders come in text and color variants, matching the text and color dialog picker
     * holders below.
     */
    public abstract BaseDimensionViewHolder getDimensionTextViewHolder(LayoutInflater layoutInflater, ViewGroup root);
    public abstract BaseDimensionViewHolder getDimensionColorViewHolder(LayoutInflater layoutInflater, ViewGroup root);
    public abstract BaseDialogPickerViewHolder getDialogPickerTextViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);
    public abstract BaseDialogPickerViewHolder getDialogPickerColorViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);
    /**
     * Resources is passed in so the theme can read its own values while styling the confirm
     * button.
     */
    public abstract void initConfirmPickButton(Button confirmPickButton, MenuController menuController, Resources resources);
    public abstract RecyclerView.LayoutManager getDimensionsLayoutManager(Context context);
    /**
     * The checkout and empty-cart initializers get the Activity along with the button and
     * controller, and they return nothing.
     */
    public abstract void initCartCheckoutButton(Activity activity, Button iWantToBuyButton, MenuController menuController);
    public abstract void initCartEmptyLayout(Activity activity, Button continueShoppingButton, MenuController menuController);
    /**
     * Configures the product list recycler and also returns the LayoutManager it chose, so the
     * caller can keep using it.
     */
    public abstract RecyclerView.LayoutManager initProductListRecycler(RecyclerView productsList);

    @LayoutRes
    public abstract int productIngredientsItemLayoutId();

    @LayoutRes
    public abstract int getDiscountedProductItemLayoutId();

    /**
     * Creates a new adapter on each call, built from shopCategoryLayoutItemId(), so a subclass
     * only has to supply the row layout id.
     */
    public ShopCategoryAdapter getShopCategoriesAdapter(MenuController menuController) {
        return new ShopCategoryAdapter(shopCategoryLayoutItemId(), menuController);
    }

}

/*
 * Provides the substance-styled pieces of the shop: fragment factories for categories, product
 * lists and details, ingredients, product descriptions, cart, purchase finalization and the
 * shopping dialog; layout ids for item rows; layout managers for product, cart and dimension
 * lists; and view holders for dimension pickers and cart rows. Buttons and dialog picker holders
 * take their colour from MenuController.getBrandGradient(), so the brand gradient is the shared
 * input that ties their look together. Each holder factory inflates a substance layout into the
 * given parent without attaching it, then wraps it. The cart button styling is reused for the
 * empty-cart button.
 */
package com.ralvevex.app883.model.template.substance;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.shop.category.BaseShopCategoriesFragment;
import com.ralvevex.app883.fragment.shop.category.SubstanceShopCategoriesFragment;
import com.ralvevex.app883.fragment.shop.finalize.BaseFinalizePurchaseFragment;
import com.ralvevex.app883.fragment.shop.finalize.SubstanceFinalizePurchaseFragment;
import com.ralvevex.app883.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.app883.fragment.shop.mycart.SubstanceCartFragment;
import com.ralvevex.app883.fragment.shop.productdetails.SubstanceProductDetailsFragment;
import com.ralvevex.app883.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment;
import com.ralvevex.app883.fragment.shop.productdetails.aboutproduct.SubstanceAboutProductFragment;
import com.ralvevex.app883.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.app883.fragment.shop.productlist.BaseProductListFragment;
import com.ralvevex.app883.fragment.shop.productlist.SubstanceProductListFragment;
import com.ralvevex.app883.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.app883.fragment.shop.shoppingdialog.SubstanceShoppingDialogFragment;
import com.ralvevex.app883.fragment.shop.subproduct.BaseIngredientsListFragment;
import com.ralvevex.app883.fragment.shop.subproduct.SubstanceIngredientsListFragment;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.model.shop.productdetails.Description;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.app883.recycler.OnUpdateListener;
import com.ralvevex.app883.recycler.adapter.shop.FilteredProductsListAdapter;
import com.ralvevex.app883.recycler.adapter.shop.ProductSubstanceAdapter;
import com.ralvevex.app883.recycler.filter.ProductsListFilter;
import com.ralvevex.app883.recycler.holder.shop.cart.BaseCartViewHolder;
import com.ralvevex.app883.recycler.holder.shop.cart.SubstanceCartViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.DialogPickerSubstanceColorViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.DialogPickerSubstanceTextViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.SubstanceDimensionColorViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.SubstanceDimensionTextViewHolder;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

import java.util.List;

public class SubstanceShopTemplate extends AbstractShopTemplate {

    @Override
    public BaseShopCategoriesFragment createCategoriesFragment() {
        // The no-argument form builds the categories screen with no parent; the overload below
        // passes a parent category to the same fragment factory.
        return SubstanceShopCategoriesFragment.newInstance();
    }

    @Override
    public BaseShopCategoriesFragment createCategoriesFragment(ShopCategoryModel parentCategory) {
        return SubstanceShopCategoriesFragment.newInstance(parentCategory);
    }

    @Override
    public BaseProductListFragment createProductListFragment(ShopCategoryModel categoryModel) {
        return SubstanceProductListFragment.newInstance(categoryModel);
    }

    @Override
    public BaseProductDetailsFragment createProductDetailsFragment(int productModelsPosition) {
        // Only an int position reaches the details fragment, not a ProductModel; what that
        // position indexes is settled between the fragment and its caller.
        return SubstanceProductDetailsFragment.newInstance(productModelsPosition);
    }

    @Override
    public BaseIngredientsListFragment createIngredientsListFragment(ProductModel productModel) {
        return SubstanceIngredientsListFragment.newInstance(productModel);
    }

    @Override
    public BaseAboutProductFragment createAboutProductFragment(List<Description> descriptionsList) {
        return SubstanceAboutProductFragment.newInstance(descriptionsList);
    }

    @Override
    public BaseCartFragment createCartFragment(List<ProductModel> addedProducts) {
        // Cart and finalize-purchase fragments both receive the list of added products as given.
        return SubstanceCartFragment.newInstance(addedProducts);
    }

    @Override
    public BaseFinalizePurchaseFragment createFinalizePurchaseFragment(List<ProductModel> addedProducts) {
        return SubstanceFinalizePurchaseFragment.newInstance(addedProducts);
    }

    @Override
    public BaseShoppingDialogFragment createShoppingDialogFragment() {
        return SubstanceShoppingDialogFragment.newInstance();
    }

    @Override
    public int shopCategoryLayoutItemId() {
        // Returns the substance category row layout id; the getters below follow the same pattern
        // for discounted products, product descriptions, cart rows, ingredients and cart
        // ingredients.
        return R.layout.item_shop_category_substance;
    }

    @Override
    public int getDiscountedProductItemLayoutId() {
        return R.layout.item_substance_discounted_product;
    }

    @Override
    public int aboutProductItemLayoutId() {
        return R.layout.item_substance_about_product_details;
    }

    @Override
    public int cartProductLayoutItemId() {
        // getCartViewHolder reads this getter instead of naming the layout directly, so a subclass
        // overriding it also changes the inflated cart rows.
        return R.layout.item_cart_substance;
    }

    @Override
    public int productIngredientsItemLayoutId() {
        return R.layout.item_substance_ingredient;
    }

    @Override
    public int getIngredientCartItemLayoutId() {
        return R.layout.item_cart_substance_ingredients;
    }

    @Override
    public RecyclerView.LayoutManager initProductListRecycler(RecyclerView recyclerView) {
        // Installs a LinearLayoutManager, vertical by default, built from the recycler's own
        // Context, and returns that same instance so the caller holds the manager actually in use.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        return linearLayoutManager;
    }

    @Override
    public FilteredProductsListAdapter getProductListAdapter(MenuController menuController, ProductsListFilter.OnFilterResultListener listener) {
        // A new adapter is created on every call, wired to the MenuController and to the listener
        // that receives filter results.
        return new ProductSubstanceAdapter(menuController, listener);
    }

    @Override
    public void initConfirmPickButton(Button confirmButton, MenuController menuController, Resources resources) {
        // The background is the substance button drawable built from the brand gradient, resolved
        // with the given Resources; the text colour is left untouched here.
        confirmButton.setBackground(ButtonStyleFactoryKt.substanceButtonBg(resources, menuController.getBrandGradient()));
    }

    @Override
    public RecyclerView.LayoutManager getDimensionsLayoutManager(Context context) {
        // Three-column grid: for example, 7 dimension values lay out as rows of 3, 3 and 1.
        return new GridLayoutManager(context, 3);
    }

    @Override
    public BaseDialogPickerViewHolder getDialogPickerTextViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        View textColorItemView = inflater.inflate(R.layout.item_substance_picker_text, parent, false);
        // Only the first colour of the brand gradient is passed to the holder, so the gradient
        // must hold at least one colour; an empty array would throw ArrayIndexOutOfBoundsException
        // here.
        return new DialogPickerSubstanceTextViewHolder(textColorItemView, menuController.getBrandGradient().getColors()[0]);
    }

    @Override
    public BaseDialogPickerViewHolder getDialogPickerColorViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        View colorItemView = inflater.inflate(R.layout.item_substance_picker_color, parent, false);
        // Same precondition as the text picker: the colour holder is given colour index 0 of the
        // brand gradient.
        return new DialogPickerSubstanceColorViewHolder(colorItemView, menuController.getBrandGradient().getColors()[0]);
    }

    @Override
    public BaseDimensionViewHolder getDimensionTextViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View textDimensionItemView = inflater.inflate(R.layout.item_substance_dimension_text, parent, false);
        // Dimension holders, unlike the dialog picker holders, take only the inflated view and no
        // brand colour or MenuController.
        return new SubstanceDimensionTextViewHolder(textDimensionItemView);
    }

    @Override
    public BaseDimensionViewHolder getDimensionColorViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View colorDimensionItemView = inflater.inflate(R.layout.item_substance_dimension_color, parent, false);
        return new SubstanceDimensionColorViewHolder(colorDimensionItemView);
    }

    @Override
    public BaseCartViewHolder getCartViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController, OnUpdateListener changeListener) {
        // Inflates whichever layout cartProductLayoutItemId() returns, not attached to the parent,
        // and passes the change listener on to the holder.
        View cartItemView = inflater.inflate(cartProductLayoutItemId(), parent, false);
        return new SubstanceCartViewHolder(cartItemView, menuController, changeListener);
    }

    @Override
    public void initCartRecycler(RecyclerView recycler) {
        // The cart list gets a vertical LinearLayoutManager from the recycler's Context; unlike
        // initProductListRecycler, the manager is not returned.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
    }

    @Override
    public void initCartCheckoutButton(Activity activity, Button checkoutButton, MenuController menuController) {
        // Sets the gradient background first and then forces white text, overriding any text
        // colour set in the layout.
        checkoutButton.setBackground(ButtonStyleFactoryKt.substanceButtonBg(activity.getResources(), menuController.getBrandGradient()));
        checkoutButton.setTextColor(Color.WHITE);
    }

    @Override
    public void initCartEmptyLayout(Activity activity, Button clearShopCart, MenuController menuController) {
        // The clear-cart button reuses the checkout styling exactly, gradient background and white
        // text, so changing initCartCheckoutButton restyles both buttons.
        initCartCheckoutButton(activity, clearShopCart, menuController);
    }

    /**
     * Applies no setup to the categories recycler in this style.
     */
    @Override
    public void initShopCategoriesRecycler(RecyclerViewWithEmptyPlaceholder recycler) {
    }
}

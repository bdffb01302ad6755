/*
 * Supplies the Blueberry look for the shop screens. Factory methods return the categories, product
 * list, product details, ingredients, about-product, cart, finalize-purchase and shopping-dialog
 * fragments. Other methods inflate layouts into view holders for the dimension pickers and cart
 * rows. Setup methods configure RecyclerViews (a two-column product grid, a vertical cart list, a
 * horizontal dimensions row) and colour buttons with the brand colour from the MenuController.
 * getCartViewHolder reads its layout from cartProductLayoutItemId() rather than naming it, so the
 * two stay in step; the class holds no state.
 */
package com.ralvevex.app883.model.template.blueberry;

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
import com.ralvevex.app883.fragment.shop.category.BlueberryShopCategoriesFragment;
import com.ralvevex.app883.fragment.shop.finalize.BaseFinalizePurchaseFragment;
import com.ralvevex.app883.fragment.shop.finalize.BlueberryFinalizePurchaseFragment;
import com.ralvevex.app883.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.app883.fragment.shop.mycart.BlueberryCartFragment;
import com.ralvevex.app883.fragment.shop.productdetails.BlueberryProductDetailsFragment;
import com.ralvevex.app883.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment;
import com.ralvevex.app883.fragment.shop.productdetails.aboutproduct.BlueberryAboutProductFragment;
import com.ralvevex.app883.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.app883.fragment.shop.productlist.BaseProductListFragment;
import com.ralvevex.app883.fragment.shop.productlist.BlueberryProductListFragment;
import com.ralvevex.app883.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.app883.fragment.shop.shoppingdialog.BlueberryShoppingDialogFragment;
import com.ralvevex.app883.fragment.shop.subproduct.BaseIngredientsListFragment;
import com.ralvevex.app883.fragment.shop.subproduct.BlueberryIngredientsListFragment;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.model.shop.productdetails.Description;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.app883.recycler.OnUpdateListener;
import com.ralvevex.app883.recycler.adapter.shop.FilteredProductsListAdapter;
import com.ralvevex.app883.recycler.adapter.shop.ProductBlueberryAdapter;
import com.ralvevex.app883.recycler.filter.ProductsListFilter;
import com.ralvevex.app883.recycler.holder.shop.cart.BaseCartViewHolder;
import com.ralvevex.app883.recycler.holder.shop.cart.BlueberryCartViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BlueberryDimensionsColorViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BlueberryDimensionsTextViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.DialogPickerBlueberryColorViewHolder;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.DialogPickerBlueberryTextViewHolder;
import com.ralvevex.app883.util.ColorButtonHelper;
import com.ralvevex.app883.util.MeasureUtils;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

import java.util.List;

public class BlueberryShopTemplate extends AbstractShopTemplate {

    @Override
    public BaseShopCategoriesFragment createCategoriesFragment() {
        return BlueberryShopCategoriesFragment.newInstance();
    }

    @Override
    public BaseShopCategoriesFragment createCategoriesFragment(ShopCategoryModel category) {
        // Same fragment as the no-argument version above, but started from a given category
        // instead of none.
        return BlueberryShopCategoriesFragment.newInstance(category);
    }

    @Override
    public BaseProductListFragment createProductListFragment(ShopCategoryModel category) {
        return BlueberryProductListFragment.newInstance(category);
    }

    @Override
    public BaseProductDetailsFragment createProductDetailsFragment(int productId) {
        // Takes only the product's id, unlike the ingredients, cart and finalize factories, which
        // take ProductModel objects.
        return BlueberryProductDetailsFragment.newInstance(productId);
    }

    @Override
    public BaseIngredientsListFragment createIngredientsListFragment(ProductModel product) {
        return BlueberryIngredientsListFragment.newInstance(product);
    }

    @Override
    public BaseAboutProductFragment createAboutProductFragment(List<Description> description) {
        return BlueberryAboutProductFragment.newInstance(description);
    }

    @Override
    public BaseCartFragment createCartFragment(List<ProductModel> products) {
        // The cart and finalize-purchase fragments both receive the product list from the caller;
        // this template keeps no copy of its own.
        return BlueberryCartFragment.newInstance(products);
    }

    @Override
    public BaseFinalizePurchaseFragment createFinalizePurchaseFragment(List<ProductModel> products) {
        return BlueberryFinalizePurchaseFragment.newInstance(products);
    }

    @Override
    public BaseShoppingDialogFragment createShoppingDialogFragment() {
        return BlueberryShoppingDialogFragment.newInstance();
    }

    @Override
    public void initConfirmPickButton(Button button, MenuController menuController, Resources resources) {
        // Colours the confirm button with the brand colour only.
        ColorButtonHelper.setColorSimpleButton(menuController.getBrandColor(), button);
    }

    @Override
    public RecyclerView.LayoutManager getDimensionsLayoutManager(Context context) {
        // Horizontal and not reversed, so dimension options sit side by side in one row that
        // scrolls sideways.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public BaseDialogPickerViewHolder getDialogPickerTextViewHolder(LayoutInflater lInflater, ViewGroup parent, MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_blueberry_picker_text, parent, false);
        // The text picker holder gets the brand colour, while the colour picker holder below is
        // built from its view alone.
        return new DialogPickerBlueberryTextViewHolder(itemView, menuController.getBrandColor());
    }

    @Override
    public BaseDialogPickerViewHolder getDialogPickerColorViewHolder(LayoutInflater lInflater, ViewGroup parent, MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_blueberry_picker_color, parent, false);
        return new DialogPickerBlueberryColorViewHolder(itemView);
    }

    @Override
    public BaseDimensionViewHolder getDimensionTextViewHolder(LayoutInflater lInflater, ViewGroup parent) {
        // Dimension holders take neither a MenuController nor a brand colour; each is built from
        // its inflated view only.
        View itemView = lInflater.inflate(R.layout.item_blueberry_dimension_text, parent, false);
        return new BlueberryDimensionsTextViewHolder(itemView);
    }

    @Override
    public BaseDimensionViewHolder getDimensionColorViewHolder(LayoutInflater lInflater, ViewGroup parent) {
        View itemView = lInflater.inflate(R.layout.item_blueberry_dimension_color, parent, false);
        return new BlueberryDimensionsColorViewHolder(itemView);
    }

    @Override
    public BaseCartViewHolder getCartViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                MenuController menuController, OnUpdateListener cartEmptyListener) {
        // The layout comes from cartProductLayoutItemId(), so changing that getter also changes
        // the cart row inflated here.
        View itemView = lInflater.inflate(cartProductLayoutItemId(), parent, false);
        // cartEmptyListener is handed to the holder unchanged, along with the MenuController.
        return new BlueberryCartViewHolder(itemView, menuController, cartEmptyListener);
    }

    @Override
    public GridLayoutManager initProductListRecycler(RecyclerView recyclerView) {
        // Two columns, so products fill the grid two per row; for example, six products take three
        // rows.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
        // The manager is attached here and also returned, so the caller works with the same
        // instance the recycler uses.
        recyclerView.setLayoutManager(layoutManager);
        // 10 dp is converted to pixels for the screen density, so the side gutter keeps its
        // physical size across densities.
        int padding = MeasureUtils.dp2px(recyclerView.getResources(), 10f);
        // Padding is applied on left and right only; top and bottom stay zero, so the grid runs to
        // the recycler's vertical edges.
        recyclerView.setPadding(padding, 0, padding, 0);
        return layoutManager;
    }

    @Override
    public FilteredProductsListAdapter getProductListAdapter(MenuController menuController, ProductsListFilter.OnFilterResultListener filterListener) {
        // The grid's products are bound by this adapter, which is given both the MenuController
        // and the listener for filter results.
        return new ProductBlueberryAdapter(menuController, filterListener);
    }

    @Override
    public void initShopCategoriesRecycler(RecyclerViewWithEmptyPlaceholder recyclerView) {

    }

    @Override
    public void initCartRecycler(RecyclerView recyclerView) {
        // A default vertical list, unlike the horizontal dimensions row and the product grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    @Override
    public void initCartCheckoutButton(Activity act, Button btn, MenuController menu) {
        // Gives the button a filled rounded background in the brand colour and white text; the
        // Activity is used only for its Resources.
        btn.setBackground(ButtonStyleFactoryKt.filledRoundedButtonBg(act.getResources(), menu.getBrandColor()));
        btn.setTextColor(Color.WHITE);
    }

    @Override
    public void initCartEmptyLayout(Activity act, Button btn, MenuController menu) {
        // The empty-cart button gets exactly the checkout button's styling, so any change to
        // initCartCheckoutButton changes both.
        initCartCheckoutButton(act, btn, menu);
    }

    @Override
    public int cartProductLayoutItemId() {
        // Also read by getCartViewHolder above when inflating cart rows.
        return R.layout.item_cart_blueberry;
    }

    @Override
    public int getIngredientCartItemLayoutId() {
        // A separate row layout for ingredient entries in the cart, distinct from the product row
        // layout above.
        return R.layout.item_cart_blueberry_ingredients;
    }

    @Override
    public int shopCategoryLayoutItemId() {
        return R.layout.item_shop_category_blueberry;
    }

    @Override
    public int getDiscountedProductItemLayoutId() {
        return R.layout.item_blueberry_discounted_product;
    }

    @Override
    public int aboutProductItemLayoutId() {
        return R.layout.item_blueberry_about_product_details;
    }

    @Override
    public int productIngredientsItemLayoutId() {
        return R.layout.item_blueberry_ingredient;
    }
    
}

/*
 * Shows one product, loaded through BaseProductDetailsPresenter by the id stored in the arguments.
 * The loaded ProductModel is kept on the fragment, so a recreated view redraws it without a new
 * request and returns to the last clicked photo. Drawing the product fills its name, description,
 * price and proposed products, and requests the dimensions when the product has any. Picking a
 * dimension through the picker dialog reprices the product. Add to cart checks in order: a
 * dimension is picked, then ingredients, then stock. The wish icon flips locally before the server
 * call. Subclasses provide the layouts, the menu, the icons, the picker visibility and the photo
 * pager.
 */
package com.ralvevex.app883.fragment.shop.productdetails.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.shop.productdetails.bottompicker.BottomPickerDialog;
import com.ralvevex.app883.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.app883.model.eventbus.shop.GoToShopCategoriesEvent;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.model.shop.GoToCartEvent;
import com.ralvevex.app883.model.shop.productdetails.Dimension;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.tool.ProductCartManager;
import com.ralvevex.app883.recycler.adapter.shop.ProposeProductAdapter;
import com.ralvevex.app883.recycler.util.ProductPriceHelper;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.MultiplyClickPreventor;
import com.ralvevex.app883.util.ProductDimensionsHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.ItemPickerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseProductDetailsFragment extends BaseFragment implements BaseProductDetailsContract.View {

    /**
     * Key under which getArgumentsBundle stores the product id that onViewCreated reads back.
     */
    private static final String PRODUCT_ID_EXTRA = "PRODUCT_ID_EXTRA";

    @BindView(R.id.product_name) TextView mNameView;
    @BindView(R.id.product_price) TextView mPriceView;
    @BindView(R.id.old_price) TextView mOldPriceView;
    @BindView(R.id.description) TextView mDescriptionView;
    @BindView(R.id.item_picker_view) protected ItemPickerView mItemPickerView;
    @BindView(R.id.add_to_cart_btn) protected Button mAddToCartButton;
    @BindView(R.id.wish_button) ImageView mWishButton;
    @BindView(R.id.about_product_container) View mAboutProductContainer;
    @BindView(R.id.propose_products_recycler) RecyclerView mProposeProductsRecycler;

    protected MenuController mMenuController;
    /**
     * Null until the first product response arrives; it then survives view recreation, and
     * onViewCreated checks it to decide between loading and redrawing.
     */
    protected ProductModel mProductModel;

    private BaseProductDetailsContract.Presenter mPresenter;
    /**
     * Position of the last clicked photo, restored through setCurrentItem when the view is
     * rebuilt, for example after returning from the full-screen gallery.
     */
    private int mCurrentPhotoPosition = 0;

    @LayoutRes
    protected abstract int getLayoutId();

    @MenuRes
    protected abstract int getMenuLayoutId();

    /**
     * Called right after ButterKnife binding, so subclasses already see the bound views.
     */
    protected abstract void onViewInflated(View view);

    protected abstract void setCurrentItem(int current);

    protected abstract void setTitle(String title);

    protected abstract void onProductReceived();

    /**
     * Visibility applied to the picker only for products with dimensions; products without any
     * always get GONE.
     */
    protected abstract int getPickerVisibility();

    protected abstract Drawable getWishIcon();

    protected abstract Drawable getWishPressedIcon();

    @NonNull
    protected static Bundle getArgumentsBundle(int productId) {
        Bundle args = new Bundle();
        args.putInt(PRODUCT_ID_EXTRA, productId);
        return args;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        ButterKnife.bind(this, view);
        onViewInflated(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Registered on each view creation and unregistered in onDestroyView, so the two
        // navigation events are handled only while the view exists.
        EventBus.getDefault().register(this);

        mPresenter = new BaseProductDetailsPresenter(this, mMenuController);
        // The picker mode comes from the shop template, and tapping the picker takes the same
        // guarded path as other dimension requests.
        mItemPickerView.setupPickerMode(mMenuController.getShopTemplate());
        mItemPickerView.setOnClickListener(v -> onChooseDimensionsClicked());
        mProposeProductsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (mProductModel == null) {
            // First display: only the id from the arguments is known, and the presenter answers
            // through onProductInfoReceived.
            mPresenter.requestProductInfo(getArguments().getInt(PRODUCT_ID_EXTRA));
        } else {
            // A rebuilt view redraws the cached product, which also requests its dimensions again,
            // and then returns the photo pager to its last position.
            showProduct();
            setCurrentItem(mCurrentPhotoPosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first response there is no name, so the title is set later by showProduct.
        if (mProductModel != null) {
            setTitle(mProductModel.getName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getMenuLayoutId(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Refreshes the cart counter on the menu; add to cart calls invalidateOptionsMenu so this
        // runs again with the new count.
        mMenuController.getProductCartManager().updateCounter(menu, mMenuController);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public void onProductInfoReceived(ProductModel productModel) {
        Timber.d("onProductInfoReceived");
        mProductModel = productModel;
        // The model is reconciled with the cart before anything is drawn, so the buttons and
        // picker start from the cart's state.
        mMenuController.getProductCartManager().synchronizeProductWithCart(mProductModel);
        showProduct();
    }

    private void showProduct() {
        setTitle(mProductModel.getName());
        mNameView.setText(mProductModel.getName());
        mDescriptionView.setText(mProductModel.getSimpleDescription());
        // The about section is shown only when there are full descriptions; an empty or missing
        // list hides it.
        mAboutProductContainer.setVisibility(Utils.isEmpty(mProductModel.getDescriptions()) ? View.GONE : View.VISIBLE);
        mItemPickerView.setVisibility(mProductModel.isAnyDimension() ? getPickerVisibility() : View.GONE);
        // With hidden prices the add to cart button disappears; it is not made visible again here
        // when prices are shown.
        if (mMenuController.appConfigStorage().appSettings().isPricesHidden()) {
            mAddToCartButton.setVisibility(View.GONE);
        }
        updateWishButton();
        initPrice();
        initProposedProducts();
        // Only products with dimensions ask for them; the answer comes back in
        // onGetDimensionsSuccess.
        if (mProductModel.isAnyDimension()) {
            mPresenter.getDimensions(mProductModel);
        }
        // Called last, so subclass hooks see a fully drawn base view.
        onProductReceived();
    }

    private void initPrice() {
        Currency currency = ProductPriceHelper.getValidCurrency(mMenuController);
        // A missing valid currency hides prices just as the app setting does, so no price is shown
        // without a currency. The picked dimension may be null, before any choice is made.
        boolean pricesHidden = mMenuController.appConfigStorage().appSettings().isPricesHidden() || currency == null;
        ProductPriceHelper.initPriceProductDetails(pricesHidden, mProductModel, currency,
                mProductModel.pickedDimension(), mPriceView, mOldPriceView);
    }

    private void initProposedProducts() {
        if (Utils.isEmpty(mProductModel.getAdditionalProducts())) {
            mProposeProductsRecycler.setVisibility(View.GONE);
        } else {
            // A new adapter is created on each draw, so redrawing after view recreation does not
            // add the same products twice.
            ProposeProductAdapter adapter = new ProposeProductAdapter(mMenuController);
            mProposeProductsRecycler.setAdapter(adapter);
            adapter.addAll(mProductModel.getAdditionalProducts());
        }
    }

    private void updateWishButton() {
        mWishButton.setImageDrawable(mProductModel.getIsWished() ? getWishPressedIcon() : getWishIcon());
    }

    @Override
    public void onGetDimensionsSuccess(List<DimensionsModel> dimensions) {
        // The fragment is passed as the picker's listener, which receives onItemSelected and
        // onConfirmClicked.
        mItemPickerView.initPicker(mProductModel, dimensions, this);
        Dimension pickedDimension = mProductModel.pickedDimension();
        // A dimension already picked, for example after the cart sync or before the view was
        // rebuilt, narrows the values the picker offers.
        if (pickedDimension != null) {
            mItemPickerView.updateAvailableValue(pickedDimension.getOptions());
        }
    }

    protected void onChooseDimensionsClicked() {
        // Ignored before the product loads or for products without dimensions, so the picker never
        // opens without data.
        if (mProductModel == null || !mProductModel.isAnyDimension()) {
            return;
        }
        MultiplyClickPreventor.prevent(mItemPickerView);
        mItemPickerView.showPicker(getChildFragmentManager());
    }

    @Override
    public void onItemSelected(Option option, boolean clearFlag) {
        mItemPickerView.selectOption(option, clearFlag);
    }

    @Override
    public void onConfirmClicked(BottomPickerDialog dialog) {
        List<Option> selectedOptions = mItemPickerView.getSelectedOptions();
        Dimension dimension = ProductDimensionsHelper.getDimensionByOption(mProductModel, selectedOptions);
        // Both a matching dimension and one selected option per dimension are needed; with two
        // dimensions such as size and colour and only a size chosen, the count is 1 against 2, the
        // toast appears and the dialog stays open.
        if (dimension == null || selectedOptions.size() < mItemPickerView.getDimensionsCount()) {
            ShowToastHelper.show(getContext(), R.string.CHOOSE_CHARACTERISTIC, ToastType.INFO);
            return;
        }
        dialog.dismiss();
        // Stored on the model before repricing, because initPrice reads the picked dimension from
        // it.
        mProductModel.setPickedDimension(dimension);
        mItemPickerView.updateAvailableValue(dimension.getOptions());
        initPrice();
    }

    @Override
    public void onPhotoClicked(ImageView sharedImage, int position) {
        // Remembered before leaving, so the pager can return to this photo when the view is
        // rebuilt.
        mCurrentPhotoPosition = position;
        mMenuController.getNavigationController().goFullScreenGallery(sharedImage, mProductModel.getFiles(), position);
    }

    protected void goToIngredients() {
        // Without a picked dimension this shows a hint and opens the picker instead of navigating.
        if (isDimensionPicked()) {
            mMenuController.getNavigationController().goSubProducts(mProductModel);
        }
    }

    @OnClick(R.id.about_product_container)
    public void onAboutProductClicked() {
        mMenuController.getNavigationController().goAboutProduct(mProductModel.getDescriptions());
    }

    @OnClick(R.id.add_to_cart_btn)
    public void onAddToCartClicked() {
        Timber.d("onAddToCartClicked");
        // Checked first, so a product that needs a dimension opens the picker even when it has
        // ingredients.
        if (mProductModel == null || !isDimensionPicked()) {
            return;
        }
        MultiplyClickPreventor.prevent(mAddToCartButton);
        // Products with components go to the sub-products screen instead of being added directly.
        if (!Utils.isEmpty(mProductModel.getComponents())) {
            goToIngredients();
            return;
        }
        if (!mProductModel.canAddProduct()) {
            // The message names the chosen size when a dimension is picked, and the whole product
            // otherwise.
            ShowToastHelper.show(getContext(), mProductModel.pickedDimension() != null
                    ? R.string.PRODUCT_SIZE_IS_OUT_OF_STOCK : R.string.PRODUCT_IS_OUT_OF_STOCK, ToastType.INFO);
            return;
        }
        ProductCartManager cartManager = mMenuController.getProductCartManager();
        cartManager.addProduct(mProductModel);
        // Synchronized again after adding, so the model reflects the cart, and the menu is
        // invalidated to refresh the counter.
        cartManager.synchronizeProductWithCart(mProductModel);
        getActivity().invalidateOptionsMenu();
        mMenuController.getShopTemplate().createShoppingDialogFragment()
                .show(getChildFragmentManager(), BaseShoppingDialogFragment.TAG);
    }

    private boolean isDimensionPicked() {
        // Has side effects when it fails: it shows a hint and opens the picker, so callers only
        // need to return.
        if (mProductModel.isAnyDimension() && mProductModel.pickedDimension() == null) {
            ShowToastHelper.show(getContext(), R.string.CHOOSE_CHARACTERISTIC, ToastType.INFO);
            onChooseDimensionsClicked();
            return false;
        }
        return true;
    }

    @OnClick(R.id.wish_button)
    public void onWishClicked() {
        if (mProductModel == null) {
            return;
        }
        // The icon flips before the request, and the request follows the new state: a now-wished
        // product is added to the wish list, otherwise removed.
        toggleWishListButton();
        if (mProductModel.getIsWished()) {
            mPresenter.requestAddToWishList(mProductModel.getId());
        } else {
            mPresenter.requestRemoveFromWishList(mProductModel.getId());
        }
    }

    @Override
    public void toggleWishListButton() {
        mProductModel.setIsWished(!mProductModel.getIsWished());
        updateWishButton();
    }

    @Override
    public void showErrorToast(Integer code, String message) {
        ErrorHelper.showToast(getContext(), code, message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoShopCategoriesEvent(GoToShopCategoriesEvent event) {
        mMenuController.getNavigationController().goShopCategory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToCartEvent(GoToCartEvent event) {
        mMenuController.getNavigationController().goMyCart();
    }
}

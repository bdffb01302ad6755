/*
 * Shows one product's details in the Blueberry style, with a photo pager, an ingredients row and
 * brand-colored controls. The base class drives the flow through the overridden hooks: layout and
 * menu ids, title, current item, picker visibility, wish icons and onProductReceived. The view
 * fields set in onViewInflated are read later by those hooks, so they rely on it having run first.
 * Once the product arrives, the ingredients row and the photo pager are filled from mProductModel.
 * A tap on the ingredients row goes to the base class's ingredients navigation.
 */
package com.ralvevex.app883.fragment.shop.productdetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.adapter.ProductDetailsPhotosAdapter;
import com.ralvevex.app883.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.MultiplyClickPreventor;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

public class BlueberryProductDetailsFragment extends BaseProductDetailsFragment {

    public static final String TAG = BlueberryProductDetailsFragment.class.getSimpleName();

    private View mStatusBar;
    private CircleIndicator mIndicator;
    private Toolbar mToolbar;

    private ViewPager mViewPager;
    private ViewFlipper mPhotoViewFlipper;
    private LinearLayout mIngredientsContainer;

    /**
     * The product id travels in the fragment arguments built by the base class's
     * getArgumentsBundle, so it is still there when the framework recreates the fragment.
     */
    public static BlueberryProductDetailsFragment newInstance(int productId) {
        BlueberryProductDetailsFragment instance = new BlueberryProductDetailsFragment();
        instance.setArguments(getArgumentsBundle(productId));
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blueberry_product_details;
    }

    @Override
    protected int getMenuLayoutId() {
        return R.menu.menu_blueberry_cart;
    }

    /**
     * Forwards the base class's requested page to the photo pager, so mViewPager must already be
     * bound by onViewInflated.
     */
    @Override
    protected void setCurrentItem(int current) {
        mViewPager.setCurrentItem(current);
    }

    @Override
    protected void onViewInflated(View view) {
        mStatusBar = view.findViewById(R.id.fake_status_bar);
        mIndicator = view.findViewById(R.id.indicator_product);
        mViewPager = view.findViewById(R.id.products_view_pager);
        mToolbar = view.findViewById(R.id.toolbar);
        mPhotoViewFlipper = view.findViewById(R.id.photo_view_flipper);
        mIngredientsContainer = view.findViewById(R.id.ingredients_container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first, before the inherited fields mItemPickerView, mAddToCartButton and
        // mMenuController are used below.
        super.onViewCreated(view, savedInstanceState);

        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);

        mItemPickerView.setTitle(R.string.CHOOSE_CHARACTERISTIC);
        mItemPickerView.setTitleVisibility(true);

        int brandColor = mMenuController.getBrandColor();
        // Tints the button's existing background drawable in place rather than replacing it, so
        // the layout's shape is kept and only its color changes.
        ColorFilterHelper.colorifyDrawable(mAddToCartButton.getBackground(), brandColor);
    }

    @Override
    protected void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @OnClick(R.id.ingredients_container)
    public void onGoToIngredientsClicked() {
        Timber.d("mOnAddToCartListener onClick");
        // The container is passed to MultiplyClickPreventor before navigation starts, so it is
        // handled ahead of goToIngredients.
        MultiplyClickPreventor.prevent(mIngredientsContainer);
        goToIngredients();
    }

    @Override
    protected void onProductReceived() {
        initIngredients();
        initProductPhotos();
    }

    @Override
    protected int getPickerVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected Drawable getWishIcon() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_wishlist);
    }

    @Override
    protected Drawable getWishPressedIcon() {
        // Only the pressed icon gets the brand color; getWishIcon returns its drawable untinted.
        Drawable wishPressedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_wishlist_pressed);
        int brandColor = mMenuController.getBrandColor();
        ColorFilterHelper.colorifyDrawable(wishPressedDrawable, brandColor);
        return wishPressedDrawable;
    }

    public void initProductPhotos() {
        initProductPhotosViewPager();
    }

    /**
     * Fills the pager only when the product has files; with a null or empty list the flipper stays
     * on its current child and the pager keeps no adapter.
     */
    private void initProductPhotosViewPager() {
        Timber.d("initProductPhotosViewPager");
        List<GeekFile> files = mProductModel.getFiles();
        if (!Utils.isEmpty(files)) {
            // Moves the flipper one child forward before the adapter is attached.
            mPhotoViewFlipper.showNext();

            ProductDetailsPhotosAdapter photosAdapter = new ProductDetailsPhotosAdapter(files, this, mMenuController);

            mViewPager.setCurrentItem(0);
            mViewPager.setAdapter(photosAdapter);
            photosAdapter.showPlayButtonAnimation();
            // Hides the dots when there is nothing to page through: one file gives GONE, three
            // files give VISIBLE.
            mIndicator.setVisibility(files.size() <= 1 ? View.GONE : View.VISIBLE );
            mIndicator.setViewPager(mViewPager);
            // Registers the indicator's observer on the adapter, so its dots follow later changes
            // to the adapter's data.
            photosAdapter.registerDataSetObserver(mIndicator.getDataSetObserver());
        }
    }

    private void initIngredients() {
        // The row is shown only when the product has components; a null or empty list hides it, so
        // there is nothing to tap.
        if(Utils.isEmpty(mProductModel.getComponents())) {
            mIngredientsContainer.setVisibility(View.GONE);
        } else {
            mIngredientsContainer.setVisibility(View.VISIBLE);
        }
    }
}

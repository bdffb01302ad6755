/*
 * Shows one product's details in the Substance style: a custom toolbar with its title cleared, a
 * gradient-styled add-to-cart button, and either a photo collage or a single photo card. The base
 * class calls the overridden hooks. The current-item and title hooks do nothing here, and the
 * picker is hidden through getPickerVisibility. Options and filter taps open the item picker or
 * the base class's dimension chooser. Once the product arrives, the photos are laid out and the
 * dimension row is hidden when no choice is possible.
 */
package com.ralvevex.app883.fragment.shop.productdetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.app883.model.adapter.ToServerAttachmentConverter;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.PlaceholderCardView;
import com.ralvevex.app883.view.collage.SubstanceCollageView;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

import java.util.List;

public class SubstanceProductDetailsFragment extends BaseProductDetailsFragment {

    private SubstanceToolbarLayout mSubstanceToolbar;
    private Toolbar mToolbar;
    private View mProductDetailsContainerView;

    private SubstanceCollageView mSubstanceCollageView;

    private PlaceholderCardView mProductPhotoCardView;
    private ImageView mProductPhotoIv;
    private View mDimentionPickerLayout;

    public static SubstanceProductDetailsFragment newInstance(int productId) {
        SubstanceProductDetailsFragment instance = new SubstanceProductDetailsFragment();
        instance.setArguments(getArgumentsBundle(productId));
        return instance;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
        mItemPickerView.setTitleVisibility(false);

        // The button background is built from the brand gradient instead of tinting the layout's
        // drawable.
        mAddToCartButton.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(), mMenuController.getBrandGradient()));

        // The container's stroke takes only the first color of the brand gradient.
        ColorFilterHelper.colorifyBackgroundStroke(mProductDetailsContainerView, mMenuController.getBrandGradient().getColors()[0]);

        mSubstanceToolbar.setTitleDisable();
        // The title is cleared here, and setTitle ignores later titles, so the toolbar keeps
        // showing none.
        mToolbar.setTitle(null);
    }

    @Override
    protected void onViewInflated(View view) {
        mSubstanceToolbar = view.findViewById(R.id.substance_toolbar);
        mToolbar = view.findViewById(R.id.toolbar);
        mProductDetailsContainerView = view.findViewById(R.id.product_details_container);

        mSubstanceCollageView = view.findViewById(R.id.substance_collage_view);
        mProductPhotoCardView = view.findViewById(R.id.product_photo_cv);
        mProductPhotoIv = view.findViewById(R.id.product_photo_iv);
        mDimentionPickerLayout = view.findViewById(R.id.dimension_picked_container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_substance_product_details;
    }

    @Override
    protected int getMenuLayoutId() {
        return R.menu.menu_substance_cart;
    }

    @OnClick(R.id.product_photo_cv)
    public void onPhotoClicked() {
        // Opens the full-screen gallery over all product files, starting at index 0, and passes
        // the single photo view along.
        mMenuController.getNavigationController().goFullScreenGallery(mProductPhotoIv, mProductModel.getFiles(), 0);
    }

    @OnClick(R.id.options_label)
    public void onOptionsLabelClicked() {
        mItemPickerView.showPicker(getChildFragmentManager());
    }

    /**
     * Routes the filter icon to the base class's dimension chooser.
     */
    @OnClick(R.id.filter_image_iv)
    public void onPickerClicked() {
        onChooseDimensionsClicked();
    }

    /**
     * Does nothing, so the base class's page requests have no effect in this layout.
     */
    @Override
    protected void setCurrentItem(int current) {
    }

    @Override
    protected void setTitle(String title) {
    }

    @Override
    protected void onProductReceived() {
        initProductPhotos();

        // The dimension row is hidden when the product has no dimension to choose or is out of
        // stock; otherwise it keeps its layout visibility.
        if (!mProductModel.isAnyDimension() || mProductModel.isOutOfStock()) {
            mDimentionPickerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getPickerVisibility() {
        return View.GONE;
    }

    @Override
    protected Drawable getWishIcon() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_wishlist_substance);
    }

    @Override
    protected Drawable getWishPressedIcon() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_wishlist_substance_pressed);
    }

    /**
     * More than one file fills the collage. One file hides the collage and loads that image into
     * the card. With zero files the card is still shown with its placeholder hidden, and nothing
     * is downloaded.
     */
    protected void initProductPhotos() {

        List<ServerAttachment> files = new ToServerAttachmentConverter().convert(mProductModel.getFiles());

        if (files.size() > 1) {
            mSubstanceCollageView.setMenuController(mMenuController);
            mSubstanceCollageView.setAttachments(files);

        } else {
            mSubstanceCollageView.setVisibility(View.GONE);
            mProductPhotoCardView.hidePlaceholder();
            mProductPhotoCardView.setVisibility(View.VISIBLE);

            if (!Utils.isEmpty(files)) {
                ServerAttachment serverAttachment = files.get(0);
                // Only the first attachment's file name is used; it is loaded straight into
                // mProductPhotoIv.
                mMenuController.getImageDownloader().downloadArtyGeekImage(serverAttachment.getFileName(), mProductPhotoIv);
            }
        }
    }
}

/*
 * A feed item view for a product post. It shows the product name, a price area and the first
 * product image, and sends both the photo and the buy button to the product details screen. init()
 * inflates the subclass layout and registers this view as the click listener for those two views.
 * bindModel reads the product model and the menu controller on each bind. Subclasses supply the
 * layout, the placeholder and the buy-button styling.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.recycler.util.ProductPriceHelper;
import com.ralvevex.app883.util.Utils;

public abstract class BaseFeedProductView extends BaseFeedView implements View.OnClickListener {

    private TextView mProductName;
    private TextView mProductPrice;
    private TextView mBuyProductButton;
    private ImageView mPhotoView;

    public BaseFeedProductView(Context context) {
        super(context);
        init();
    }

    public BaseFeedProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void init() {
        super.init();
        View root = inflate(getContext(), layoutId(), this);
        mMediaContainer = root.findViewById(R.id.media_container);
        mUserInfoView = (BaseFeedUserInfoView) root.findViewById(R.id.user_info);
        mSocialOptionsView = (BaseFeedSocialOptionsView) root.findViewById(R.id.social_options);

        mPhotoView = (ImageView) root.findViewById(R.id.photo);
        mProductName = (TextView) root.findViewById(R.id.product_name);
        mProductPrice = (TextView) root.findViewById(R.id.product_price);
        mBuyProductButton = (TextView) root.findViewById(R.id.product_buy);

        mBuyProductButton.setOnClickListener(this);
        mPhotoView.setOnClickListener(this);
    }

    @Override
    public void bindModel(FeedModel model, SparseBooleanArray expandedCommentsCache, int position) {
        super.bindModel(model, expandedCommentsCache, position);
        initBuyButton(mBuyProductButton);
        // getValidCurrency may return null; the next call treats that case like hidden prices.
        Currency currency = ProductPriceHelper.getValidCurrency(mMenuController);
        // Prices are hidden when the app settings say so or when no currency is available; the two
        // null arguments are left unset here.
        ProductPriceHelper.showListProductPrices(mMenuController.appConfigStorage().appSettings().isPricesHidden() || currency == null, model.getProductModel(),
                currency, null, mProductPrice, null);
        mProductName.setText(model.getProductModel().getName());

        // Stays empty when the product has no files, which selects the placeholder scale type and
        // image below.
        String fileName = "";
        if(!Utils.isEmpty(model.getProductModel().getFiles())) {
            // Only the first file is shown; it is cast to GeekFile to read its image name.
            fileName = ((GeekFile) model.getProductModel().getFiles().get(0)).imageName();
        }
        boolean isImageVisible = !Utils.isEmpty(fileName);
        // Cropping fills the frame for a real image, while FIT_CENTER keeps the placeholder whole.
        mPhotoView.setScaleType(isImageVisible ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        mMenuController.getImageDownloader().downloadArtyGeekImage(fileName, getPlaceholderId(), mPhotoView);
    }

    @Override
    public View getRootView() {
        return null;
    }

    @DrawableRes protected abstract int getPlaceholderId();
    @LayoutRes protected abstract int layoutId();
    protected abstract void initBuyButton(TextView buyButton);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same action, which opens details for the product in the
            // inherited mFeedModel.
            case R.id.photo:
            case R.id.product_buy:
                mMenuController.getNavigationController().goProductDetails(mFeedModel.getProductModel().getId());
                break;
        }
    }
}

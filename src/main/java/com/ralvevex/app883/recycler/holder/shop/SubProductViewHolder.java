/*
 * Renders one selectable component of a product and tracks how many of it are picked, split into
 * free and paid counts. bind fills in the name, image, price or free label, and the counter
 * limits. The counter view then calls onCounterChanged on each step. That method moves the
 * matching count through setSelectedQuantity and posts an UpdateFreeCounterEvent on the default
 * EventBus carrying the component's total quantity.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.shop.UpdateFreeCounterEvent;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.productdetails.Component;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.view.BaseIntCounterView;

import org.greenrobot.eventbus.EventBus;

public class SubProductViewHolder extends RecyclerView.ViewHolder implements BaseIntCounterView.OnCounterChangedListener {

    private final MenuController mMenuController;
    private final ProductModel mProduct;
    private Component mSubProduct;
    private int numberOfFree;
    @BindView(R.id.subproduct_photo)
    ImageView mPhotoView;
    @BindView(R.id.subproduct_title)
    TextView mTitleView;
    @BindView(R.id.subproduct_price)
    TextView mPriceView;
    @BindView(R.id.quantity_picker)
    BaseIntCounterView mQuantityView;
    @BindString(R.string.FREE)
    String mStrFree;
    @BindColor(R.color.text_dark_blue_grey)
    int mSubProductPriceColor;
    @BindColor(R.color.color_subproduct_free)
    int mSubproductFreeColor;

    public SubProductViewHolder(View itemView, ProductModel product, MenuController menuController) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mProduct = product;
        numberOfFree = product.getNumberOfFreeComponents();
        mMenuController = menuController;
    }

    public void bind(Component subProduct) {
        mSubProduct = subProduct;
        mTitleView.setText(subProduct.getProductName());
        mMenuController.getImageDownloader().downloadArtyGeekImage(subProduct.productPicture(), R.drawable.ic_blueberry_placeholder, mPhotoView);
        Currency currency = mMenuController.getCurrency();
        // Either condition hides the price entirely. The free check below needs a currency id, so
        // it is reached only with a non-null currency.
        if (mMenuController.appConfigStorage().appSettings().isPricesHidden() || currency == null) {
            mPriceView.setVisibility(View.GONE);
        } else {
            if (subProduct.isFree(mMenuController.getCurrency().id())) {
                mPriceView.setTextColor(mSubproductFreeColor);
                mPriceView.setText(mStrFree);
            } else {
                mPriceView.setTextColor(mSubProductPriceColor);
                mPriceView.setText(PriceFormatter.format(currency, subProduct));
            }
        }
        // The maximum comes from the component's allowed quantity and the start value from its
        // current total, so a recycled row shows the saved selection.
        mQuantityView.setMaxNumber(subProduct.getComponentQuantity());
        mQuantityView.setCounter(subProduct.getTotalQuantity());
        mQuantityView.setOnCounterChangedListener(this);
    }

    // change: -1 when the counter was decreased, 1 when it was increased
    @Override
    public void onCounterChanged(int change) {
        // The starting point is the free count when the product offers free components and this
        // component is free in the current currency. Otherwise it is the paid count.
        int quantity = getSelectedQuantity();
        UpdateFreeCounterEvent event = null;
        switch (change) {
            case -1:
                quantity--;
                event = new UpdateFreeCounterEvent(-1);
                break;
            case 1:
                quantity++;
                event = new UpdateFreeCounterEvent(1);
                break;
        }

        // The clamped value is used only on an increase. A decrease subtracts one from the stored
        // count directly.
        if (quantity < 0) {
            quantity = 0;
        }
        setSelectedQuantity(quantity, change);
        // The total is read after setSelectedQuantity has updated the counts.
        event.setFreeCount(mSubProduct.getTotalQuantity());

        EventBus.getDefault().post(event);
    }

    private void setSelectedQuantity(int quantity, int change) {
        switch (change) {
            case -1:
                // While the counter is below the product's number of free components, a decrease
                // comes off the free count. Otherwise it comes off the paid count.
                if (mQuantityView.getCounter() < mProduct.getNumberOfFreeComponents()) {
                    mSubProduct.setSelectedFreeCount(mSubProduct.getSelectedFreeCount() - 1);
                } else {
                    mSubProduct.setSelectedNotFreeCount(mSubProduct.getSelectedNotFreeCount() - 1);
                }
                break;
            case 1:
                // On an increase, the free count is set to the computed quantity rather than
                // incremented. The paid count instead goes up by one.
                if (isUpdateFreeCounter()) {
                    mSubProduct.setSelectedFreeCount(quantity);
                } else {
                    mSubProduct.setSelectedNotFreeCount(mSubProduct.getSelectedNotFreeCount() + 1);
                }
                break;
        }
    }


    private boolean isUpdateFreeCounter() {
        // This is true only while the product has free components and this component's total is
        // below that number. For example, 3 free with a total of 2 gives true, and a total of 3
        // gives false.
        return mProduct.getNumberOfFreeComponents() > 0 && (mSubProduct.getTotalQuantity() < mProduct.getNumberOfFreeComponents());
    }

    private int getSelectedQuantity() {
        if (mProduct.getNumberOfFreeComponents() > 0 && mMenuController.getCurrency() != null && mSubProduct.isFree(mMenuController.getCurrency().id())) {
            return mSubProduct.getSelectedFreeCount();
        } else
            return mSubProduct.getSelectedNotFreeCount();
    }
}

/*
 * Blueberry variant of the purchase detail screen. It supplies the layout, toolbar set-up, divider
 * and label strings that BaseMyPurchaseInfoFragment asks for, and adds a summary line with the
 * item count and total price.
 */
package com.ralvevex.app883.fragment.history.mypurchaseinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.ToolbarInitializer;

public class BlueberryMyPurchaseInfoFragment extends BaseMyPurchaseInfoFragment {

    /**
     * Status bar view, passed together with the toolbar to ToolbarInitializer.
     */
    @BindView(R.id.mStatusBar)
    View mStatusBar;

    @BindView(R.id.purchase_total_info)
    TextView mPurchaseTotalInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_purchase_info_blueberry;
    }

    /**
     * Callers must create the fragment through this factory, since onViewCreated reads
     * PURCHASE_ID_EXTRA from these arguments.
     */
    public static BlueberryMyPurchaseInfoFragment newInstance(int purchaseId) {
        BlueberryMyPurchaseInfoFragment fragment = new BlueberryMyPurchaseInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(PURCHASE_ID_EXTRA, purchaseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initToolbar() {
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
    }

    @Override
    protected void setToolbarTitle(String toolbarTitle) {
        // Sets the title directly on the toolbar each time the base class calls this from
        // onResume.
        mToolbar.setTitle(toolbarTitle);
    }

    @Override
    protected void initContent(PurchaseModel purchaseModel) {
        // The base fields are filled first, and this then adds the summary. For three products,
        // getQuantityString picks the plural form of QUANTITY_ITEM for 3 and formats 3 into it;
        // that text and the formatted total are then placed into TOTAL_PURCHASE_INFO.
        super.initContent(purchaseModel);
        int itemCount = purchaseModel.getProducts().size();
        mPurchaseTotalInfo.setText(getString(R.string.TOTAL_PURCHASE_INFO, getResources().getQuantityString(R.plurals.QUANTITY_ITEM, itemCount, itemCount), PriceFormatter.format(purchaseModel.currency(), purchaseModel.price())));
    }

    @Override
    protected String getShipmentPrice(PurchaseModel purchaseModel, Currency currency) {
        // Shipping and discount each format an amount in the purchase currency and place it in a
        // labelled string.
        return getString(R.string.SHIPPING_WITH_TEXT, PriceFormatter.format(currency, purchaseModel.getShipmentPrice()));
    }

    @Override
    protected String getDiscountAmount(PurchaseModel purchaseModel, Currency currency) {
        return getString(R.string.DISCOUNT_WITH_TEXT, PriceFormatter.format(currency, purchaseModel.getDiscount()));
    }

    @Override
    protected int getDrawableDividerId() {
        return R.drawable.recycler_profile_line_divider_blueberry;
    }

    @Override
    protected int getOrderIdStringRes() {
        return R.string.ORDER_ID_WITH_NUMBER;
    }

    @Override
    protected int getOrderDateStringRes() {
        return R.string.ORDER_DATE_WITH_TEXT;
    }
}

/*
 * Substance-styled variant of the purchase-detail screen. It fills the base fragment's hooks with
 * its own layout, toolbar, divider and string resources. It also adds a product count and a total
 * price to the content the base class sets. newInstance stores the purchase id in the argument
 * bundle under "PURCHASE_ID_EXTRA".
 */
package com.ralvevex.app883.fragment.history.mypurchaseinfo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceMyPurchaseInfoFragment extends BaseMyPurchaseInfoFragment {

    @BindView(R.id.substance_toolbar)
    SubstanceToolbarLayout mSubstanceToolbar;
    @BindView(R.id.products_count)
    TextView mProductsCount;
    @BindView(R.id.purchase_price)
    TextView mPurchasePrice;

    /**
     * Build instances through this method so the purchase id rides in the arguments bundle, which
     * Android restores when it recreates the fragment.
     */
    public static SubstanceMyPurchaseInfoFragment newInstance(int purchaseId) {
        SubstanceMyPurchaseInfoFragment fragment = new SubstanceMyPurchaseInfoFragment();

        Bundle args = new Bundle();
        args.putInt("PURCHASE_ID_EXTRA", purchaseId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initToolbar() {
        // The initializer receives both the substance toolbar and the inherited mToolbar.
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    @Override
    protected void setToolbarTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    protected void initContent(PurchaseModel model) {
        // The base content is filled first; this method then adds the count and price fields.
        super.initContent(model);
        int productsCount = model.getProducts().size();
        // getQuantityString picks the plural form from productsCount and formats the same number
        // into it. For example, 1 product selects the singular form and 3 products the plural form
        // showing "3". An empty product list gives 0.
        mProductsCount.setText(getResources().getQuantityString(R.plurals.QUANTITY_ITEM,
                productsCount, productsCount));
        // The total price is formatted with the purchase's own currency.
        mPurchasePrice.setText(PriceFormatter.format(model.currency(), model.price()));
    }

    @Override
    protected String getShipmentPrice(PurchaseModel model, Currency currency) {
        // Unlike the total price, the shipment price is formatted with the currency the caller
        // passes in.
        return PriceFormatter.format(currency, model.getShipmentPrice());
    }

    @Override
    protected String getDiscountAmount(PurchaseModel model, Currency currency) {
        // The discount is also formatted with the currency passed in, not with model.currency().
        return PriceFormatter.format(currency, model.getDiscount());
    }

    /**
     * This divider drawable is specific to the substance style.
     */
    @Override
    protected int getDrawableDividerId() {
        return R.drawable.recycler_profile_line_divider_substance;
    }

    @Override
    protected int getOrderIdStringRes() {
        return R.string.ID_WITH_NUMBER;
    }

    @Override
    protected int getOrderDateStringRes() {
        return R.string.DATE_WITH_TEXT;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the substance_toolbar, products_count and purchase_price ids
        // that the binding requires.
        return R.layout.fragment_my_purchase_info_substance;
    }
}

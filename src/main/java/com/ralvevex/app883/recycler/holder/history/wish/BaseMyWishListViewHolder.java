/*
 * Shows one wish-list product as a row with an image, name and lowest price, and opens the
 * product's details on tap. bind calls initContent, which subclasses extend with super first.
 * initContent stores the wish, starts the image download with a default drawable, sets the title
 * and fills the price. The price fill and the click handler both depend on the model and on
 * services reached through MenuController.
 */
package com.ralvevex.app883.recycler.holder.history.wish;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.history.WishModel;
import com.ralvevex.app883.model.settings.Currency;

public class BaseMyWishListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.product_image)
    ImageView mImageView;

    @BindView(R.id.product_title)
    TextView mTitleView;

    @BindView(R.id.product_price)
    TextView mPriceView;

    /**
     * Protected so that subclasses can post delete events for the wish currently bound.
     */
    protected WishModel mModel;
    private final MenuController mMenuController;

    public BaseMyWishListViewHolder(View view, MenuController menuController) {
        super(view);
        ButterKnife.bind(this, view);
        mMenuController = menuController;
    }

    /**
     * Kept separate from initContent so subclasses override the content step while callers keep
     * using bind.
     */
    public void bind(WishModel wish) {
        initContent(wish);
    }

    @CallSuper
    protected void initContent(WishModel wish) {
        mModel = wish;
        mMenuController.getImageDownloader().downloadArtyGeekImage(
                wish.productPicture(), R.drawable.product_default, mImageView);
        mTitleView.setText(wish.getName());
        initPriceView(wish);
    }

    /**
     * The price is hidden when app settings hide prices, no currency is set or the wish has no
     * prices. Otherwise the smallest value is shown. For example, values 12.5, 9.0 and 15.0 with
     * code EUR give "9.0EUR".
     */
    private void initPriceView(WishModel wish) {
        Currency currency = mMenuController.getCurrency();
        boolean hidePrice = mMenuController.appConfigStorage().appSettings().isPricesHidden() ||
                currency == null || wish.getPrices().isEmpty();
        if (!hidePrice) {
            double price = wish.getPrices().get(0).value();
            for (Price p : wish.getPrices()) {
                if (p.value() < price) {
                    price = p.value();
                }
            }
            mPriceView.setText(String.format("%s%s", String.valueOf(price), String.valueOf(currency.code())));
        } else {
            // Clearing the text matters for recycled rows, which would otherwise keep the previous
            // wish's price.
            mPriceView.setText("");
        }
    }

    @OnClick(R.id.item_container)
    void onProductClicked() {
        mMenuController.getNavigationController().goProductDetails(mModel.getProductId());
    }
}

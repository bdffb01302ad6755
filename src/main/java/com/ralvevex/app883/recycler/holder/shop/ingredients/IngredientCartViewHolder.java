/*
 * Shows one component of a cart entry: its name, its picture and, unless prices are off, a price
 * line. The constructor binds the views and wires the remove button only when a remove-event
 * builder is supplied; a tap then posts a removal event on the default EventBus. bind stores the
 * component that the remove click later reads, so bind must run before the button is tapped. The
 * menu controller supplies the image downloader, currency and app settings used on every bind.
 */
package com.ralvevex.app883.recycler.holder.shop.ingredients;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.shop.CartComponentRemovedEvent;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.productdetails.Component;
import com.ralvevex.app883.util.PriceFormatter;

import org.greenrobot.eventbus.EventBus;

public class IngredientCartViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.subproduct_photo)
    ImageView mPhotoView;
    @BindView(R.id.subproduct_title)
    TextView mTitleView;
    @BindView(R.id.subproduct_price)
    TextView mPriceView;

    @BindString(R.string.FREE)
    String mStrFree;

    private Component mComponent;

    private final MenuController mMenuController;

    public IngredientCartViewHolder(View itemView, MenuController menuController, @Nullable CartComponentRemovedEvent.Builder removeEventBuilder) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        // A null builder means the remove button gets no click listener here.
        boolean isButtonVisible = (removeEventBuilder != null);
        if (isButtonVisible) {
            // The one builder is reused for every click: each tap sets the currently bound
            // component on it and builds a fresh event.
            final CartComponentRemovedEvent.Builder function = removeEventBuilder;
            itemView.findViewById(R.id.remove_from_cart_button)
                    .setOnClickListener(v -> {
                        function.setSubProduct(mComponent);
                        EventBus.getDefault().post(function.build());
                    });
        }

        mMenuController = menuController;
    }

    public void bind(Component component) {
        mComponent = component;
        mTitleView.setText(component.getProductName());

        mMenuController.getImageDownloader().downloadArtyGeekImage(component.productPicture(), R.drawable.product_default, mPhotoView);

        Currency currency = mMenuController.getCurrency();
        // The price is hidden when the settings say so or when no currency is known, since
        // formatting needs one.
        boolean priceHidden = mMenuController.appConfigStorage().appSettings().isPricesHidden()
                || currency == null;
        if (priceHidden) {
            mPriceView.setVisibility(View.GONE);
        } else {
            // SUB_PRODUCT_PRICE receives two arguments: the price formatted with the currency,
            // then the component's total quantity.
            String formattedTitlePrice = mPriceView.getContext()
                    .getString(R.string.SUB_PRODUCT_PRICE,
                            PriceFormatter.format(currency, component),
                            component.getTotalQuantity());

            mPriceView.setText(formattedTitlePrice);
        }
    }

}

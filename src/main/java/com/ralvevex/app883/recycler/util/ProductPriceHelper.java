/*
 * Writes product prices into list and detail TextViews for a chosen currency. Each entry point
 * first honours hidePrice, then decides whether the price comes from a dimension or from the
 * product itself, and hands off to updatePrice or updateDiscountPrice, which fill the main price
 * view and the optional second view. The currency id selects which price the models return, and
 * getValidCurrency picks that currency from the menu controller.
 */
package com.ralvevex.app883.recycler.util;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.Discountable;
import com.ralvevex.app883.model.shop.productdetails.BaseProductModel;
import com.ralvevex.app883.model.shop.productdetails.Dimension;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.Utils;

import java.util.List;

public class ProductPriceHelper {

    public static void showListProductPrices(boolean hidePrice, BaseProductModel baseProductModel, Currency currency,
                                              TextView dimension, TextView price, TextView discountedPrice) {
        // Hiding touches only the main price view; the dimension and discount views keep whatever
        // visibility they had.
        if (hidePrice) {
            price.setVisibility(View.GONE);
            return;
        }
        // For products with dimensions the list shows the lowest dimension price in this currency,
        // shows the dimension label and hides the discount view, without checking any discount.
        if (baseProductModel.isAnyDimension()) {
            if (dimension != null) {
                dimension.setVisibility(View.VISIBLE);
            }
            if (discountedPrice != null) {
                discountedPrice.setVisibility(View.GONE);
            }
            price.setText(PriceFormatter.format(
                    currency, baseProductModel.lowestPriceDimension(currency.id(), baseProductModel.getDimensions()).price(currency.id())));
        } else {
            if (dimension != null) {
                dimension.setVisibility(View.GONE);
            }
            if (baseProductModel.isDiscount()) {
                updateDiscountPrice(discountedPrice, price, currency, baseProductModel, baseProductModel);
            } else {
                updatePrice(discountedPrice, price, currency, baseProductModel);
            }
        }
    }

    /**
     * A non-null dimensionArg is used only when the product has dimensions; otherwise the
     * product's own price and discount apply.
     */
    public static void initPriceProductDetails(boolean hidePrice, ProductModel productModel, Currency currency,
                                               Dimension dimensionArg, TextView price, TextView discountedPrice) {
        if (hidePrice) {
            price.setVisibility(View.GONE);
            return;
        }
        if (productModel.isAnyDimension() && dimensionArg != null) {
            if (dimensionArg.isDiscount()) {
                updateDiscountPrice(discountedPrice, price, currency, dimensionArg, dimensionArg);
            } else {
                updatePrice(discountedPrice, price, currency, dimensionArg);
            }
        } else {
            if (productModel.isDiscount()) {
                updateDiscountPrice(discountedPrice, price, currency, productModel, productModel);
            } else {
                updatePrice(discountedPrice, price, currency, productModel);
            }
        }
    }

    public static void initPriceProductDetails(boolean hidePrice, ProductModel productModel, MenuController menuController,
                                               TextView price, TextView discountedPrice) {
        // Passing no dimension means the product-level price and discount are used.
        initPriceProductDetails(hidePrice, productModel, getValidCurrency(menuController), (Dimension) null, price, discountedPrice);
    }

    /**
     * Keeps the controller's current currency if its id is among the available ones, otherwise
     * falls back to the first available; when Utils.isEmpty reports the list empty it returns
     * null. Example: current id 3 with available ids 1 and 2 returns the currency with id 1.
     */
    public static Currency getValidCurrency(MenuController menuController) {
        Currency currency = menuController.getCurrency();
        List<Currency> currencies = menuController.appConfigStorage().availableCurrencies();
        if (!Utils.isEmpty(currencies)) {
            boolean contains = false;
            for (Currency c : currencies) {
                if (c.id() == currency.id()) {
                    contains = true;
                    break;
                }
            }
            return contains ? currency : currencies.get(0);
        } else {
            return null;
        }
    }

    private static void updatePrice(TextView discountedPriceView, TextView priceView, Currency currency,
                                    Priceable priceable) {
        if (discountedPriceView != null) {
            discountedPriceView.setVisibility(View.GONE);
        }
        priceView.setText(PriceFormatter.format(currency, priceable.price(currency.id())));
    }

    private static void updateDiscountPrice(TextView discountedPriceView, TextView priceView, Currency currency,
                                            Priceable priceable, Discountable discountable) {
        // In discount mode the second view shows the original price struck through and the main
        // view shows the discounted price; the strike flag is OR-ed into the existing paint flags
        // rather than replacing them.
        if (discountedPriceView != null) {
            discountedPriceView.setVisibility(View.VISIBLE);
            discountedPriceView.setPaintFlags(discountedPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discountedPriceView.setText(PriceFormatter.format(currency, priceable.price(currency.id())));
        }
        priceView.setText(PriceFormatter.format(currency, discountable.discountedPrice(currency.id())));
    }

}

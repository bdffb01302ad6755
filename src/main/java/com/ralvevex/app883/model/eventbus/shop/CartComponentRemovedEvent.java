/*
 * Pairs a ProductModel with a Component; the constructor is private, so instances come only from
 * the nested Builder.
 */
package com.ralvevex.app883.model.eventbus.shop;

import com.ralvevex.app883.model.shop.productdetails.Component;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;

public class CartComponentRemovedEvent {
    private final ProductModel mProduct;
    private final Component mComponent;

    private CartComponentRemovedEvent(ProductModel product, Component component) {
        mProduct = product;
        mComponent = component;
    }

    public ProductModel product() {
        return mProduct;
    }

    public Component component() {
        return mComponent;
    }

    /**
     * Collects both values through chained setters that return this; any value left unset stays
     * null, and setSubProduct is the setter that supplies the Component.
     */
    public static class Builder {

        private ProductModel mProduct;
        private Component mComponent;

        public Builder setProduct(ProductModel product) {
            mProduct = product;
            return this;
        }

        public Builder setSubProduct(Component component) {
            mComponent = component;
            return this;
        }

        /**
         * Makes a new event from the current values on each call without validating them, so one
         * builder can yield several events.
         */
        public CartComponentRemovedEvent build() {
            return new CartComponentRemovedEvent(mProduct, mComponent);
        }

    }

}

/*
 * Builds a PurchaseRequestModel step by step: each setter writes into one shared model and returns
 * the builder for chaining, and build hands back that model.
 */
package com.ralvevex.app883.model.shop.purchase;

import com.ralvevex.app883.model.shop.productdetails.Component;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseRequestBuilder implements Serializable {
    
    private static final long serialVersionUID = -6574078858540378862L;

    /**
     * Created once per builder; build returns this same object, so setters called after build
     * still change a request already handed out.
     */
    private final PurchaseRequestModel mRequest;
    
    public PurchaseRequestBuilder() {
        mRequest = new PurchaseRequestModel();
    }
    
    /**
     * Turns each cart ProductModel into a PurchaseProduct with its picked components, dimension id
     * and quantityInCart, replacing any product list set before; an empty input yields an empty
     * list.
     */
    public PurchaseRequestBuilder setProducts(List<ProductModel> products) {
        List<PurchaseProduct> purchaseProducts = new ArrayList<>();
        for (ProductModel product : products) {
            List<Component> pickedComponents = product.getPickedComponents();
            List<PurchaseSubProduct> subProducts = new ArrayList<>();
            // Null or empty picks give an empty component list, never null.
            if (pickedComponents != null && !pickedComponents.isEmpty()) {
                for (Component component : pickedComponents) {
                    // The paid count goes in as amount and the free count as numberOfFree; a
                    // negative paid count makes PurchaseSubProduct throw.
                    subProducts.add(new PurchaseSubProduct(component.getProductId(), 
                            component.getSelectedNotFreeCount(), component.getSelectedFreeCount()));
                }
            }
            Integer dimensionId = product.pickedDimension() != null ? product.pickedDimension().getId() : null;
            purchaseProducts.add(new PurchaseProduct(product.getId(), subProducts, dimensionId, product.quantityInCart()));
        }
        mRequest.setProducts(purchaseProducts);
        return this;
    }
    
    public PurchaseRequestBuilder setPaymentType(int paymentType) {
        mRequest.setPaymentType(paymentType);
        return this;
    }
    
    public PurchaseRequestBuilder setDelivery(PurchaseDelivery delivery) {
        mRequest.setDelivery(delivery);
        return this;
    }
    
    public PurchaseRequestBuilder setComment(String comment) {
        mRequest.setComment(comment);
        return this;
    }
    
    public PurchaseRequestBuilder setCouponCode(String code) {
        mRequest.setCouponCode(code);
        return this;
    }
    
    public PurchaseRequestModel build() {
        return mRequest;
    }
}

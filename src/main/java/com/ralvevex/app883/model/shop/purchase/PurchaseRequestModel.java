/*
 * Body of a purchase request: ordered products, payment type, delivery, comment and coupon code,
 * filled by PurchaseRequestBuilder and serialized by Gson under the names shown.
 */
package com.ralvevex.app883.model.shop.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PurchaseRequestModel implements Serializable {
    
    private static final long serialVersionUID = 1984578802184129545L;
    
    /**
     * Values for mPaymentType; the setter takes any int, and an unset field is 0, which equals
     * CREDIT_CARD.
     */
    public interface PaymentType {
        int CREDIT_CARD = 0;
        int CASH = 1;
    }
    
    @SerializedName("orderProducts")
    private List<PurchaseProduct> mProducts;
    @SerializedName("paymentType")
    private int mPaymentType;
    @SerializedName("delivery")
    private PurchaseDelivery mDelivery;
    @SerializedName("comment")
    private String mComment;
    /**
     * Null until setCouponCode is called.
     */
    @SerializedName("couponCode")
    private String mCouponCode;

    public void setProducts(List<PurchaseProduct> products) {
        mProducts = products;
    }

    public void setPaymentType(int paymentType) {
        mPaymentType = paymentType;
    }

    public void setDelivery(PurchaseDelivery delivery) {
        mDelivery = delivery;
    }

    public void setComment(String comment) {
        mComment = comment;
    }
    
    public void setCouponCode(String couponCode) {
        mCouponCode = couponCode;
    }
}

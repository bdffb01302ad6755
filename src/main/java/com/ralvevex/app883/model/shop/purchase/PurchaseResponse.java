/*
 * Result of a purchase request as read from JSON: a redirect URL, a parameters string and which
 * payment provider handles the payment.
 */
package com.ralvevex.app883.model.shop.purchase;

import com.google.gson.annotations.SerializedName;

public class PurchaseResponse {
    
    @SerializedName("redirectUrl")
    private String mRedirectUrl;
    @SerializedName("parameters")
    private String mParameters;
    /**
     * The JSON value is matched to a constant through the number strings on PaymentProviderType.
     */
    @SerializedName("paymentProvider")
    private PaymentProviderType mPaymentProviderType;

    public String getParameters() {
        return mParameters;
    }

    public PaymentProviderType getPaymentProviderType() {
        return mPaymentProviderType;
    }

    public String redirectUrl() {
        return mRedirectUrl;
    }
    
    /**
     * Shows only the redirect URL.
     */
    @Override
    public String toString() {
        return PurchaseResponse.class.getSimpleName() + ", url<" + mRedirectUrl + ">";
    }
}

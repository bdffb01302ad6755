/*
 * Holds the delivery part of a purchase request: how the order reaches the buyer, an address and a
 * shipment provider id, filled through setters and serialized by Gson.
 */
package com.ralvevex.app883.model.shop.purchase;

import com.ralvevex.app883.model.account.AccountAddress;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseDelivery implements Serializable {
      
    private static final long serialVersionUID = -2710086418606790562L;
    
    /**
     * Values for mDeliveryType; the field is a plain int, so any other number is accepted as well.
     */
    public interface DeliveryType {
        int DELIVERY = 0;
        int PICK_FROM_STORE = 1;
    }

    @SerializedName("type")
    private int mDeliveryType;
    @SerializedName("address")
    private AccountAddress mAddress;
    /**
     * Boxed so it stays null until setShipmentProviderId is called; Gson by default leaves null
     * fields out of the JSON.
     */
    @SerializedName("shipmentProviderId")
    private Integer mShipmentProviderId;

    public void setDeliveryType(int deliveryType) {
        mDeliveryType = deliveryType;
    }

    public void setAddress(AccountAddress address) {
        mAddress = address;
    }

    public void setShipmentProviderId(int shipmentProviderId) {
        mShipmentProviderId = shipmentProviderId;
    }
}

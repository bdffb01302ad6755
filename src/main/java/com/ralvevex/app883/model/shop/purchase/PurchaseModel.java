/*
 * Describes one placed order as read from JSON: id, total price, currency, status, order and
 * delivery times, discount, shipment price and the products bought. Getters expose the data,
 * setters cover id, price, status and the two times, and isAbleToDelete is derived from status.
 */
package com.ralvevex.app883.model.shop.purchase;

import com.ralvevex.app883.model.history.PurchaseAppProduct;
import com.ralvevex.app883.model.settings.Currency;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.LocalDateTime;

public class PurchaseModel implements Serializable {
    
    private static final long serialVersionUID = 4860462075757090050L;
    
    /**
     * Values held in mStatus; since that is a plain int, a number outside 0 to 3 is kept as is and
     * counts as not deletable.
     */
    public interface Status {
        int NEW = 0;
        int IN_PROGRESS = 1;
        int DELIVERED = 2;
        int RETURNED = 3;
    }
    
    @SerializedName("id")
    private int mId;
    @SerializedName("price")
    private double mPrice;
    @SerializedName("currency")
    private Currency mCurrency;
    @SerializedName("status")
    private int mStatus;
    @SerializedName("orderedDate")
    private LocalDateTime mOrderedDate;
    /**
     * A long, unlike the LocalDateTime used for the order date; it stays 0 when the JSON has no
     * such field.
     */
    @SerializedName("deliveredTime")
    private long mDeliveredTime;
    @SerializedName("discount")
    private double mDiscount;
    @SerializedName("shipmentPrice")
    private double mShipmentPrice;
    @SerializedName("products")
    private List<PurchaseAppProduct> mProducts;

    public int id() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public double price() {
        return mPrice;
    }

    public Currency currency() {
        return mCurrency;
    }

    public void setPrice(double price) {
        mPrice = price;
    }
    
    public int status() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * True only for DELIVERED (2) or RETURNED (3); NEW (0) and IN_PROGRESS (1) give false.
     */
    public boolean isAbleToDelete() {
        return mStatus == Status.DELIVERED || mStatus == Status.RETURNED;
    }
    
    public LocalDateTime orderedDate() {
        return mOrderedDate;
    }
    
    public void setOrderedTime(LocalDateTime orderedTime) {
        mOrderedDate = orderedTime;
    }
    
    public long deliveredTime() {
        return mDeliveredTime;
    }

    public void setDeliveredTime(long deliveredTime) {
        mDeliveredTime = deliveredTime;
    }

    public double getDiscount() {
        return mDiscount;
    }

    public double getShipmentPrice() {
        return mShipmentPrice;
    }

    /**
     * Returns the held list itself, so a caller's changes reach this model; null when the JSON had
     * no products.
     */
    public List<PurchaseAppProduct> getProducts() {
        return mProducts;
    }

    /**
     * Covers id, price, status and both times only; currency, discount, shipment price and
     * products are left out.
     */
    @Override
    public String toString() {
        return PurchaseModel.class.getSimpleName() + ", id<" + mId + ">, price<" + mPrice 
                + ">, status<" + mStatus + ">, orderedTime<" + mOrderedDate + ">, deliveredTime<" + mDeliveredTime + ">";
    }
}

/*
 * Gson-mapped coupon: the ids it applies to, a list of discounts, an optional percent discount and
 * the coupon type, each with a plain getter and setter.
 */
package com.ralvevex.app883.model.shop.coupon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponModel {

    @SerializedName("applicantIds")
    private List<Integer> mApplicantIds;

    @SerializedName("discounts")
    private List<Discount> mDiscounts;

    /**
     * Boxed so it stays null when the JSON has no percentDiscountAmount.
     */
    @SerializedName("percentDiscountAmount")
    private Integer mPercentDiscountAmount;

    /**
     * Gson fills this from the serialized names declared on CouponType.
     */
    @SerializedName("type")
    private CouponType mType;

    public List<Integer> getApplicantIds() {
        return mApplicantIds;
    }

    public void setApplicantIds(List<Integer> applicantIds) {
        mApplicantIds = applicantIds;
    }

    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        mDiscounts = discounts;
    }

    public Integer getPercentDiscountAmount() {
        return mPercentDiscountAmount;
    }

    public void setPercentDiscountAmount(Integer percentDiscountAmount) {
        mPercentDiscountAmount = percentDiscountAmount;
    }

    public CouponType getType() {
        return mType;
    }

    public void setType(CouponType type) {
        mType = type;
    }
}

/*
 * Gson-mapped discount entry whose description and value are both strings, plus a factory that
 * builds sample lists.
 */
package com.ralvevex.app883.model.account;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyLoyaltyModel {
    @SerializedName("discountDescription")
    private String mDiscountDescription;

    /**
     * Kept as a string, not a number; createMocked fills it with decimal digits.
     */
    @SerializedName("discountValue")
    private String mDiscountValue;

    public String getDiscountDescription() {
        return mDiscountDescription;
    }

    public void setDiscountDescription(String discountDescription) {
        this.mDiscountDescription = discountDescription;
    }

    public String getDiscountValue() {
        return mDiscountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.mDiscountValue = discountValue;
    }

    /**
     * Builds numberOfLoyalties entries: entry i gets the description "Discount #i" and the value
     * i*10, so i = 2 gives "Discount #2" and "20". A count of zero or less gives an empty list.
     */
    public static List<MyLoyaltyModel> createMocked(int numberOfLoyalties) {
        List<MyLoyaltyModel> list = new ArrayList<>();

        for (int i = 0; i < numberOfLoyalties; ++i) {
            MyLoyaltyModel myLoyaltyModel = new MyLoyaltyModel();
            myLoyaltyModel.mDiscountDescription = "Discount #" + i;
            myLoyaltyModel.mDiscountValue = String.valueOf(i * 10);
            list.add(myLoyaltyModel);
        }

        return list;
    }
}

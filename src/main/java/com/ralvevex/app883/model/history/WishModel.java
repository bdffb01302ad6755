/*
 * Holds a wish-list entry: everything in ProductModel plus the ids of the wish and of its product,
 * both filled by Gson. Equality needs ProductModel's equality and both ids to match, while the
 * hash uses only the two ids.
 */
package com.ralvevex.app883.model.history;

import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class WishModel extends ProductModel implements Serializable {

    @SerializedName("wishId")       private int mWishId;
    @SerializedName("productId")    private int mProductId;

    public int getWishId() {
        return mWishId;
    }

    public int getProductId() {
        return mProductId;
    }

    @Override
    public int hashCode() {
        // Equal objects always have the same two ids, so hashing only these keeps hashCode
        // consistent with equals.
        return Objects.hash(mWishId, mProductId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Compares exact classes, so a WishModel never equals an instance of a subclass, nor one
        // of a subclass a WishModel.
        if (obj == null || getClass() != obj.getClass())
            return false;
        // Both objects must also pass ProductModel's own equality before the ids are compared.
        if (!super.equals(obj))
            return false;
        WishModel other = (WishModel) obj;
        return mWishId == other.mWishId && mProductId == other.mProductId;
    }
}

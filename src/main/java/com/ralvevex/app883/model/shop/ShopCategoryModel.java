/*
 * Gson-filled, read-only category record with an id, a name, an image name and a subcategory flag.
 * It is Java-serializable and prints all four fields in toString.
 */
package com.ralvevex.app883.model.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopCategoryModel implements Serializable {
    
    /**
     * A fixed UID lets previously serialized instances be read back, and changing it makes those
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4373467312907926618L;

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("imageName")
    private String mImageName;
    @SerializedName("isAnySubCategory")
    private boolean mIsAnySubCategory;

    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public String imageName() {
        return mImageName;
    }
    
    public boolean isAnySubCategory() {
        return mIsAnySubCategory;
    }

    @Override
    public String toString() {
        // Example: "ShopCategoryModel id<3>, name<Hats>, imageName<h.png>,
        // isAnySubCategory<true>". Unlike the other models, no comma follows the class name.
        return ShopCategoryModel.class.getSimpleName() + " id<" + mId + ">, name<" + mName + 
                ">, imageName<" + mImageName + ">, isAnySubCategory<" + mIsAnySubCategory + ">";
    }
}

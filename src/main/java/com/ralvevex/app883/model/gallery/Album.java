/*
 * Holds one album as read from JSON. Gson fills the private fields from the keys named in each
 * @SerializedName, and the class has only getters, so an album cannot be changed after parsing. It
 * is Serializable with a fixed serialVersionUID.
 */
package com.ralvevex.app883.model.gallery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Album implements Serializable {

    private static final long serialVersionUID = 1184343365738615940L;

    @SerializedName("id")               private int mId;
    @SerializedName("imageName")        private String mImageName;
    /**
     * Filled from the JSON key amountOfFiles and read back through getItemsCount.
     */
    @SerializedName("amountOfFiles")    private int mItemsCount;
    @SerializedName("name")             private String mName;

    public int getId() {
        return mId;
    }

    public String getImageName() {
        return mImageName;
    }

    public int getItemsCount() {
        return mItemsCount;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        // Prints id, image name and item count but not mName, e.g. Album, id<3>, imageName<a.png>,
        // itemsCount<12>.
        return Album.class.getSimpleName()
                + ", id<" + mId + ">"
                + ", imageName<" + mImageName + ">"
                + ", itemsCount<" + mItemsCount + ">";
    }
}

/*
 * Holds one like as read through Gson, with helpers that tolerate a missing owner.
 */
package com.ralvevex.app883.model.feed;

import com.ralvevex.app883.model.Owner;
import com.google.gson.annotations.SerializedName;

public class LikeModel {

    @SerializedName("id")
    private int mId;

    @SerializedName("createdOn")
    private long mCreatedOn;

    @SerializedName("ownerType")
    private int mOwnerType;

    @SerializedName("owner")
    private Owner mOwner;

    /**
     * Returns -1 when there is no owner, while the name and image helpers return null.
     */
    public int ownerId() {
        return mOwner == null ? -1 : mOwner.id();
    }

    /**
     * Uses the same ownerType 1 test as FeedModel.isClient.
     */
    public boolean isClient() {
        return mOwnerType == 1;
    }

    public String ownerName() {
        return mOwner == null ? null : mOwner.userName();
    }

    public String ownerImageName() {
        return mOwner == null ? null : mOwner.imageName();
    }

    /**
     * Uses an angle-bracket format, unlike the brace style of most other feed models.
     */
    @Override
    public String toString() {
        return LikeModel.class.getSimpleName() + ", mId<" + mId + ">, mCreatedOn<"
                + mCreatedOn + ">, mOwnerType<" + mOwnerType + ">, mOwner<" + mOwner + ">";
    }
}

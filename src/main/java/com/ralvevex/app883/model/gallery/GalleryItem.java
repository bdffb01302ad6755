/*
 * Holds a gallery entry parsed from JSON: an id, an image name, like state and counters. The like
 * flag and like count can be set after parsing so the screen can reflect a toggle, while the other
 * fields can only be read.
 */
package com.ralvevex.app883.model.gallery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GalleryItem implements Serializable {

    private static final long serialVersionUID = 5172419993227461772L;

    @SerializedName("id")               private int mId;
    @SerializedName("imageName")        private String mImageName;
    @SerializedName("isLiked")          private boolean mIsLiked;
    @SerializedName("amountOfLikes")    private int mLikesCount;
    @SerializedName("amountOfComments") private int mCommentsCount;
    private boolean mIsVideo;

    public boolean isVideo() {
        return mIsVideo;
    }

    public int id() {
        return mId;
    }

    public String imageName() {
        return mImageName;
    }

    /**
     * Does not change mLikesCount; callers update both, e.g. unliking an item with 7 likes means
     * setIsLiked(false) and then setLikesCount(6).
     */
    public void setIsLiked(boolean isLiked) {
        mIsLiked = isLiked;
    }

    public boolean isLiked() {
        return mIsLiked;
    }

    public void setLikesCount(int likesCount) {
        mLikesCount = likesCount;
    }

    public int likesCount() {
        return mLikesCount;
    }

    public int commentsCount() {
        return mCommentsCount;
    }

    @Override
    public String toString() {
        // Leaves out mIsVideo, so two items that differ only in that flag print the same text.
        return GalleryItem.class.getSimpleName()
                + ", mId<" + mId + ">"
                + ", mImageName<" + mImageName + ">"
                + ", mIsLiked<" + mIsLiked + ">"
                + ", mLikesCount<" + mLikesCount + ">"
                + ", mCommentsCount<" + mCommentsCount + ">";
    }
}

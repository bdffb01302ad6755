/*
 * Pairs an image name with its MediaSize, both filled by Gson from the imageName and mediaSize
 * keys, and has no behaviour beyond getters and setters.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.ralvevex.app883.model.file.MediaSize;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    @SerializedName("imageName")
    private String mImageName;

    @SerializedName("mediaSize")
    private MediaSize mMediaSize;

    public ImageInfo() {
    }

    public String getImageName() {
        return mImageName;
    }

    public void setImageName(String imageName) {
        this.mImageName = imageName;
    }

    public MediaSize getMediaSize() {
        return mMediaSize;
    }

    public void setMediaSize(MediaSize mediaSize) {
        this.mMediaSize = mediaSize;
    }
}

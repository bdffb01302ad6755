/*
 * Width and height of a media item, read by Gson from "width" and "height", and copied by clone or
 * by the copy constructor. isValid requires both sides to be positive, and aspectRatio falls back
 * to 16:9 otherwise. The class can travel as Serializable or Parcelable, and the parcel holds
 * width then height.
 */
package com.ralvevex.app883.model.file;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MediaSize implements Serializable, Cloneable, Parcelable {

    /**
     * aspectRatio uses this when a side is zero or negative; it is about 1.778.
     */
    private static final float DEFAULT_ASPECT_RATIO = 16f / 9f;

    @SerializedName("width")
    private int mWidth;
    @SerializedName("height")
    private int mHeight;

    public MediaSize() {}

    /**
     * Builds a new instance from the two ints without calling super.clone, so no
     * CloneNotSupportedException can arise.
     */
    @Override
    public Object clone() {
        MediaSize copiedSize = new MediaSize();
        copiedSize.mWidth = this.mWidth;
        copiedSize.mHeight = this.mHeight;
        return copiedSize;
    }

    public MediaSize(MediaSize mediaSize) {
        mWidth = mediaSize.mWidth;
        mHeight = mediaSize.mHeight;
    }

    public int width() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int height() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public boolean isValid() {
        return mWidth > 0 && mHeight > 0;
    }

    /**
     * The float cast prevents integer division: width 1920 and height 1080 give about 1.778, while
     * a width of 0 gives the default.
     */
    public float aspectRatio() {
        if (isValid()) {
            return (float)mWidth / mHeight;
        }
        return DEFAULT_ASPECT_RATIO;
    }

    @Override
    public String toString() {
        return MediaSize.class.getSimpleName() + "width<" + mWidth + ">, height<" + mHeight + ">";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Width is written first and must also be read first in MediaSize(Parcel).
        dest.writeInt(this.mWidth);
        dest.writeInt(this.mHeight);
    }

    protected MediaSize(Parcel in) {
        this.mWidth = in.readInt();
        this.mHeight = in.readInt();
    }

    public static final Parcelable.Creator<MediaSize> CREATOR = new Parcelable.Creator<MediaSize>() {
        @Override
        public MediaSize createFromParcel(Parcel source) {
            return new MediaSize(source);
        }

        @Override
        public MediaSize[] newArray(int size) {
            return new MediaSize[size];
        }
    };
}

/*
 * Lists the kinds of album file. Each constant has a @SerializedName code, which Gson uses both to
 * read and to write it, and the same number is stored in mType.
 */
package com.ralvevex.app883.model.gallery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum AlbumFileType implements Serializable{
    @SerializedName("0")
    IMAGE(0),
    @SerializedName("1")
    VIDEO(1),
    @SerializedName("2")
    SOUND(2),
    @SerializedName("3")
    CERTIFICATE(3),
    @SerializedName("4")
    FILE(4),
    @SerializedName("5")
    SCRIPT(5),
    @SerializedName("6")
    URL(6);

    private final int mType;

    AlbumFileType(int type) {
        mType = type;
    }

    /**
     * Returns the same number as the serialized code, e.g. SCRIPT gives 5; here it also equals the
     * ordinal.
     */
    public int getType() {
        return mType;
    }
}

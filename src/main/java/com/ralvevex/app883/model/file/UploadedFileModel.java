/*
 * Holds the result of a file upload as returned in JSON: the stored file name, a thumbnail and a
 * display name. The class has no setters, so its values come only from Gson or from a parcel. It
 * is Parcelable so it can travel inside AttachmentModel, and the three strings are written and
 * read in one fixed order.
 */
package com.ralvevex.app883.model.file;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UploadedFileModel implements Parcelable {

    @SerializedName("fileName")
    private String mFileName;
    @SerializedName("thumbnail")
    private String mThumbnail;
    @SerializedName("displayName")
    private String mDisplayName;

    public String fileName() {
        return mFileName;
    }

    public String thumbnail() {
        return mThumbnail;
    }

    public String displayName() {
        return mDisplayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order (file name, thumbnail, display name) must match the reads in
        // UploadedFileModel(Parcel). Null strings survive the round trip as null.
        dest.writeString(this.mFileName);
        dest.writeString(this.mThumbnail);
        dest.writeString(this.mDisplayName);
    }

    /**
     * A no-argument constructor, which Gson uses when it is present.
     */
    public UploadedFileModel() {
    }

    protected UploadedFileModel(Parcel in) {
        this.mFileName = in.readString();
        this.mThumbnail = in.readString();
        this.mDisplayName = in.readString();
    }

    public static final Parcelable.Creator<UploadedFileModel> CREATOR = new Parcelable.Creator<UploadedFileModel>() {
        @Override
        public UploadedFileModel createFromParcel(Parcel source) {
            return new UploadedFileModel(source);
        }

        @Override
        public UploadedFileModel[] newArray(int size) {
            return new UploadedFileModel[size];
        }
    };
}

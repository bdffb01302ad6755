/*
 * Tracks one local file picked for attachment: its Uri, an int type code, whether an upload is in
 * progress, and the server result once the upload is done. Callers set the uploading flag and
 * later store the UploadedFileModel, and isUploadedFileExists reports whether that result is
 * present. It is Parcelable so it can pass between Android components. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.ralvevex.app883.model.file;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentModel implements Parcelable {

    /**
     * This field is final, set once at construction, and visible to subclasses.
     */
    protected final int mType;

    private final Uri mFileUri;
    private boolean mIsUploading;

    private UploadedFileModel mUploadedFile;

    public AttachmentModel(Uri fileUri, int type) {
        mFileUri = fileUri;
        mType = type;
    }

    public Uri fileUri() {
        return mFileUri;
    }

    public int type() {
        return mType;
    }

    public void setIsUploading(boolean isUploading) {
        mIsUploading = isUploading;
    }

    public boolean isUploading() {
        return mIsUploading;
    }

    public void setUploadedFile(UploadedFileModel uploadedFile) {
        mUploadedFile = uploadedFile;
    }

    public boolean isUploadedFileExists() {
        return mUploadedFile != null;
    }

    public UploadedFileModel uploadedFile() {
        return mUploadedFile;
    }

    @Override
    public String toString() {
        return AttachmentModel.class.getSimpleName() + ", uri<" + mFileUri + ">, type<" + mType + ">";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (Uri, type, uploading byte, uploaded file) must match the reads in
        // AttachmentModel(Parcel). Changing one side alone misreads every later field.
        dest.writeParcelable(this.mFileUri, flags);
        dest.writeInt(this.mType);
        // The flag is stored as byte 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(this.mIsUploading ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mUploadedFile, flags);
    }

    /**
     * Rebuilds the object in write order. A null uploaded file written by writeParcelable reads
     * back as null, so isUploadedFileExists stays false.
     */
    protected AttachmentModel(Parcel in) {
        this.mFileUri = in.readParcelable(Uri.class.getClassLoader());
        this.mType = in.readInt();
        this.mIsUploading = in.readByte() != 0;
        this.mUploadedFile = in.readParcelable(UploadedFileModel.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this creator to rebuild instances from a parcel and to
     * allocate typed arrays.
     */
    public static final Creator<AttachmentModel> CREATOR = new Creator<AttachmentModel>() {
        @Override
        public AttachmentModel createFromParcel(Parcel source) {
            return new AttachmentModel(source);
        }

        @Override
        public AttachmentModel[] newArray(int size) {
            return new AttachmentModel[size];
        }
    };
}

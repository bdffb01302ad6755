/*
 * Wraps an attachment that is either a local AttachmentModel or a ServerAttachment, and is created
 * through one of two static factories. Each private setter clears the other field, so a
 * factory-built instance holds one of the two and the other accessor returns null. Parcelling
 * writes the local attachment as a Parcelable and the server one as a Serializable, in that order,
 * and the Parcel constructor reads them back the same way.
 */
package com.ralvevex.app883.model.file;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedAttachment implements Parcelable {

    public static FeedAttachment newLocalAttachmentInstance(AttachmentModel localAttachment) {
        FeedAttachment feedAttachment = new FeedAttachment();
        feedAttachment.setLocalAttachment(localAttachment);
        return feedAttachment;
    }

    public static FeedAttachment newServerAttachmentInstance(ServerAttachment serverAttachment) {
        FeedAttachment feedAttachment = new FeedAttachment();
        feedAttachment.setServerAttachment(serverAttachment);
        return feedAttachment;
    }

    /**
     * This constructor is private, so instances come only from the two factories or from the
     * parcel constructor.
     */
    private FeedAttachment() {}

    private AttachmentModel mLocalAttachment;
    private ServerAttachment mServerAttachment;

    /**
     * Clears the server attachment, so only the local one is held.
     */
    private void setLocalAttachment(AttachmentModel model) {
        mServerAttachment = null;
        mLocalAttachment = model;
    }

    public AttachmentModel localAttachment() {
        return mLocalAttachment;
    }

    /**
     * Clears the local attachment, so only the server one is held.
     */
    private void setServerAttachment(ServerAttachment serverAttachment) {
        mServerAttachment = serverAttachment;
        mLocalAttachment = null;
    }

    public ServerAttachment serverAttachment() {
        return mServerAttachment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mLocalAttachment, flags);
        // For a local attachment this writes null, and readSerializable gives null back for it.
        dest.writeSerializable(this.mServerAttachment);
    }

    /**
     * Reads in the order writeToParcel wrote. The cast succeeds because only a ServerAttachment or
     * null was written in this slot.
     */
    protected FeedAttachment(Parcel in) {
        this.mLocalAttachment = in.readParcelable(AttachmentModel.class.getClassLoader());
        this.mServerAttachment = (ServerAttachment) in.readSerializable();
    }

    public static final Creator<FeedAttachment> CREATOR = new Creator<FeedAttachment>() {
        @Override
        public FeedAttachment createFromParcel(Parcel source) {
            return new FeedAttachment(source);
        }

        @Override
        public FeedAttachment[] newArray(int size) {
            return new FeedAttachment[size];
        }
    };
}

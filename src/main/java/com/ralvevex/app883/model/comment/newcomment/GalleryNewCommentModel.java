/*
 * Payload for a new comment tied to an album file id, sent under the JSON key albumFileId. The
 * constructor sets it with the inherited text, and toString prints both.
 */
package com.ralvevex.app883.model.comment.newcomment;

import com.google.gson.annotations.SerializedName;

public class GalleryNewCommentModel extends BaseNewCommentModel {

    @SerializedName("albumFileId")
    private int mAlbumFileId;

    public GalleryNewCommentModel(int albumFileId, String text) {
        mAlbumFileId = albumFileId;
        mText = text;
    }

    @Override
    public String toString() {
        return GalleryNewCommentModel.class.getSimpleName() + ", mAlbumFileId<" + mAlbumFileId + ">, mText<" + mText + ">";
    }
}

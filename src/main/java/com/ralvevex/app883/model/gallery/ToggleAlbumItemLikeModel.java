/*
 * Request body that names the one album file whose like is toggled. The constructor sets the id,
 * and Gson writes it under the key shown.
 */
package com.ralvevex.app883.model.gallery;

import com.google.gson.annotations.SerializedName;

public class ToggleAlbumItemLikeModel {

    /**
     * Gson writes the key text ablumFileId exactly as spelled.
     */
    @SerializedName("ablumFileId")  private int mAlbumItemId;

    public ToggleAlbumItemLikeModel(int albumItemId) {
        mAlbumItemId = albumItemId;
    }

    @Override
    public String toString() {
        return ToggleAlbumItemLikeModel.class.getSimpleName() + ", mAlbumItemId<" + mAlbumItemId + ">";
    }
}

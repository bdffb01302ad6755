/*
 * Brand assets from the server config: an image name and a watermark name. Each name can be turned
 * into a local file URI.
 */
package com.ralvevex.app883.model.settings;

import android.content.Context;

import com.ralvevex.app883.util.ExternalFilePathUtils;
import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

public class AppBrand {

    @SerializedName("imageName")
    private String mImageName;

    @SerializedName("watermark")
    private String mWatermark;

    public String imageName() {
        return mImageName;
    }

    public String watermark() {
        return mWatermark;
    }

    // The splash screen downloads both files to the external files dir under their server names
    public String localImagePath(Context context) {
        // When Utils.isEmpty reports the name empty, null is returned instead of a URI, so callers
        // must check the result before loading it. Any other name goes to
        // ExternalFilePathUtils.getFileUri unchanged.
        return Utils.isEmpty(mImageName) ? null : ExternalFilePathUtils.getFileUri(context, mImageName);
    }

    /**
     * Follows the same rule as localImagePath, but for the watermark name.
     */
    public String localWatermark(Context context) {
        return Utils.isEmpty(mWatermark) ? null : ExternalFilePathUtils.getFileUri(context, mWatermark);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppBrand.class.getSimpleName())
                .append(", imageName<").append(mImageName)
                .append(">, watermark<").append(mWatermark).append(">");
        return builder.toString();
    }
}

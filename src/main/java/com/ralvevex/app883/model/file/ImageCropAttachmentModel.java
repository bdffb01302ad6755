/*
 * An attachment that also keeps crop point coordinates, copied from the given float array into a
 * list of boxed Floats.
 */
package com.ralvevex.app883.model.file;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ImageCropAttachmentModel extends AttachmentModel {

    private List<Float> mPoints;

    /**
     * A null points array throws NullPointerException at points.length, and an empty array gives
     * an empty list.
     */
    public ImageCropAttachmentModel(Uri fileUri, int type, float[] points) {
        super(fileUri, type);
        mPoints = new ArrayList<>();
        int length = points.length;
        for (int i = 0; i < length; i++) {
            mPoints.add(points[i]);
        }
    }

    public List<Float> getPoints() {
        return mPoints;
    }
}

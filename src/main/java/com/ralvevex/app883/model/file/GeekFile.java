/*
 * A serializable Gson model of a server media file. It is described by an image name, a video
 * name, a YouTube URL and a stored type code, with optional dimensions. type() works out the
 * effective kind from which names are filled, while getType returns the raw stored code. arrayCopy
 * and the copy constructor make independent copies that include their own MediaSize. Equality
 * compares only the image and video names.
 */
package com.ralvevex.app883.model.file;

import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeekFile implements Serializable {

    /**
     * type() returns this when neither the names nor the stored code identify a kind.
     */
    public static final int UNKNOWN_TYPE = -1;

    @SerializedName("imageName")
    private String mImageName;
    @SerializedName("videoName")
    private String mVideoName;
    @SerializedName("mediaSize")
    private MediaSize mMediaSize;
    @SerializedName("youTubeUrl")
    private String youtubeUrl;
    @SerializedName("type")
    private int type;

    /**
     * A fixed version id, so serialized instances stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 543675181758287051L;

    /**
     * Returns null for null input, and otherwise a new list of copies made by the copy
     * constructor, so an empty list gives an empty list. A null element throws
     * NullPointerException inside the copy constructor.
     */
    public static List<GeekFile> arrayCopy(List<GeekFile> filesList) {
        List<GeekFile> fileList = null;
        if (filesList != null) {
            fileList = new ArrayList<>();
            for (GeekFile file : filesList) {
                fileList.add(new GeekFile(file));
            }
        }
        return fileList;
    }

    public GeekFile() {}

    public GeekFile(String imageName, String videoName, MediaSize mediaSize) {
        mImageName = imageName;
        mVideoName = videoName;
        mMediaSize = mediaSize;
    }

    /**
     * Marks the file as a YouTube link by setting the stored type, and leaves both names null.
     */
    public GeekFile(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
        type = ServerAttachmentType.YOUTUBE;
    }

    public GeekFile(GeekFile file) {
        mImageName = file.mImageName;
        mVideoName = file.mVideoName;
        // The size is copied too, so changing the dimensions of one copy does not affect the
        // other.
        mMediaSize = file.mMediaSize != null ? new MediaSize(file.mMediaSize) : null;
        youtubeUrl = file.youtubeUrl;
        type = file.type;
    }

    public void setMediaSize(MediaSize mediaSize) {
        mMediaSize = mediaSize;
    }

    public void setImageName(String imageName) {
        mImageName = imageName;
    }

    public void setVideoName(String videoName) {
        mVideoName = videoName;
    }

    public String imageName() {
        return mImageName;
    }

    public String videoName() {
        return mVideoName;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    /**
     * This is the raw stored code, and type() may report a different kind.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Checks run in this order. An image name with no video name means IMAGE, even if the stored
     * code is YOUTUBE. Next a stored YOUTUBE code wins, then any video name means VIDEO, and
     * otherwise the result is UNKNOWN_TYPE. Example: with image "a.jpg", video "b.mp4" and stored
     * code 0, the first check fails and the result is VIDEO.
     */
    public int type() {
        boolean isImage = !Utils.isEmpty(mImageName) && Utils.isEmpty(mVideoName);
        if (isImage) {
            return ServerAttachmentType.IMAGE;
        } else if (type == ServerAttachmentType.YOUTUBE) {
            return ServerAttachmentType.YOUTUBE;
        } else if (!Utils.isEmpty(mVideoName)) {
            return ServerAttachmentType.VIDEO;
        } else {
            return UNKNOWN_TYPE;
        }
    }

    public MediaSize mediaSize() {
        return mMediaSize;
    }

    /**
     * Ignores mediaSize, youtubeUrl and the stored type, so two files that differ only in those
     * fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeekFile geekFile = (GeekFile) o;

        return Utils.equalsObjects(this.mImageName, geekFile.mImageName) && Utils.equalsObjects(this.mVideoName, geekFile.mVideoName);

    }

    @Override
    public String toString() {
        return "GeekFile{" +
                "mImageName='" + mImageName + '\'' +
                ", mVideoName='" + mVideoName + '\'' +
                ", mMediaSize=" + mMediaSize +
                '}';
    }
}

/*
 * Holds one file inside an album as parsed from JSON, with its kind, thumbnail, optional video
 * link, counters and media size. The like state and the YouTube link can be changed after parsing
 * through setters, so a screen can show a like before the server confirms it. All other fields can
 * only be read.
 */
package com.ralvevex.app883.model.gallery;

import com.ralvevex.app883.model.file.MediaSize;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlbumFile implements Serializable {

    @SerializedName("id")                   private int mId;
    @SerializedName("fileName")             private String mFileName;
    @SerializedName("type")                 private AlbumFileType mType;
    @SerializedName("thumbnail")            private String mThumbnail;
    @SerializedName("youTubeUrl")           private String youTubeUrl;
    @SerializedName("amountOfLikes")        private int mAmountOfLikes;
    @SerializedName("amountOfComments")     private int mAmountOfComments;
    @SerializedName("isLiked")              private boolean mIsLiked;
    @SerializedName("mediaSize")            private MediaSize mMediaSize;

    public MediaSize getMediaSize() {
        return mMediaSize;
    }

    public boolean isLiked() {
        return mIsLiked;
    }

    /**
     * Changes only the flag; the caller must update the like count through setAmountOfLikes, e.g.
     * liking a file with 4 likes means setIsLiked(true) and then setAmountOfLikes(5).
     */
    public void setIsLiked(boolean isLiked) {
        mIsLiked = isLiked;
    }

    public int getAmountOfLikes() {
        return mAmountOfLikes;
    }

    /**
     * Not tied to mIsLiked; nothing here keeps the count and the flag in step.
     */
    public void setAmountOfLikes(int amountOfLikes) {
        mAmountOfLikes = amountOfLikes;
    }

    public int getAmountOfComments() {
        return mAmountOfComments;
    }

    public int getId() {
        return mId;
    }

    public String getFileName() {
        return mFileName;
    }

    public AlbumFileType getType() {
        return mType;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getYouTubeUrl() {
        return youTubeUrl;
    }

    public void setYouTubeUrl(String youTubeUrl) {
        this.youTubeUrl = youTubeUrl;
    }
}

/*
 * Collects the fields of a new feed post for Gson to serialize under their SerializedName keys. It
 * is filled only through setters. openGraph is the only field with a getter, so the rest are read
 * back only through toString or reflective serialization.
 */
package com.ralvevex.app883.model.feed;

import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.OpenGraph;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewFeedModel {

    /**
     * The Java field mText goes out under the title key, so setText fills the JSON title.
     * EditFeedModel's mText maps to text instead.
     */
    @SerializedName("title")
    private String mText;

    @SerializedName("url")
    private String url;

    @SerializedName("videoName")
    private String videoName;

    @SerializedName("imageName")
    private String imageName;

    /**
     * Boxed, as is isWithTitle, so each can stay null when unset instead of defaulting to 0 or
     * false like the primitive fields of the other feed models.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("description")
    private String description;

    @SerializedName("openGraph")
    private OpenGraph mOpenGraph;

    @SerializedName("isWithTitle")
    private Boolean isWithTitle;

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this model.
     */
    @SerializedName("attachments")
    private List<ServerAttachment> mAttachments;

    @SerializedName("location")
    private Location location;

    public void setText(String text) {
        mText = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWithTitle(Boolean withTitle) {
        isWithTitle = withTitle;
    }

    public void setAttachments(List<ServerAttachment> attachments) {
        mAttachments = attachments;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public OpenGraph getOpenGraph() {
        return mOpenGraph;
    }

    public void setOpenGraph(OpenGraph openGraph) {
        mOpenGraph = openGraph;
    }

    @Override
    public String toString() {
        return "NewFeedModel{" +
                "mText='" + mText + '\'' +
                ", url='" + url + '\'' +
                ", videoName='" + videoName + '\'' +
                ", imageName='" + imageName + '\'' +
                ", id=" + id +
                ", description='" + description + '\'' +
                ", isWithTitle=" + isWithTitle +
                ", attachments=" + mAttachments +
                ", location=" + location +
                ", mOpenGraph=" + mOpenGraph +
                '}';
    }
}

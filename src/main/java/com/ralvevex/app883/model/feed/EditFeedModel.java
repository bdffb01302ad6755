/*
 * Holds an edited feed post for Gson, which maps each field to the JSON key in its SerializedName
 * annotation. Callers fill it through the setters; id, text, attachments and openGraph can also be
 * read back, while description and isWithTitle have setters only and surface elsewhere only
 * through toString.
 */
package com.ralvevex.app883.model.feed;

import com.ralvevex.app883.model.OpenGraph;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditFeedModel {

    @SerializedName("id")
    private int mId;

    @SerializedName("text")
    private String mText;

    @SerializedName("description")
    private String description;

    /**
     * Kept as a String, not a boolean as in FeedModel, so Gson writes whatever text the caller
     * passes under the isWithTitle key.
     */
    @SerializedName("isWithTitle")
    private String isWithTitle;

    @SerializedName("attachments")
    private List<ServerAttachment> mAttachments;

    @SerializedName("openGraph")
    private OpenGraph openGraph;

    public OpenGraph getOpenGraph() {
        return openGraph;
    }

    public void setOpenGraph(OpenGraph openGraph) {
        this.openGraph = openGraph;
    }

    public int id() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * Serialized under the text key, while NewFeedModel sends its mText under title instead.
     */
    public String text() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public List<ServerAttachment> attachments() {
        return mAttachments;
    }

    public void setAttachments(List<ServerAttachment> attachments) {
        mAttachments = attachments;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setIsWithTitle(String isWithTitle){
        this.isWithTitle = isWithTitle;
    }

    @Override
    public String toString() {
        return "EditFeedModel{" +
                "mId=" + mId +
                ", mText='" + mText + '\'' +
                ", description='" + description + '\'' +
                ", isWithTitle='" + isWithTitle + '\'' +
                ", attachments=" + mAttachments +
                ", openGraph=" + openGraph +
                '}';
    }
}

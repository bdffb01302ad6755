/*
 * Holds the four Open Graph values of a page: title, description, URL and image. It can be sent
 * through Java serialization and through Gson under short keys. The constructor picks out the four
 * known og:* keys and ignores every other entry. The getters return only what was stored.
 */
package com.ralvevex.app883.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class OpenGraph implements Serializable {

    private static final long serialVersionUID = 6038235412705934811L;

    /**
     * These keys are looked up in the map given to the constructor. The Gson names on the fields
     * are the short forms without the og: prefix.
     */
    private static final String OG_TITLE = "og:title";
    private static final String OG_DESCRIPTION = "og:description";
    private static final String OG_URL = "og:url";
    private static final String OG_IMAGE = "og:image";

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("image")
    private String mImage;

    // ogTags: og:* property -> content, as read from the page's meta tags
    public OpenGraph(Map<String, String> ogTags) {
        // A key absent from the map leaves its field null, so each getter may return null.
        mTitle = ogTags.get(OG_TITLE);
        mDescription = ogTags.get(OG_DESCRIPTION);
        mUrl = ogTags.get(OG_URL);
        mImage = ogTags.get(OG_IMAGE);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getImage() {
        return mImage;
    }

    @Override
    public String toString() {
        return "OpenGraph{" +
                "title='" + mTitle + '\'' +
                ", description='" + mDescription + '\'' +
                ", url='" + mUrl + '\'' +
                ", image='" + mImage + '\'' +
                '}';
    }
}

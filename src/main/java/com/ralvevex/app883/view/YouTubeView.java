/*
 * WebView that turns a YouTube link into a video ID and loads YouTube's embed page for that ID.
 * init enables JavaScript and sets a WebChromeClient before any bind. bind does nothing when no ID
 * can be taken from the link.
 */
package com.ralvevex.app883.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralvevex.app883.util.Utils;

/**
 * Plays a YouTube video in the page YouTube gives for embedding it.
 */
public class YouTubeView extends WebView {

    /**
     * The video ID is appended straight after the trailing slash.
     */
    private static final String EMBED_URL = "https://www.youtube.com/embed/";

    public YouTubeView(Context context) {
        super(context);
        init();
    }

    public YouTubeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YouTubeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient());
    }

    public void bind(String youtubeUrl) {
        String videoId = videoId(youtubeUrl);
        // For an empty link or one yielding no ID nothing loads, so any page shown before stays.
        if (!Utils.isEmpty(videoId)) {
            loadUrl(EMBED_URL + videoId);
        }
    }

    // Links come as https://www.youtube.com/watch?v=ID, https://youtu.be/ID or https://www.youtube.com/embed/ID
    private static String videoId(String youtubeUrl) {
        if (Utils.isEmpty(youtubeUrl)) {
            return null;
        }
        Uri uri = Uri.parse(youtubeUrl);
        // Watch links carry the ID in v; for the other forms it is the last path segment, so both
        // youtu.be/abc and /embed/abc give abc.
        String id = uri.getQueryParameter("v");
        if (Utils.isEmpty(id)) {
            id = uri.getLastPathSegment();
        }
        return id;
    }
}

/*
 * Immutable pair of the video name to download and the text sent with it in the share intent.
 */
package com.ralvevex.app883.executor;

public class ShareVideo {

    private final String mVideoName;
    private final String mShareText;
    
    public ShareVideo(String imageName, String text) {
        mVideoName = imageName;
        mShareText = text;
    }
    
    public String getVideoName() {
        return mVideoName;
    }
    
    public String getShareText() {
        return mShareText;
    }
}

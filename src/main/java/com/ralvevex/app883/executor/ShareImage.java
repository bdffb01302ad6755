/*
 * Immutable holder for one image share: the server image name, the text sent with the share and
 * the logo file used as the watermark.
 */
package com.ralvevex.app883.executor;

import java.io.File;

public class ShareImage {

    private final File mLogoFile;
    private final String mImageName;
    private final String mText;
    
    public ShareImage(String imageName, String text, File logoFile) {
        mImageName = imageName;
        mText = text;
        mLogoFile = logoFile;
    }
    
    public String getImageName() {
        return mImageName;
    }
    
    public String getText() {
        return mText;
    }
    
    public File getLogoFile() {
        return mLogoFile;
    }
}

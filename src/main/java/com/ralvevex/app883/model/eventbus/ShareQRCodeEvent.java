/*
 * Event holding one string URI for a shared bitmap, set once in the constructor and read back
 * through its getter.
 */
package com.ralvevex.app883.model.eventbus;

public class ShareQRCodeEvent {

    private String mSharedBitmapUri;

    public ShareQRCodeEvent(String sharedBitmapUri) {
        mSharedBitmapUri = sharedBitmapUri;
    }

    public String getSharedBitmapUri() {
        return mSharedBitmapUri;
    }
}

/*
 * Callback that receives the uri of a picked or captured resource.
 */
package com.ralvevex.app883.util.picker;

import android.net.Uri;

public interface ResourceUriListener {
    void onUriReceived(Uri resourceUri);
}

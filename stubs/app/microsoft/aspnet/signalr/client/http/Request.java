// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// one HTTP request of a HubConnection.
package microsoft.aspnet.signalr.client.http;

import android.support.annotation.Nullable;

/**
 * No headers, unlike the client's Request, so Credentials can't add one, only read.
 */
public class Request {

    private final String mVerb;
    private final String mUrl;
    @Nullable
    private final String mContent;

    public Request(String verb, String url, @Nullable String content) {
        mVerb = verb;
        mUrl = url;
        mContent = content;
    }

    public String getVerb() {
        return mVerb;
    }

    public String getUrl() {
        return mUrl;
    }

    /** The JSON body, null for none. */
    @Nullable
    public String getContent() {
        return mContent;
    }
}

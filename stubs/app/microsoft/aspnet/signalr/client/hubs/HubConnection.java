// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves: a hub
// connection that receives the server's hub calls by long polling. The protocol, for the server side:
//
//   Every request goes to <url>/<action>, where <url> is the constructor's url (with "/signalr" added when
//   useDefaultUrl is set and the url does not end with it), and carries the constructor's query string
//   (e.g. bearer_token=..., as given: not encoded again) as its query, then "&connectionId=<id>" once
//   connected. Bodies are JSON (UTF-8). An answer other than 2xx, or an I/O error, ends the connection.
//   POST <url>/connect?<query>                            body {"hubs":["ChatHub"]} (the createHubProxy hubs)
//        -> {"connectionId":"<id>"}
//   GET  <url>/poll?<query>&connectionId=<id>
//        -> [{"hub":"ChatHub","method":"addMessage","args":[<json>, ...]}, ...]
//        The server holds the request until it has calls for the connection, or about 25 s (then []);
//        the client's read timeout is 60 s. The client hands each call to the handler registered with
//        HubProxy.on(method, ...) on that hub (hub and method names match in any case), converting
//        args[0] with Gson to the class given there, then polls again. Calls without a handler are dropped.
//   POST <url>/disconnect?<query>&connectionId=<id>       (after disconnect() or a failure; answer ignored)
//
// States: Disconnected -> Connecting (start) -> Connected (connect answered) -> Disconnected (disconnect()
// or a failure). Each change goes to the stateChanged callback: on the connection's thread, except the one
// disconnect() makes, on the caller's. Hub calls run on the connection's thread.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Credentials;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.http.Request;
import microsoft.aspnet.signalr.client.transport.ClientTransport;
import okhttp3.HttpUrl;

public class HubConnection {

    private static final String DEFAULT_PATH = "signalr";

    private final HttpUrl mUrl;
    private final String mQueryString;
    private final Logger mLogger;
    private final Map<String, HubProxy> mHubs = new ConcurrentHashMap<>();
    private volatile Credentials mCredentials;
    private volatile StateChangedCallback mOnStateChanged;
    private volatile ClientTransport mTransport;
    private ConnectionState mState = ConnectionState.Disconnected;

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Not an http(s) URL: " + url);
        }
        List<String> segments = httpUrl.pathSegments();
        if (useDefaultUrl && !DEFAULT_PATH.equals(segments.get(segments.size() - 1))) {
            httpUrl = httpUrl.newBuilder().addPathSegment(DEFAULT_PATH).build();
        }
        mUrl = httpUrl;
        mQueryString = queryString;
        mLogger = logger;
    }

    public Logger getLogger() {
        return mLogger;
    }

    public void setCredentials(Credentials credentials) {
        mCredentials = credentials;
    }

    public void stateChanged(StateChangedCallback callback) {
        mOnStateChanged = callback;
    }

    public synchronized ConnectionState getState() {
        return mState;
    }

    /**
     * The client refuses new hubs once started; this accepts them, but a hub added after connect
     * is not in the connect body.
     */
    public HubProxy createHubProxy(String hubName) {
        HubProxy proxy = new HubProxy(hubName);
        HubProxy existing = mHubs.putIfAbsent(hubName.toLowerCase(Locale.US), proxy);
        return existing != null ? existing : proxy;
    }

    /** Connects on a thread of its own and keeps polling until disconnect() or a failure. */
    public void start(ClientTransport transport) {
        if (getState() != ConnectionState.Disconnected) {
            return;
        }
        mTransport = transport;
        if (changeState(ConnectionState.Disconnected, ConnectionState.Connecting)) {
            Thread thread = new Thread(() -> run(transport), "SignalR " + mUrl.encodedPath());
            thread.setDaemon(true);
            thread.start();
        }
    }

    public void disconnect() {
        ClientTransport transport = mTransport;
        if (changeState(null, ConnectionState.Disconnected) && transport != null) {
            transport.abort();
        }
    }

    private void run(ClientTransport transport) {
        String connectionId = null;
        try {
            JsonObject body = new JsonObject();
            JsonArray hubs = new JsonArray();
            for (HubProxy proxy : mHubs.values()) {
                hubs.add(proxy.getHubName());
            }
            body.add("hubs", hubs);
            JsonObject answer = new JsonParser().parse(send(transport, "POST", "connect", null, body.toString()))
                    .getAsJsonObject();
            connectionId = answer.get("connectionId").getAsString();
            mLogger.log("Connected to " + mUrl.encodedPath(), LogLevel.Information);
            if (changeState(ConnectionState.Connecting, ConnectionState.Connected)) {
                while (getState() == ConnectionState.Connected) {
                    JsonArray calls = new JsonParser().parse(send(transport, "GET", "poll", connectionId, null))
                            .getAsJsonArray();
                    for (JsonElement call : calls) {
                        dispatch(call.getAsJsonObject());
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // No reconnect follows, unlike the client; the caller has to call start again.
            if (changeState(null, ConnectionState.Disconnected)) {
                mLogger.log("Connection lost: " + e, LogLevel.Critical);
            }
        }
        if (connectionId != null) {
            try {
                send(transport, "POST", "disconnect", connectionId, null);
            } catch (IOException e) {
                mLogger.log("Disconnect not delivered: " + e, LogLevel.Information);
            }
        }
    }

    private void dispatch(JsonObject call) {
        HubProxy proxy = mHubs.get(call.get("hub").getAsString().toLowerCase(Locale.US));
        if (proxy != null) {
            proxy.invokeEvent(call.get("method").getAsString(), call.getAsJsonArray("args"));
        }
    }

    private String send(ClientTransport transport, String verb, String action, String connectionId, String content)
            throws IOException {
        HttpUrl.Builder url = mUrl.newBuilder().addPathSegment(action);
        if (mQueryString != null && !mQueryString.isEmpty()) {
            url.encodedQuery(mQueryString);
        }
        if (connectionId != null) {
            url.addQueryParameter("connectionId", connectionId);
        }
        Request request = new Request(verb, url.build().toString(), content);
        Credentials credentials = mCredentials;
        if (credentials != null) {
            credentials.prepareRequest(request);
        }
        return transport.send(request);
    }

    // Moves from the expected state (null: any other) to the new one and tells the callback; false when it
    // was not in the expected state
    private boolean changeState(ConnectionState expected, ConnectionState newState) {
        ConnectionState oldState;
        synchronized (this) {
            oldState = mState;
            if (oldState == newState || (expected != null && oldState != expected)) {
                return false;
            }
            mState = newState;
        }
        StateChangedCallback callback = mOnStateChanged;
        if (callback != null) {
            callback.stateChanged(oldState, newState);
        }
        return true;
    }
}

/*
 * Stand-in for the RalveVex chat hub (SignalR hub "ChatHub" of service.ChatService, https://chat.example/api/signalr,
 * see BackendServer), speaking what the SignalR client stand-in (stubs/app/microsoft/aspnet/signalr/client/hubs/
 * HubConnection) speaks: long polling.
 *   POST signalr/connect?bearer_token=<token>  {"hubs":["ChatHub"]}  -> {"connectionId": id}
 *   GET  signalr/poll?connectionId=<id>        -> [{"hub":"ChatHub","method":m,"args":[a]}], held up to 25 s
 *   POST signalr/disconnect?connectionId=<id>
 * What ChatApi's calls push to a client (addMessage, IsTyping, Seen) goes to each of its open connections;
 * a client with none misses it, as with the real hub.
 */
package backend;

import backend.BackendServer.ApiError;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static backend.Data.obj;

final class ChatHub {

    private static final String HUB = "ChatHub";
    private static final long HOLD_MS = 25_000, FORGOTTEN_MS = 120_000;
    private static final JsonObject CLOSED = new JsonObject();

    /** A handler that may wait (a poll): it runs outside the state's lock. */
    interface Streaming extends BackendServer.Handler {
    }

    private static final class Connection {
        final int tenantId, userId;
        final BlockingQueue<JsonObject> calls = new LinkedBlockingQueue<>();
        volatile long lastSeen = System.currentTimeMillis();

        Connection(int tenantId, int userId) {
            this.tenantId = tenantId;
            this.userId = userId;
        }
    }

    private final BackendServer mServer;
    private final Map<String, Connection> mConnections = new ConcurrentHashMap<>();

    ChatHub(BackendServer server) {
        mServer = server;
    }

    void register() {
        mServer.on("POST", "signalr/connect", c -> {
            int[] owner = c.q("bearer_token") == null ? null : c.data.accessTokens.get(c.q("bearer_token"));
            if (owner == null) throw new ApiError(401, "Authorization has been denied for this request.");
            BackendServer.Call.checked(c.data.tenants.get(owner[0]));
            boolean chatHub = false;
            for (JsonElement hub : Data.arr(c.body(), "hubs")) chatHub |= hub.getAsString().equalsIgnoreCase(HUB);
            if (!chatHub) throw new ApiError(400, "No hub named " + HUB + " was asked for.");
            String id = UUID.randomUUID().toString();
            mConnections.put(id, new Connection(owner[0], owner[1]));
            return obj("connectionId", id);
        });
        mServer.on("GET", "signalr/poll", (Streaming) c -> {
            Connection connection = connection(c.q("connectionId"));
            connection.lastSeen = System.currentTimeMillis();
            JsonArray calls = new JsonArray();
            JsonObject call = connection.calls.poll(HOLD_MS, TimeUnit.MILLISECONDS);
            for (; call != null && call != CLOSED; call = connection.calls.poll()) calls.add(call);
            connection.lastSeen = System.currentTimeMillis();
            return calls;
        });
        mServer.on("POST", "signalr/disconnect", c -> {
            mConnections.remove(String.valueOf(c.q("connectionId")));
            return null;
        });
    }

    private Connection connection(String id) {
        Connection connection = id == null ? null : mConnections.get(id);
        if (connection == null) throw new ApiError(404, "No connection " + id);
        return connection;
    }

    /** A hub call (method and its one argument) to every open connection of the client. */
    void push(int tenantId, int userId, String method, JsonElement argument) {
        JsonArray args = new JsonArray();
        args.add(argument);
        mConnections.values().removeIf(k -> !k.calls.isEmpty() && System.currentTimeMillis() - k.lastSeen > FORGOTTEN_MS);
        for (Connection connection : mConnections.values()) {
            if (connection.tenantId == tenantId && connection.userId == userId) {
                connection.calls.add(obj("hub", HUB, "method", method, "args", args));
            }
        }
    }

    void close() {
        for (Connection connection : mConnections.values()) connection.calls.add(CLOSED);
        mConnections.clear();
    }
}

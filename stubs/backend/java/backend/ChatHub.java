/*
 * Stand-in for the RalveVex chat hub (SignalR hub "ChatHub" at https://chat.example/api/signalr, see BackendServer):
 * what the REST calls of ChatApi push to a client (addMessage, IsTyping, Seen) waits in that client's outbox until
 * its connection takes it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import static backend.Data.obj;

final class ChatHub {

    /** A handler that may wait (a connection taking its pushes): it runs outside the state's lock. */
    interface Streaming extends BackendServer.Handler {
    }

    private final BackendServer mServer;
    private final Map<String, BlockingQueue<JsonObject>> mOutboxes = new ConcurrentHashMap<>();

    ChatHub(BackendServer server) {
        mServer = server;
    }

    void register() {
    }

    /** Queues a hub call (method and its one argument) for the client. */
    void push(int tenantId, int userId, String method, JsonElement argument) {
        outbox(tenantId, userId).add(obj("method", method, "argument", argument));
    }

    BlockingQueue<JsonObject> outbox(int tenantId, int userId) {
        return mOutboxes.computeIfAbsent(tenantId + ":" + userId, key -> new LinkedBlockingQueue<>());
    }

    void close() {
        mOutboxes.clear();
    }
}

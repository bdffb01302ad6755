// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// the client side of one hub: the handlers of the calls the server makes on it (see HubConnection).
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HubProxy {

    private interface Subscription {
        void run(JsonArray args);
    }

    private static final Gson GSON = new Gson();

    private final String mHubName;
    private final Map<String, Subscription> mSubscriptions = new ConcurrentHashMap<>();

    HubProxy(String hubName) {
        mHubName = hubName;
    }

    String getHubName() {
        return mHubName;
    }

    /** Handles the server's calls of {@code eventName} (any case), converting their argument to {@code parameter1}. */
    public <E1> void on(String eventName, SubscriptionHandler1<E1> handler, Class<E1> parameter1) {
        // Replaces an earlier handler of the same event, where the client keeps both and runs
        // each.
        mSubscriptions.put(eventName.toLowerCase(Locale.US),
                args -> handler.run(GSON.fromJson(argument(args, 0), parameter1)));
    }

    void invokeEvent(String eventName, JsonArray args) {
        Subscription subscription = mSubscriptions.get(eventName.toLowerCase(Locale.US));
        if (subscription != null) {
            subscription.run(args);
        }
    }

    private static JsonElement argument(JsonArray args, int index) {
        return args != null && index < args.size() ? args.get(index) : JsonNull.INSTANCE;
    }
}

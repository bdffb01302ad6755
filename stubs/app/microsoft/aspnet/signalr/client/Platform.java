// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// the platform component loaded for the process.
package microsoft.aspnet.signalr.client;

import okhttp3.OkHttpClient;

public class Platform {

    private static volatile PlatformComponent sPlatformComponent;

    private Platform() {
    }

    public static void loadPlatformComponent(PlatformComponent platformComponent) {
        sPlatformComponent = platformComponent;
    }

    public static OkHttpClient createHttpClient() {
        PlatformComponent platformComponent = sPlatformComponent;
        // Throws with none loaded, where the client falls back to its plain Java connection.
        if (platformComponent == null) {
            throw new IllegalStateException("No platform component loaded");
        }
        return platformComponent.createHttpClient();
    }
}

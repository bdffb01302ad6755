// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// what a platform provides to the client: the HTTP client its transports use.
package microsoft.aspnet.signalr.client;

import okhttp3.OkHttpClient;

public interface PlatformComponent {

    OkHttpClient createHttpClient();
}

// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// the platform component for Android: an OkHttp client whose read timeout outlasts the server's long polls.
package microsoft.aspnet.signalr.client.http.android;

import java.util.concurrent.TimeUnit;

import microsoft.aspnet.signalr.client.PlatformComponent;
import okhttp3.OkHttpClient;

public class AndroidPlatformComponent implements PlatformComponent {

    private static final int READ_TIMEOUT_SECONDS = 60;

    @Override
    public OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }
}

// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// the transport, plain HTTP requests with the platform's OkHttp client (the server long-polls; see
// hubs/HubConnection). The real one picks the best transport the server offers; this one has only this.
package microsoft.aspnet.signalr.client.transport;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.http.Request;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AutomaticTransport implements ClientTransport {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Logger mLogger;
    private final OkHttpClient mHttpClient;
    private final Set<Call> mCalls = new HashSet<>();

    public AutomaticTransport(Logger logger) {
        mLogger = logger;
        mHttpClient = Platform.createHttpClient();
    }

    @Override
    public String send(Request request) throws IOException {
        RequestBody body = request.getContent() != null ? RequestBody.create(JSON, request.getContent())
                : "GET".equals(request.getVerb()) ? null : RequestBody.create(JSON, "");
        okhttp3.Request httpRequest = new okhttp3.Request.Builder()
                .url(request.getUrl())
                .method(request.getVerb(), body)
                .build();
        // the path only: the query carries the access token
        String target = request.getVerb() + " " + httpRequest.url().encodedPath();
        mLogger.log(target, LogLevel.Verbose);
        Call call = mHttpClient.newCall(httpRequest);
        synchronized (mCalls) {
            mCalls.add(call);
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + target);
            }
            return response.body().string();
        } finally {
            synchronized (mCalls) {
                mCalls.remove(call);
            }
        }
    }

    @Override
    public void abort() {
        synchronized (mCalls) {
            for (Call call : mCalls) {
                call.cancel();
            }
        }
    }
}

// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// how a HubConnection's requests reach the server.
package microsoft.aspnet.signalr.client.transport;

import java.io.IOException;

import microsoft.aspnet.signalr.client.http.Request;

/**
 * Unlike here, the SignalR client's send takes connection, data and callback and returns a future.
 */
public interface ClientTransport {

    /** Sends the request and returns the body of its successful (2xx) answer. */
    String send(Request request) throws IOException;

    /** Cancels the requests in flight: their send fails. */
    void abort();
}

// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// given each request of a HubConnection before it is sent.
package microsoft.aspnet.signalr.client;

import microsoft.aspnet.signalr.client.http.Request;

public interface Credentials {

    void prepareRequest(Request request);
}

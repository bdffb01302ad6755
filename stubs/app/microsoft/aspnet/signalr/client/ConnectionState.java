// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// the states of a HubConnection.
package microsoft.aspnet.signalr.client;

public enum ConnectionState {
    Connecting,
    Connected,
    /**
     * The client's enum also has Reconnecting; here a failure goes straight to Disconnected.
     */
    Disconnected
}

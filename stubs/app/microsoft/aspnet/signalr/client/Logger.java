// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// where a HubConnection and its transport log.
package microsoft.aspnet.signalr.client;

public interface Logger {

    void log(String message, LogLevel level);
}

// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// how much a log message matters.
package microsoft.aspnet.signalr.client;

public enum LogLevel {
    Critical,
    Information,
    Verbose
}

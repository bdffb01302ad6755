// Stand-in for the SignalR Java client (microsoft.aspnet.signalr.client), which no registry serves:
// a handler of a server-to-client hub call with one argument (see HubProxy.on).
package microsoft.aspnet.signalr.client.hubs;

public interface SubscriptionHandler1<E1> {

    void run(E1 p1);
}

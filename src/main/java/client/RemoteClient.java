package client;

/** A client connected to a remote service. */
public class RemoteClient {
    private final Object service;

    public RemoteClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}

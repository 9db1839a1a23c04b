/*
 * Holds the settings a server binds with. A subclass passes a config object to the constructor,
 * which copies each setting once into final public fields, so reassigning a config field later
 * does not change the binding. The type parameter ties each binding to its own config subclass.
 * Only started and connectionHandler stay mutable after construction.
 */
package app.server.binding;

import java.net.InetAddress;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;

import app.server.core.Server;
import app.server.core.SocketOptions;
import lib.core.http.impl.socket.ConnectionHandler;
import lib.core.http.impl.socket.SocketSetupHandler;

public abstract class ServerBinding<T extends ServerBinding.BaseConfig> implements Server {
    public final InetAddress bindAddress;

    public final int port;

    public final int backlog;

    public final ServerSocketFactory socketFactory;

    public final SSLContext sslContext;

    public final SocketOptions options;

    public final Server.Listener listenerBinding;

    /**
     * The constructor does not set these, so started begins false and connectionHandler begins
     * null until other code assigns them.
     */
    public boolean started;
    public ConnectionHandler connectionHandler;

    public ServerBinding(T config) {
        this.bindAddress = config.bindAddress;
        this.port = config.port;
        this.backlog = config.backlog;
        this.socketFactory = config.socketFactory;
        this.sslContext = config.sslContext;
        this.options = config.options;
        this.listenerBinding = config.listenerBinding;
    }

    /**
     * Mutable holder whose public fields are read once by the ServerBinding constructor. T names
     * the concrete config type and S the binding type it pairs with.
     */
    public static abstract class BaseConfig<T extends BaseConfig, S extends ServerBinding> {
        public InetAddress bindAddress;

        public int port;

        public int backlog;

        public SSLContext sslContext;

        public ServerSocketFactory socketFactory;

        public SocketOptions options;

        public Server.Listener listenerBinding;
    }

    // Adapts the server's socket options to the connection handler's setup interface.
    public static final class Wrapper implements SocketSetupHandler {
        public final SocketOptions value;

        public Wrapper(SocketOptions value) {
            this.value = value;
        }
    }
}

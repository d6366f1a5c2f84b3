/*
 * Each of the five createSocket overloads passes its arguments unchanged to the platform default
 * factory and returns that factory's socket, adding no options of its own. Any IOException from
 * the default factory reaches the caller as it is.
 */
package network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Opens the plain sockets of the gateway client through the platform's default factory.
 */
public final class AppSocketFactory extends SocketFactory {
    /**
     * Fetched once when the instance is built; every overload uses this same factory.
     */
    public final SocketFactory delegate = SocketFactory.getDefault();

    /**
     * Returns an unconnected socket; the caller connects it.
     */
    @Override
    public Socket createSocket() throws IOException {
        return delegate.createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}

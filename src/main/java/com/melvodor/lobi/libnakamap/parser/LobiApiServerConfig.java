package com.melvodor.lobi.libnakamap.parser;

import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Main API server: HTTPS with the standard SSL socket factory and gzip accepted.
 */
public final class LobiApiServerConfig implements ApiServerConfig {
    @Override
    public final String getScheme() {
        return "https";
    }

    @Override
    public final String getHost() {
        // Host only; scheme and path are added elsewhere.
        return "main.host.example";
    }

    @Override
    public final String getAcceptEncoding() {
        return "gzip";
    }

    @Override
    public final SocketFactory getSocketFactory() {
        return SSLSocketFactory.getSocketFactory();
    }
}

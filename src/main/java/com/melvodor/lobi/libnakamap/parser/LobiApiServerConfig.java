package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Main API server: HTTPS with the standard SSL socket factory and gzip accepted. The setting
 * SERVER_SETTING ("scheme://host:port") points it at another server, such as one on this machine.
 */
public final class LobiApiServerConfig implements ApiServerConfig {
    public static final String SERVER_SETTING = "lobi.api.server";

    @Override
    public final String getScheme() {
        final String server = System.getProperty(SERVER_SETTING);
        return server == null ? "https" : Uri.parse(server).getScheme();
    }

    @Override
    public final String getHost() {
        // Host only (with the set server's port); scheme and path are added elsewhere.
        final String server = System.getProperty(SERVER_SETTING);
        return server == null ? "main.host.example" : Uri.parse(server).getEncodedAuthority();
    }

    @Override
    public final String getAcceptEncoding() {
        return "gzip";
    }

    @Override
    public final SocketFactory getSocketFactory() {
        return "https".equals(getScheme()) ? SSLSocketFactory.getSocketFactory()
                : PlainSocketFactory.getSocketFactory();
    }
}

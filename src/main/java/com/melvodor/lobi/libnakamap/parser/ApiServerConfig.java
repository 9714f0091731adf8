/*
 * Describes how to reach one API server: its scheme, host, Accept-Encoding value and socket
 * factory.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.apache.http.conn.scheme.SocketFactory;

public abstract interface ApiServerConfig {
    public abstract String getScheme();

    public abstract String getHost();

    public abstract String getAcceptEncoding();

    public abstract SocketFactory getSocketFactory();
}

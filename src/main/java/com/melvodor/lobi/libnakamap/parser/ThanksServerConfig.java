/*
 * Fixed settings for the reward server: HTTPS to a set host, gzip accepted and the standard SSL
 * socket factory, with no system property to override them.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;

public final class ThanksServerConfig implements ApiServerConfig {
    @Override
    public final String getScheme() {
        return "https";
    }

    @Override
    public final String getHost() {
        return "reward.host.example";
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

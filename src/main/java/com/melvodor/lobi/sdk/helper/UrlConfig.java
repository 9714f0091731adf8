package com.melvodor.lobi.sdk.helper;

import com.melvodor.lobi.libnakamap.parser.LobiApiServerConfig;

/**
 * The address of the chat service's site, on the host of its API server (LobiApiServerConfig,
 * which its setting can point at another server).
 */
final class UrlConfig {

    private UrlConfig() {
    }

    static String getUrl() {
        final LobiApiServerConfig server = new LobiApiServerConfig();
        // The result always ends in a slash and carries no path.
        return server.getScheme() + "://" + server.getHost() + "/";
    }
}

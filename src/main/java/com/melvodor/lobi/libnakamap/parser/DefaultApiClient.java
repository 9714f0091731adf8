package com.melvodor.lobi.libnakamap.parser;

/**
 * The client of the main API server.
 */
public final class DefaultApiClient extends ApiClient {
    /**
     * Each instance builds its own LobiApiServerConfig for the superclass.
     */
    public DefaultApiClient() {
        super(new LobiApiServerConfig());
    }
}

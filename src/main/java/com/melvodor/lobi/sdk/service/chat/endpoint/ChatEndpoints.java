package com.melvodor.lobi.sdk.service.chat.endpoint;

public final class ChatEndpoints {
    /**
     * The setting ("scheme://host:port", a Java system property) that points the chat relay at
     * another server, such as one on this machine; unset, the relay is the default host over HTTPS.
     */
    public static final String RELAY_SETTING = "lobi.chat.relay";

    private static final ChatEndpoint delegate;

    static {
        delegate = new DefaultChatEndpoint();
    }

    public static final String getPath() {
        return delegate.getPath();
    }

    public static final String getHost() {
        return delegate.getHost();
    }

    public static final String getScheme() {
        final String relay = System.getProperty(RELAY_SETTING);
        return relay == null ? "https" : relay.substring(0, relay.indexOf(':'));
    }
}

/*
 * Default endpoint: the host comes from the relay system property when it is set, otherwise a
 * fixed host, and the path is fixed.
 */
package com.melvodor.lobi.sdk.service.chat.endpoint;

final class DefaultChatEndpoint implements ChatEndpoint {
    DefaultChatEndpoint() {
    }

    @Override
    public final String getHost() {
        final String relay = System.getProperty(ChatEndpoints.RELAY_SETTING);
        return relay == null ? "chat-relay.example" : relay.substring(relay.indexOf("://") + 3);
    }

    @Override
    public final String getPath() {
        return "/1/group";
    }
}

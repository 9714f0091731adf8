package com.melvodor.lobi.sdk.service.chat.endpoint;

final class DefaultChatEndpoint implements ChatEndpoint {
    DefaultChatEndpoint() {
    }

    @Override
    public final String getHost() {
        return "chat-relay.example";
    }

    @Override
    public final String getPath() {
        return "/1/group";
    }
}

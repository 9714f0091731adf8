package com.melvodor.lobi.sdk.service.chat.endpoint;

public final class ChatEndpoints {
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
}

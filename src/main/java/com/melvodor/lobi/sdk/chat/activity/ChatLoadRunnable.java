/*
 * Runs ChatLoader.loadChats for one loader and parameter map, so the blocking request runs on the
 * executor that ChatLoader.load hands it to.
 */
package com.melvodor.lobi.sdk.chat.activity;

import java.util.Map;

final class ChatLoadRunnable implements Runnable {
    final ChatLoader parent;
    final Map params;

    ChatLoadRunnable(ChatLoader parent, Map params) {
        this.parent = parent;
        this.params = params;
    }

    @Override
    public final void run() {
        ChatLoader.loadChats(this.parent, this.params);
    }
}

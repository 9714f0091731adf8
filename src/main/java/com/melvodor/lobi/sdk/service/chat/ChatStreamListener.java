package com.melvodor.lobi.sdk.service.chat;

import com.melvodor.lobi.libnakamap.value.ChatEventValue;

/**
 * Told, on the UI thread, of each event of the group stream it listens to.
 */
public interface ChatStreamListener {
    void onEvent(ChatEventValue event);
}

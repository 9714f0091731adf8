/*
 * Wraps the ChatValue that ChatParser builds from a chat response.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.ChatValue;

public final class ChatResult {
	
	public final ChatValue chat;

	public ChatResult(final ChatValue chat) {
		this.chat = chat;
	}
	
}

package com.melvodor.lobi.libnakamap.parser;

/**
 * An invitation to a group: its URL and the texts to send with it.
 */
public final class Invitation {
    public final String url;
    public final String title;
    public final String message;
    public final String longMessage;

    /**
     * Stores the four strings as given. None is checked, so any of them may be null or empty.
     */
    public Invitation(final String url, final String title, final String message, final String longMessage) {
        this.url = url;
        this.title = title;
        this.message = message;
        this.longMessage = longMessage;
    }
}

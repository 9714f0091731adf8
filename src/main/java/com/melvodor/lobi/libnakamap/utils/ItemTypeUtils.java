package com.melvodor.lobi.libnakamap.utils;

/**
 * The kinds of chat list rows.
 */
public final class ItemTypeUtils {
    public static final String TYPE_AD = "TYPE_AD";

    /**
     * Whether a row of this type shows a chat (any row but an ad).
     */
    public static boolean isChatType(String type) {
        // A null type gives false: it counts neither as a chat nor as an ad.
        return type != null && !TYPE_AD.equals(type);
    }
}

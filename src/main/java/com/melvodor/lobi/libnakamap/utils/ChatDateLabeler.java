package com.melvodor.lobi.libnakamap.utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The day a group's chats were posted on, told once per day as its rows are bound.
 */
public final class ChatDateLabeler {
    private static final Map<String, String> lastLabels = new HashMap<String, String>();

    /**
     * The date of a chat posted at createdTime (seconds) in the group, or null when the chat
     * bound before it in that group was posted on the same day.
     */
    public static synchronized String label(String groupId, long createdTime) {
        // Seconds times 1000 gives the milliseconds Date expects. The date is formatted in the
        // device's default locale and time zone.
        final String day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(createdTime * 1000));
        // put returns the group's previous day, so the first chat bound in a group always gets a
        // label.
        return day.equals(lastLabels.put(groupId, day)) ? null : day;
    }
}

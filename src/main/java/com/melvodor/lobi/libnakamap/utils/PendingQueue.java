/*
 * Holds one process-wide list of pending items and a ready flag in static fields, so every caller
 * shares the same queue. getInstance lazily builds a single instance under a lock, while the
 * static accessors work on the fields directly.
 */
package com.melvodor.lobi.libnakamap.utils;

import java.util.ArrayList;
import java.util.List;

public final class PendingQueue {

    private static PendingQueue instance;

    private static List<PendingItem> items = new ArrayList<PendingItem>();

    private static boolean ready = false;

    public static synchronized PendingQueue getInstance() {
        if (instance == null) {
            instance = new PendingQueue();
        }
        return instance;
    }

    public static PendingItem peekFirst() {
        // Returns null rather than throwing when the list is empty.
        if (items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    public static void clear() {
        items.clear();
        ready = false;
    }

    public static int size() {
        return items.size();
    }

    public static boolean isReady() {
        return ready;
    }
}

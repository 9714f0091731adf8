package com.melvodor.lobi.libnakamap.utils;

/**
 * A chat waiting in the PendingQueue to be posted. Nothing adds one yet (PendingQueue has no add).
 */
public final class PendingItem {
}

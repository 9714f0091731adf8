/*
 * Sorts chat rows with a ChatRowItemComparator and scales each result by the adapter's sort order.
 */
package com.melvodor.lobi.sdk.chat.activity;

import java.util.Comparator;

import com.melvodor.lobi.libnakamap.utils.ChatRowItem;

/**
 * Compares items and applies the adapter's sort direction to the result.
 */
final class ItemOrderComparator implements Comparator<ChatRowItem> {

    @Override
    public final int compare(ChatRowItem first, ChatRowItem second) {
        // sortOrder is read on every comparison. For example, if compareItems returns 3 and
        // sortOrder is -1, the result is -3, so first sorts before second.
        return this.adapter.sortOrder
                * this.comparator.compareItems(first, second);
    }

    ItemOrderComparator(ChatListAdapter adapter) {
        this.adapter = adapter;
        comparator = new ChatRowItemComparator();
    }

    private final ChatRowItemComparator comparator;
    final ChatListAdapter adapter;

}

package com.melvodor.lobi.libnakamap.components;

/**
 * Gives the index label an item is listed under (ListRow.indexItems).
 */
public interface Indexer<T> {
    /**
     * Adjacent items with equal labels share one section.
     */
    String getIndex(T item);
}

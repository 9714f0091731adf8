package com.melvodor.lobi.libnakamap.datastore;

/**
 * Receives a value read from or written to a datastore off the UI thread.
 */
public interface DatastoreCallback<T> {
    /**
     * getStamps calls it on the executor's thread, so UI work must be posted from here.
     */
    void onResult(T result);
}

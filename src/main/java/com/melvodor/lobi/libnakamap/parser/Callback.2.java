package com.melvodor.lobi.libnakamap.parser;

/**
 * Notified once some work has finished; carries no result.
 */
public interface Callback {
    void onComplete();
}

/*
 * Receives a media duration in milliseconds, or -1 when preparing the media failed.
 */
package com.melvodor.lobi.libnakamap.rec.api;

public interface DurationCallback {

    void onDuration(int duration);
}

/*
 * On a MediaPlayer error, releases the player and reports a duration of -1. Returning false marks
 * the error as not handled here.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import android.media.MediaPlayer;

final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    final DurationCallback listener;

    MediaErrorListener(final DurationCallback pListener) {
        listener = pListener;
    }

    @Override
    public final boolean onError(final MediaPlayer pMp, final int pWhat, final int pExtra) {
        pMp.release();
        listener.onDuration(-1);
        return false;
    }
}

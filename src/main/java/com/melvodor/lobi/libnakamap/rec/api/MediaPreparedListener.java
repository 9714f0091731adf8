/*
 * When preparation finishes, it reads the duration before releasing the player, because a released
 * player can no longer be asked, then passes the value on.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import android.media.MediaPlayer;

final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    final DurationCallback listener;
    final MediaPlayer player;

    MediaPreparedListener(final DurationCallback pListener, final MediaPlayer pPlayer) {
        listener = pListener;
        player = pPlayer;
    }

    @Override
    public final void onPrepared(final MediaPlayer pMp) {
        final int duration = player.getDuration();
        player.release();
        listener.onDuration(duration);
    }
}

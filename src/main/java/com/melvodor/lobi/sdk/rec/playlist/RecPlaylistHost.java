package com.melvodor.lobi.sdk.rec.playlist;

/**
 * The playlist screen whose rows hand on these click listeners. Neither it nor its path
 * /rec_playlist is in this tree.
 */
interface RecPlaylistHost {
}

/*
 * Feeds mixed PCM from the mixer into its AudioTrack in a loop until the track rejects a write or
 * an exception occurs, then frees the mixer.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

import android.media.AudioTrack;

final class AudioWriter implements Runnable {
	final AudioMixer mixer;

	AudioWriter(final AudioMixer pMixer) {
		mixer = pMixer;
	}

	@Override
	public final void run() {
		try {
			while (true) {
				// Both the requested length and the silent fallback are mBufferSizeInByte / 4
				// shorts.
				short[] data = mixer.getNextData(mixer.mBufferSizeInByte / 4);

				// write silence when no mixed data is available
				if (data == null) {
					// A new short array is all zeros.
					data = new short[mixer.mBufferSizeInByte / 4];
				}

				int offset;
				int written;
				// Repeats until the whole chunk is written; a zero return drops the rest and
				// fetches the next chunk.
				for (offset = 0; offset < data.length; offset += written) {
					written = mixer.mAudioTrack.write(data, offset, data.length - offset);

					if (written == AudioTrack.ERROR_INVALID_OPERATION) {
						final String tag = AudioMixer.TAG;
						return;
					} else if (written == 0) {
						break;
					}
				}
			}
		} catch (final Exception e) {
			e.printStackTrace();
			final String tag = AudioMixer.TAG;
			return;
		} finally {
			// Runs on every exit path, including the early returns.
			mixer.freeInternal();
		}
	}
}

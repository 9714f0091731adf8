package com.melvodor.lobi.libnakamap.rec.recorder;

/**
 * Definition of audio sink for rendering/encoding
 *
 */
public interface AudioOutputTrack {
	/**
	 * Writes LPCM data
	 *
	 * @param rawData   LPCM audio data
	 * @param size      Size of audio data
	 */
	void write(short[] rawData, int size);
}

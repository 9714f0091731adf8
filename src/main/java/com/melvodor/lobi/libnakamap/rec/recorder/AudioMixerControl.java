package com.melvodor.lobi.libnakamap.rec.recorder;

/**
 * Definition of audio mixer control
 *
 */
public interface AudioMixerControl {
	/**
	 * Set output sink
	 *
	 * @param track Output audio track
	 */
	void setAudioOutputTrack(AudioOutputTrack track);

	/**
	 * Get buffer size
	 *
	 * @return  Buffer size of internal PCM buffers
	 */
	int getBufferSizeInByte();
}

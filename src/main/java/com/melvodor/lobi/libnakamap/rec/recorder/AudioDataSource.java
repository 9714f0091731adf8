/*
 * Supplies successive chunks of 16-bit audio samples through getNextData.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

public abstract interface AudioDataSource
{

	public abstract short[] getNextData(int size);
}

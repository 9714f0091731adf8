/*
 * Extends an audio source with a check for whether its data has ended.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

public abstract interface EndableDataSource extends AudioDataSource
{

	public abstract boolean isEnd();
}

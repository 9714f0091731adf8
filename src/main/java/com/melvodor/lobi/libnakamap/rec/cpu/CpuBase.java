/*
 * Provides a reset hook whose base implementation does nothing.
 */
package com.melvodor.lobi.libnakamap.rec.cpu;

public class CpuBase
{

	public void reset()
	{
	}
}

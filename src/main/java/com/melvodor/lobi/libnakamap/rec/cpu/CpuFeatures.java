/*
 * Detects NEON SIMD support by scanning /proc/cpuinfo once and caching the answer, so later
 * hasNeon calls skip the file read.
 */
package com.melvodor.lobi.libnakamap.rec.cpu;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public final class CpuFeatures extends Build
{

	/**
	 * Null until the first hasNeon call, then holds the cached result for every later call.
	 */
	private static Boolean neonSupported = null;

	public static synchronized boolean hasNeon()
	{
		// Synchronization means concurrent first callers read the file only once.
		if (neonSupported != null)
			return neonSupported.booleanValue();
		neonSupported = Boolean.valueOf(readCpuInfoForNeon());
		return neonSupported.booleanValue();
	}

	private static boolean readCpuInfoForNeon()
	{
		File cpuInfoPath = new File("/proc/cpuinfo");
		// A missing or non-regular cpuinfo counts as no NEON, and hasNeon caches that false.
		if (!cpuInfoPath.exists() || !cpuInfoPath.isFile())
			return false;

		BufferedReader br = null;
		try
		{
			br = new BufferedReader(new FileReader(cpuInfoPath));
			String line;
			// The kernel lists "neon" among the CPU feature flags when NEON SIMD is available
			while ((line = br.readLine()) != null)
				if (line.contains("neon"))
					return true;
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		} finally
		{
			if (br != null)
				try
				{
					br.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
		}

		// Reached when no line matched or reading failed, so read errors are reported as no NEON.
		return false;
	}

}

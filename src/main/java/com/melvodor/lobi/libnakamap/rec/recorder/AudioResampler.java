/*
 * Converts 16-bit PCM to the sample rate and channel count in AudioConfig, using native code for
 * rate and channel changes. isAvailable reports whether the native library loaded, says it is
 * supported, and the CPU has NEON.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

import com.melvodor.lobi.libnakamap.rec.cpu.CpuFeatures;
import com.melvodor.lobi.libnakamap.rec.recorder.audio.AudioConfig;

public class AudioResampler
{

	/**
	 * A load failure is caught, so the class still loads and isAvailable returns false.
	 */
	static
	{
		boolean tmp = false;
		try
		{
			System.loadLibrary("lobiresampler");
			tmp = true;
		} catch (UnsatisfiedLinkError e)
		{
			e.printStackTrace();
		}
		libraryLoaded = tmp;
	}

	/**
	 * Set by the static block above, and this declaration has no initializer, so it does not reset
	 * that value.
	 */
	private static boolean libraryLoaded;

	public static final boolean isAvailable()
	{
		// The short-circuit calls native isNativeSupported only after the library loaded.
		return libraryLoaded ? isNativeSupported() && CpuFeatures.hasNeon() : false;
	}

	public static short[] convert(short[] input, int sampleRate, int channelCount)
	{
		short[] inputClone;
		// When the format already matches, a copy is returned, so the caller's array is never
		// shared.
		if (AudioConfig.sampleRate == sampleRate && AudioConfig.channelCount == channelCount)
		{
			inputClone = input.clone();
		} else
		{
			// Same rate but different channels: native toMono fills an array half the input
			// length.
			if (AudioConfig.sampleRate == sampleRate && AudioConfig.channelCount != channelCount)
			{
				short[] output = new short[input.length / 2];
				toMono(output, output.length, input, input.length);
				return output;
			}

			// Keep only the first channel of interleaved input
			if (channelCount != 1)
			{
				short[] output = new short[input.length / 2];
				for (int i = 0; i < output.length; i++)
					output[i] = input[(i * 2)];
				inputClone = output;
			} else
			{
				inputClone = input;
			}

			// Scales the length by the rate ratio; for example, 4410 mono samples at 22050 Hz with
			// a 44100 Hz stereo config give 17640.
			short[] output = new short[inputClone.length * AudioConfig.sampleRate * AudioConfig.channelCount / sampleRate];
			// Both lengths are doubled before the native call.
			resample(output, output.length * 2, inputClone, inputClone.length * 2, sampleRate, AudioConfig.channelCount);
			return output;
		}
		return inputClone;
	}

	private static native void resample(short[] output, int outputLength, short[] input, int inputLength, int sampleRate, int channelCount);

	private static native void toMono(short[] output, int outputLength, short[] input, int inputLength);

	private static native boolean isNativeSupported();
}

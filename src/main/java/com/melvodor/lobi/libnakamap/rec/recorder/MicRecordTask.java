/*
 * Captures mono 16-bit PCM from the microphone at micInput's sample rate, resamples it when the
 * output rate differs, and writes it to micInput's output track. The loop runs while mStatus is
 * non-zero, so another thread stops it by setting mStatus to 0. On both normal exit and failure,
 * the recorder is released, mExecutor is cleared and mStatus is reset to 0.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.melvodor.lobi.libnakamap.rec.recorder.engine.AudioConfig;

final class MicRecordTask implements Runnable
{
	final MicInput micInput;

	MicRecordTask(MicInput micInput)
	{
		this.micInput = micInput;
	}

	@Override
	public final void run()
	{
		AudioRecord record = null;
		try
		{
			record = new AudioRecord(MediaRecorder.AudioSource.MIC, micInput.mSampleRate,
					AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
					micInput.mBufferSizeInByte);
			record.startRecording();
			// Status 1 marks capture as running.
			micInput.mStatus = 1;

			short[] buffer = new short[micInput.mBufferSizeInByte];

			int remain = 0;

			while (micInput.mStatus != 0)
			{
				// Reads in after any samples carried over from the last pass, capped at half the
				// byte size or the free space; with mBufferSizeInByte 4096, at most 2048 shorts
				// are read.
				int n = record.read(
					buffer,
					remain,
					Math.min(micInput.mBufferSizeInByte / 2, buffer.length - remain));
				if (n > 0)
				{
					n += remain;
					short[] tmp = buffer;
					if (AudioConfig.outputSampleRate != micInput.mSampleRate)
					{
						// Only whole mixing units are resampled; with n 1000 and unit 256, 768
						// samples are resampled and 232 carry over.
						remain = n % micInput.mMixingUnit;
						tmp = micInput.nativeResample(buffer, n - remain);
						String message = "input length: " + n + "(used:" + (n - remain) + " remain:"
								+ remain + ")  -> out length: " + tmp.length;
						// keep the samples that were not resampled for the next read
						for (int i = 0; i < remain; i++)
						{
							buffer[i] = buffer[n - remain + i];
						}
						n = tmp.length;
					}
					else
					{
						remain = 0;
					}
					// The null check and write happen together under the mutex shared with other
					// code that holds it.
					synchronized (micInput.mOutputTrackMutex)
					{
						if (micInput.mOutputTrack != null)
						{
							micInput.mOutputTrack.write(tmp, n);
						}
					}
				}
			}
		}
		catch (Throwable e)
		{
			if (record != null)
			{
				// an uninitialized recorder can't be stopped, only released
				if (record.getState() == AudioRecord.STATE_INITIALIZED)
				{
					record.stop();
				}
				record.release();
			}
			micInput.mExecutor = null;
			micInput.mStatus = 0;
			throw e;
		}
		record.stop();
		record.release();
		micInput.mExecutor = null;
		micInput.mStatus = 0;
	}
}

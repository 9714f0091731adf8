/*
 * Wraps a MediaCodec encoder whose codec and input format come from subclasses via initCodec,
 * which must run before start. start configures the codec and, for a SystemMuxer, keeps calling
 * awaitFormat until drainOutput has seen the output format. queueInput copies bytes into a free
 * input buffer and drains ready output to onOutputBuffer, and stop drains once more and releases
 * the codec. drainOutput is synchronized and shares formatReceived, format and the buffer arrays
 * with start and queueInput.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.melvodor.lobi.libnakamap.rec.log.RecLogger;
import com.melvodor.lobi.libnakamap.rec.recorder.muxer.Muxer;
import com.melvodor.lobi.libnakamap.rec.recorder.muxer.SystemMuxer;

import java.nio.ByteBuffer;

@TargetApi(16)
public abstract class MediaEncoder {
	private static final String TAG = MediaEncoder.class.getSimpleName();
	private static final RecLogger LOG = new RecLogger();

	/**
	 * Reset to zero by start; stop checks whether it is still zero.
	 */
	protected long timestamp;

	private boolean formatReceived = false;

	private MediaCodec.BufferInfo bufferInfo;
	protected Muxer muxer;

	private MediaCodec codec;

	private MediaFormat format;

	private ByteBuffer[] inputBuffers;
	private ByteBuffer[] outputBuffers;

	public MediaEncoder(final Muxer muxer) {
		this.muxer = muxer;

		formatReceived = false;
	}

	/**
	 * With SystemMuxer, output is drained only until the output format arrives; after that, calls
	 * do nothing until start() clears formatReceived. Other muxers don't wait for it.
	 */
	private synchronized void drainOutput() {
		if (!formatReceived) {
			int index;

			// A zero timeout means each dequeue returns at once; the loop ends at the first
			// negative status.
			for (index = codec.dequeueOutputBuffer(bufferInfo, 0); index >= 0; index = codec.dequeueOutputBuffer(bufferInfo, 0)) {
				final ByteBuffer buffer = outputBuffers[index];
				if (bufferInfo.size > 0) {
					// Narrows the buffer to the bytes the codec marked valid before handing it on.
					buffer.position(bufferInfo.offset);
					buffer.limit(bufferInfo.offset + bufferInfo.size);
					onOutputBuffer(buffer, bufferInfo);
				}
				codec.releaseOutputBuffer(index, false);
			}
			// After the loop, index holds a status code; stale output indexes would point into the
			// old array without this refresh.
			if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
				final RecLogger log = LOG;
				outputBuffers = codec.getOutputBuffers();
			} else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
				final RecLogger log = LOG;
				format = codec.getOutputFormat();
				// Only a SystemMuxer sets the flag, which both ends start's wait and stops further
				// draining until start clears it.
				formatReceived = muxer instanceof SystemMuxer;
			}
		}
	}

	protected final void initCodec() {
		codec = createCodec();
		format = createFormat();
	}

	protected abstract MediaCodec createCodec();

	protected abstract MediaFormat createFormat();

	protected abstract void awaitFormat();

	protected abstract long getPtsUs();

	protected abstract void onOutputFormatChanged(MediaFormat format);

	protected abstract void onOutputBuffer(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

	protected final void queueInput(final byte[] data, final int dataSize) {
		boolean inputAvailable = false;

		// Each attempt waits up to 30000 microseconds; draining between attempts lets the codec
		// free input buffers.
		while (inputAvailable == false) {
			final int index = codec.dequeueInputBuffer(30000);

			if (index >= 0) {
				final ByteBuffer buffer = inputBuffers[index];
				buffer.clear();
				// ByteBuffer.put throws if dataSize exceeds the buffer's remaining capacity.
				buffer.put(data, 0, dataSize);

				final long pts = getPtsUs();

				codec.queueInputBuffer(index, 0, dataSize, pts, 0);
				inputAvailable = true;
			} else {
				final RecLogger log = LOG;
			}

			drainOutput();
		}
	}

	public void start() {
		final RecLogger log = LOG;
		final String configMessage = "Configuring encoder with input format " + format;

		if (format == null) {
			return;
		}
		// The format must already be set by initCodec or start returns above without configuring.
		codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		codec.start();
		inputBuffers = codec.getInputBuffers();
		outputBuffers = codec.getOutputBuffers();
		bufferInfo = new MediaCodec.BufferInfo();
		timestamp = 0;

		final RecLogger formatLog = LOG;
		final String formatMessage = "MediaFormat" + format.toString();

		// this muxer needs the encoder's output format before it can start
		if (muxer instanceof SystemMuxer) {
			while (!formatReceived) {
				// formatReceived is set only in drainOutput, reached through queueInput or stop,
				// so awaitFormat must lead to one of these or this loop never ends.
				awaitFormat();
			}
		}
		formatReceived = false;
		// Gets the codec's output format if drainOutput received one, otherwise the input format
		// from createFormat.
		onOutputFormatChanged(format);

		final RecLogger changedLog = LOG;
		final String changedMessage = "MediaFormat" + format.toString();

		if (codec != null && format != null) {
			final RecLogger readyLog = LOG;
		}
	}

	public void stop() {
		drainOutput();
		codec.stop();
		// The released codec cannot be started again.
		codec.release();

		if (timestamp == 0) {
			final RecLogger log = LOG;
		}
	}
}

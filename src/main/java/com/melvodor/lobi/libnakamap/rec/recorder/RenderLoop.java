/*
 * Drives frame encoding on its own thread. It first waits for the recorder to become ready and
 * starts the encoder's timer, then each pass processes one frame. It applies any pending pause or
 * resume time to the timer and blocks on frameLock until a frame is flagged available. It returns
 * once the recorder's encoder is null.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

import com.melvodor.lobi.libnakamap.rec.log.RecLogger;

final class RenderLoop implements Runnable {
	final RecorderImpl recorder;

	RenderLoop(final RecorderImpl pRec) {
		recorder = pRec;
	}

	@Override
	public final void run() {
		final RecLogger log = RecorderImpl.LOG;
		synchronized (recorder.readyLock) {
			if (!recorder.ready) {
				try {
					// Waits once; after an interrupt it continues without rechecking ready.
					recorder.readyLock.wait();
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		synchronized (recorder.renderTask) {
			if (recorder.encoder != null) {
				recorder.encoder.getTimer().start();
			}
		}

		while (true) {
			// Set again on every pass of the loop.
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

			synchronized (recorder.renderTask) {
				if (recorder.encoder != null) {
					recorder.encoder.processFrame();

					if (recorder.paused) {
						// A pending time is applied once and then cleared, so each pause or resume
						// reaches the timer only one time.
						if (recorder.pausedTime > 0) {
							recorder.encoder.getTimer().pause(recorder.pausedTime);
							recorder.clearPausedTime();
						}
					} else if (recorder.resumedTime > 0) {
						recorder.encoder.getTimer().resume(recorder.resumedTime);
						recorder.clearResumedTime();
					}
				} else {
					final RecLogger stopLog = RecorderImpl.LOG;
					return;
				}
			}

			final RecLogger waitLog = RecorderImpl.LOG;
			// wait for the next frame request
			synchronized (recorder.frameLock) {
				// Checking the flag first means a request made before this wait is not missed.
				if (!recorder.frameAvailable) {
					try {
						recorder.frameLock.wait();
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Cleared under the lock so the next pass blocks until a new request arrives.
				recorder.resetFrameAvailable();
			}

			final RecLogger loopLog = RecorderImpl.LOG;
		}
	}
}

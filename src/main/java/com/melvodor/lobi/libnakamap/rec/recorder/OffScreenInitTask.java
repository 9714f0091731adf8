/*
 * Builds an OffScreenManager from the stored size, pixel-format flag and frame rate, plus whether
 * the settings' engine type is UNITY_4_5_OR_LATER. The manager is stored on the recorder only when
 * checkError returns zero; on any other code the settings' listener is cleared and
 * recorder.offScreenManager is left as it was.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

import com.melvodor.lobi.libnakamap.rec.log.RecLogger;
import com.melvodor.lobi.libnakamap.rec.recorder.engine.EngineType;

final class OffScreenInitTask implements Runnable {
	final RecorderImpl recorder;
	final int width;
	final int height;
	final boolean useRgb565;
	final int frameRate;

	OffScreenInitTask(final RecorderImpl pRec, final int pWidth, final int pHeight, final boolean pUseRgb565, final int pFrameRate) {
		recorder = pRec;
		width = pWidth;
		height = pHeight;
		useRgb565 = pUseRgb565;
		frameRate = pFrameRate;
	}

	@Override
	public final void run() {
		final RecLogger log = RecorderImpl.LOG;
		final OffScreenManager offScreenManager = new OffScreenManager(width, height, useRgb565, frameRate, recorder.getSettings().getEngineType() == EngineType.UNITY_4_5_OR_LATER);

		final int errorCode = offScreenManager.checkError();

		if (errorCode != 0x0000) {
			final RecLogger errorLog = RecorderImpl.LOG;
			final String message = "failed to init LobiRecSDK (" + errorCode + ")";
			recorder.getSettings().setListener(null);
		} else {
			recorder.offScreenManager = offScreenManager;
		}
	}
}

/*
 * Creates each thread for a given runnable at Thread.MAX_PRIORITY, keeping the mixer it was built
 * with in a field.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

import java.util.concurrent.ThreadFactory;

final class AudioThreadFactory implements ThreadFactory {
	final AudioMixer mixer;

	AudioThreadFactory(final AudioMixer pMixer) {
		mixer = pMixer;
	}

	@Override
	public final Thread newThread(final Runnable pRunnable) {
		final Thread thread = new Thread(pRunnable);

		thread.setPriority(Thread.MAX_PRIORITY);

		return thread;
	}
}

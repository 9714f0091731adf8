/*
 * Queues each request onto a single HandlerThread, which is started on the first send and then
 * reused, so requests run one at a time in the order they were posted. RequestTask runs each
 * request and reports back on the main thread.
 */
package com.amoad.amoadsdk.http;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

public final class HttpRequester {
	private static HandlerThread connectionThread;

	public static void send(String connectType, String url,
							HashMap<String, String> params, HttpCallback listener) {
		if (connectionThread == null) {
			connectionThread = new HandlerThread("connection");
			connectionThread.start();
		}

		Handler handler = new Handler(connectionThread.getLooper());
		handler.post(new RequestTask(connectType, url, params, listener));
	}
}

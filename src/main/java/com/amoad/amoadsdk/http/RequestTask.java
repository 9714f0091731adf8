package com.amoad.amoadsdk.http;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Runs the blocking HTTP call off the main thread, then hands the result back to it.
 */
final class RequestTask implements Runnable {
	private final String connectType;
	private final String url;
	private final HashMap params;
	private final float timeout;
	private final HttpCallback listener;

	RequestTask(String connectType, String url,
				HashMap<String, String> params,
				HttpCallback listener) {
		this.connectType = connectType;
		this.url = url;
		this.params = params;
		// 30 seconds each to connect and to read, so a server that never answers doesn't hold the
		// shared worker thread.
		this.timeout = 30.0F;
		this.listener = listener;
	}

	@Override
	public final void run() {
		System.out.println(Thread.currentThread().getName());
		new RequestSession();
		String[] results = HttpClient.request(
				connectType, url, params, timeout);
		// Posted to the main looper so that the listener runs on the UI thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ResponseTask(new HttpRequester(),listener,
				results));
	}
}

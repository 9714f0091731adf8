/*
 * Runs on the main looper and passes the body to the listener only when the status text is "200".
 * Other results, including "-1" for failures, are ignored, and so is a null listener.
 */
package com.amoad.amoadsdk.http;

import java.net.HttpURLConnection;

final class ResponseTask implements Runnable {
	private final HttpCallback listener;
	private final String[] results;
	final HttpRequester dispatcher;

	ResponseTask(HttpRequester dispatcher,
				 HttpCallback listener, String[] results) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.results = results;
	}

	@Override
	public final void run() {
		if (this.listener != null) {
			String statusCode = this.results[1];
			// only successful responses reach the listener
			if (String.valueOf(HttpURLConnection.HTTP_OK).equals(statusCode)) {
				this.listener.onResult(this.results[0]);
			}
		}
	}
}

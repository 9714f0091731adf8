/*
 * Receives the response body of a request that answered with HTTP 200.
 */
package com.amoad.amoadsdk.http;

public abstract interface HttpCallback {
	public abstract void onResult(String response);
}

/*
 * Callback interface that reports a single boolean outcome when some work finishes.
 */
package com.melvodor.lobi.sdk.chat.activity;

public interface BooleanCallback {

	void onFinished(boolean result);

}

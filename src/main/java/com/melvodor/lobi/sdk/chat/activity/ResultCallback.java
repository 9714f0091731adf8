/*
 * Callback that reports whether an operation succeeded, along with a message.
 */
package com.melvodor.lobi.sdk.chat.activity;

interface ResultCallback {

	void onResult(boolean result, String message);

}

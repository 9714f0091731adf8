/*
 * Callback for HttpPostTask results: an int result code and, as the second argument, the task's
 * resultMessage.
 */
package jp.co.selmedex.sp.padp.monica;

public interface ResultCallback {
	void callback(int result, String responseBody);
}

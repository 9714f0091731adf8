/*
 * Runs on demand from the Cocos2dx activity context: sends an EeafSdk request with type "0" and
 * monica's device ID, then calls EeafSdk.startDau on the same context.
 */
package jp.co.selmedex.sp.padp.monica;

import android.content.Context;

import jp.co.belvotor.eeafsdk.EeafSdk;
import org.cocos2dx.lib.Cocos2dxActivity;

final class EeaCheckRunnable implements Runnable {
	@Override
	public void run() {
		// The context comes from Cocos2dxActivity, so this should run only while that activity is
		// up.
		Context context = Cocos2dxActivity.getContext();
		EeafSdk.startRequest(context, "0", monica.getDeviceID());
		EeafSdk.startDau(context);
	}
}

/*
 * Sends the same EeafSdk request as EeaCheckRunnable, but with type "1" and without the startDau
 * call that follows it there.
 */
package jp.co.selmedex.sp.padp.monica;

import android.content.Context;

import jp.co.belvotor.eeafsdk.EeafSdk;
import org.cocos2dx.lib.Cocos2dxActivity;

final class EeaNotifyRunnable implements Runnable {
	@Override
	public void run() {
		Context context = Cocos2dxActivity.getContext();
		EeafSdk.startRequest(context, "1", monica.getDeviceID());
	}
}

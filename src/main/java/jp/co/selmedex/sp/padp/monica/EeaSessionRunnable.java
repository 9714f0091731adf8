/*
 * When run, passes the Cocos2dx activity context to EeafSdk.markAdInit and does nothing else.
 */
package jp.co.selmedex.sp.padp.monica;

import android.content.Context;

import jp.co.belvotor.eeafsdk.EeafSdk;
import org.cocos2dx.lib.Cocos2dxActivity;

final class EeaSessionRunnable implements Runnable {

	@Override
	public void run() {
		Context context = Cocos2dxActivity.getContext();
		EeafSdk.markAdInit(context);
	}
}

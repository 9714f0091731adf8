/*
 * Registers the device with Google Cloud Messaging on a background thread. The ID goes into the
 * static monica.m_RegisterId and is persisted through owner.storeRegistrationId. owner.registtask
 * is then cleared on the UI thread.
 */
package jp.co.selmedex.sp.padp.monica;

import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

final class GcmRegisterTask extends AsyncTask<Object, Object, Object> {

	final monica owner;
	GcmRegisterTask(monica owner) {
		this.owner = owner;
	}
	
	// GCM に登録し、取得した登録IDを保存する
	private String registerInBackground() {
		// The GCM instance is created lazily and kept on the owner, so later tasks reuse it.
		if (owner.m_GCM == null) {
			owner.m_GCM = GoogleCloudMessaging.getInstance(owner.m_PushContext);
		}

		try {
			// If register throws, nothing is stored.
			monica.m_RegisterId = owner.m_GCM.register("YOUR_GCM_SENDER_ID");

		} catch (IOException e) {
			e.printStackTrace();
			// Returns before storeRegistrationId, so a failed register leaves the stored ID
			// untouched.
			return null;
		}
		owner.storeRegistrationId(owner.m_PushContext, monica.m_RegisterId);

		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.registerInBackground();
	}

	@Override
	protected void onPostExecute(Object result) {
		// Runs on the UI thread after doInBackground whether registration succeeded or not,
		// dropping the owner's reference to this task.
		owner.registtask = null;
	}
}

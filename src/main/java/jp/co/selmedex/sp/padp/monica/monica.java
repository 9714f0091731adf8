/*
 * The game's main activity. On creation it sets up the chat SDK, posts the ad conversion check,
 * and starts GCM registration when no registration id is saved in its private preferences. It
 * posts an ad session mark on each resume and an ad request when it is brought back with a new
 * intent. Activity results go to the Twitter OAuth flow for request code 2 and to the purchase
 * helper whenever one exists.
 */
package jp.co.selmedex.sp.padp.monica;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.melvodor.lobi.sdk.LobiCore;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * モニカのメインアクティビティ.
 * 
 */
public class monica extends Cocos2dxActivity {

	/** 登録IDを保存するプレファレンスのキー */
	private static final String PROPERTY_REG_ID = "registration_id";

	/** GCM クライアント */
	GoogleCloudMessaging m_GCM;

	/** プッシュ登録に使うコンテキスト */
	Context m_PushContext;

	/** GCM の登録ID */
	static String m_RegisterId = "";

	/** 実行中の登録タスク */
	GcmRegisterTask registtask;

	/** Twitter の OAuth コントローラ (リクエストコード 2 の結果を渡す) */
	TwitterOAuth twitterOAuth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LobiCore.setup(this);

		// 起動時の広告コンバージョン確認と DAU 送信
		runOnUiThread(new EeaCheckRunnable());

		// 保存済みの登録IDがなければ GCM に登録する
		m_PushContext = getApplicationContext();
		// An empty default makes a missing preference read as not registered; the registtask check
		// keeps this instance from starting a second task.
		m_RegisterId = getGcmPreferences(m_PushContext).getString(PROPERTY_REG_ID, "");
		if (m_RegisterId.isEmpty() && registtask == null) {
			registtask = new GcmRegisterTask(this);
			registtask.execute();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// セッション開始: 広告初期化済みの印を付ける
		runOnUiThread(new EeaSessionRunnable());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 通知などから前面に戻されたときの広告リクエスト (DAU なし)
		runOnUiThread(new EeaNotifyRunnable());
	}

	/**
	 * 端末IDを返す.
	 * 
	 * @return 端末ID
	 */
	static String getDeviceID() {
		return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * 登録IDをプレファレンスに保存する.
	 * 
	 * @param context
	 *            コンテキスト
	 * @param regId
	 *            登録ID
	 */
	void storeRegistrationId(Context context, String regId) {
		// commit writes synchronously, so the id is stored before this method returns.
		SharedPreferences.Editor editor = getGcmPreferences(context).edit();
		editor.putString(PROPERTY_REG_ID, regId);
		editor.commit();
	}

	private SharedPreferences getGcmPreferences(Context context) {
		// One private preference file, named after the activity class, is shared by the read in
		// onCreate and by storeRegistrationId.
		return context.getSharedPreferences(monica.class.getSimpleName(), Context.MODE_PRIVATE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// リクエストコード 2 は Twitter の OAuth 認証
		if (requestCode == 2 && twitterOAuth != null && data != null) {
			twitterOAuth.handleResult(data);
		}
		// 課金画面の結果は課金ヘルパーに渡す
		if (CaesarPurchase.helper != null) {
			// The helper gets every result, request code 2 included, and data may be null here.
			CaesarPurchase.helper.handleActivityResult(requestCode, resultCode, data);
		}
	}
}

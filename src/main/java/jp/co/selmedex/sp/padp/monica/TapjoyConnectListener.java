/*
 * Listener for Tapjoy connection results that holds a monica reference; both callbacks are empty,
 * so connection outcomes are ignored.
 */
package jp.co.selmedex.sp.padp.monica;

import com.tapjoy.TapjoyConnectNotifier;

/**
 * Tapjoyの接続に関するListenerクラス.
 * 
 */
final class TapjoyConnectListener implements TapjoyConnectNotifier {

	final monica owner;

	/**
	 * コンストラクタ.
	 * 
	 * @param owner
	 *            モニカメインクラス
	 */
	TapjoyConnectListener(monica owner) {
		this.owner = owner;
	}

	@Override
	public void connectFail() {
	}

	@Override
	public void connectSuccess() {
	}
}

/*
 * Stand-in for the Tapjoy ad SDK's connect callback interface (com.tapjoy.TapjoyConnectNotifier).
 * The ad service is not rebuilt; only the interface that the game implements is here.
 */
package com.tapjoy;

public interface TapjoyConnectNotifier {
	void connectSuccess();

	void connectFail();
}

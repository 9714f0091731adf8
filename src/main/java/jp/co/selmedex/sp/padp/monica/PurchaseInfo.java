package jp.co.selmedex.sp.padp.monica;

import org.json.JSONObject;

/**
 * State of the purchase in progress (CaesarPurchase.purchaseData), saved and loaded by
 * PurchaseStateStore.
 */
public final class PurchaseInfo {
	int flags;
	/** Network post: 0 = no result yet, 1 = success, 2 = failure. Written by the post threads. */
	volatile int state;
	/** Which post ran last: 0 payload, 1 purchase complete, 2 restore, 3 consume, 4 restore without token. */
	int retryCount;
	/** GetPurchaseState: 1 and 2 in progress, 3 done, 4 failed, 5 cancelled. */
	int responseCode;
	/** GetErrorCode. */
	int purchaseState;
	String payload;
	/** Product being bought. */
	String orderId;
	/** Saved-state marker. */
	String errorMessage;
	/** Developer payload given by the server. */
	String signedData;
	/** User id. */
	String receipt;
	/** Purchase data (JSON) from the store. */
	String itemType;
	/** Purchase token. */
	String signature;
	/** Application name. */
	String productId;
	JSONObject extraData;

	/**
	 * Every number goes back to 0 and every reference to null. state returns to 0, so a poll
	 * doesn't see an earlier post's result.
	 */
	void reset() {
		flags = 0;
		state = 0;
		retryCount = 0;
		responseCode = 0;
		purchaseState = 0;
		payload = null;
		orderId = null;
		errorMessage = null;
		signedData = null;
		receipt = null;
		itemType = null;
		signature = null;
		productId = null;
		extraData = null;
	}
}

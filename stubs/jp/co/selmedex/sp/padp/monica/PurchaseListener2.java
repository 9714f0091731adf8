/*
 * Stand-in for the billing helper that talks to the store's billing service (outside code that no
 * registry serves; the store and its billing service are not rebuilt). It answers unpaid: setup
 * succeeds, the store's records hold no item, and a purchase flow opens the store's purchase screen,
 * which no app answers here, so the flow ends as billing unavailable (or, under a test, stays open).
 * A purchase completes only when a result for that screen comes back through handleActivityResult
 * with purchase data whose signature verifies against the app's key, which only a test's own call
 * gives. Only the members that the game calls are here.
 */
package jp.co.selmedex.sp.padp.monica;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class PurchaseListener2 {

	/** The store's purchase screen, started for a result. */
	public static final String ACTION_PURCHASE = "billing.intent.action.PURCHASE";
	public static final String EXTRA_PRODUCT_ID = "productId";
	public static final String EXTRA_DEVELOPER_PAYLOAD = "developerPayload";
	/** Result extras: the purchase data (JSON) and its signature (Base64). */
	public static final String EXTRA_PURCHASE_DATA = "purchaseData";
	public static final String EXTRA_SIGNATURE = "dataSignature";
	static final int REQUEST_CODE = 1;

	static final int OK = 0;
	static final int BILLING_UNAVAILABLE = 3;
	static final int ITEM_NOT_OWNED = 8;
	static final int BAD_RESPONSE = -1002;
	static final int VERIFICATION_FAILED = -1003;
	static final int USER_CANCELLED = -1005;

	/** The store's record of the items this device's account owns, by product id. */
	private static final Map<String, Purchase> owned = new HashMap<String, Purchase>();

	private final String publicKey;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private SetupListener setupListener;
	private PurchaseListener3 flowListener;
	private boolean disposed;

	public PurchaseListener2(Activity activity, String base64PublicKey) {
		publicKey = base64PublicKey;
	}

	public void setSetupListener(SetupListener listener) {
		setupListener = listener;
	}

	/** Setup ends later on the main thread, as a service binding does. */
	public void startSetup() {
		mainHandler.post(() -> {
			if (!disposed && setupListener != null) {
				setupListener.onSetupFinished(new PurchaseResult(OK, "Setup successful."));
			}
		});
	}

	public void dispose() {
		disposed = true;
		setupListener = null;
		flowListener = null;
	}

	public void queryInventoryAsync(InventoryListener listener) {
		ProductInventory inventory = new ProductInventory();
		synchronized (owned) {
			inventory.purchases.putAll(owned);
		}
		mainHandler.post(() -> listener.onInventoryReceived(new PurchaseResult(OK, null), inventory));
	}

	public void launchPurchaseFlow(Activity activity, String sku, String itemType, PurchaseListener3 listener,
			String developerPayload) {
		flowListener = listener;
		Intent screen = new Intent(ACTION_PURCHASE).putExtra(EXTRA_PRODUCT_ID, sku)
				.putExtra(EXTRA_DEVELOPER_PAYLOAD, developerPayload);
		mainHandler.post(() -> {
			try {
				activity.startActivityForResult(screen, REQUEST_CODE);
			} catch (ActivityNotFoundException e) {
				finishFlow(new PurchaseResult(BILLING_UNAVAILABLE, null), null);
			}
		});
	}

	/** Ends the purchase flow with the store screen's result; false for another request. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE || flowListener == null) {
			return false;
		}
		String json = data == null ? null : data.getStringExtra(EXTRA_PURCHASE_DATA);
		String signature = data == null ? null : data.getStringExtra(EXTRA_SIGNATURE);
		if (resultCode != Activity.RESULT_OK || json == null) {
			finishFlow(new PurchaseResult(USER_CANCELLED, null), null);
		} else if (!SignatureVerifier.verify(publicKey, json, signature)) {
			finishFlow(new PurchaseResult(VERIFICATION_FAILED, null), null);
		} else {
			try {
				Purchase purchase = new Purchase(json, signature);
				synchronized (owned) {
					owned.put(purchase.productId, purchase);
				}
				finishFlow(new PurchaseResult(OK, null), purchase);
			} catch (JSONException e) {
				finishFlow(new PurchaseResult(BAD_RESPONSE, null), null);
			}
		}
		return true;
	}

	private void finishFlow(PurchaseResult result, Purchase purchase) {
		PurchaseListener3 listener = flowListener;
		flowListener = null;
		if (listener != null) {
			listener.onPurchaseFinished(result, purchase);
		}
	}

	/** Consumes an owned purchase, so that it can be bought again. */
	public void consume(Purchase purchase) throws PurchaseException {
		synchronized (owned) {
			if (disposed || owned.remove(purchase.productId) == null) {
				throw new PurchaseException(getResponseDescription(ITEM_NOT_OWNED));
			}
		}
	}

	public void consumeAsync(Purchase purchase, ConsumeFinishedListener listener) {
		int code = OK;
		try {
			consume(purchase);
		} catch (PurchaseException e) {
			code = ITEM_NOT_OWNED;
		}
		PurchaseResult result = new PurchaseResult(code, null);
		mainHandler.post(() -> listener.onConsumeFinished(result));
	}

	public static String getResponseDescription(int code) {
		switch (code) {
		case OK:
			return "OK";
		case BILLING_UNAVAILABLE:
			return "Billing Unavailable";
		case ITEM_NOT_OWNED:
			return "Item not owned";
		case BAD_RESPONSE:
			return "Bad response received";
		case VERIFICATION_FAILED:
			return "Purchase signature verification failed";
		case USER_CANCELLED:
			return "User cancelled";
		default:
			return "Unknown response " + code;
		}
	}
}

package jp.co.selmedex.sp.padp.monica;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: its data (JSON) and signature, with the product id and
 * purchase token read from the data.
 */
public final class Purchase {
	String productId;
	String purchaseToken;
	String originalJson;
	String signature;

	public Purchase(String originalJson, String signature) throws JSONException {
		this.originalJson = originalJson;
		this.signature = signature;
		JSONObject o = new JSONObject(originalJson);
		// optString gives "" for a missing key, so neither field is null. Only invalid JSON
		// throws.
		productId = o.optString("productId");
		purchaseToken = o.optString("purchaseToken");
	}
}

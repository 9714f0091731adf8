/*
 * Holds one product's details parsed from a JSON string, together with the caller's product key.
 * The raw JSON is kept for toString.
 */
package jp.co.selmedex.sp.padp.monica;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
	String type;
	String price;
	String title;
	String description;

	String productId;

	String productKey;

	/** SkuDetails のJSONデータ */
	String json;

	/**
	 * アイテム詳細のJSONデータを解析する.
	 * 
	 * @param productKey
	 *            String 商品キー
	 * @param json
	 *            String アイテム詳細のJSONデータ
	 * @throws JSONException
	 *             JSONException
	 */
	public SkuDetails(String productKey, String json) throws JSONException {
		this.productKey = productKey;
		this.json = json;
		// Malformed JSON makes the constructor throw JSONException.
		JSONObject o = new JSONObject(json);
		// optString returns an empty string for missing keys, so absent fields never throw.
		productId = o.optString("productId");
		type = o.optString("type");
		price = o.optString("price");
		title = o.optString("title");
		description = o.optString("description");
	}

	@Override
	public String toString() {
		// Prints the stored raw JSON, not the parsed fields.
		return "SkuDetails:" + json;
	}
}

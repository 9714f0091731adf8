/*
 * Posts the cancel parameters as a UTF-8 form to purchase.cancelUrl on a background thread and
 * reports only through the shared CaesarPurchase.purchaseData.state. The task is its own response
 * handler, so the status code and JSON body are read inside execute, before the connections are
 * shut down. A bad URL or an I/O failure sets 2 without reading any response.
 */
package jp.co.selmedex.sp.padp.monica;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 課金キャンセルのパラメータを cancelUrl へPOST送信するタスク.
 * purchaseData.state は statusHeader の dataStatus が "ok" なら 1、それ以外と通信エラーは 2.
 */
final class HttpCancelPostTask extends AsyncTask<Object, Object, Object> implements ResponseHandler<Void> {

	/** 送信先URLを持つ課金処理クラス */
	final CaesarPurchase purchase;

	/** POST送信パラメータ */
	final List<BasicNameValuePair> params;

	HttpCancelPostTask(CaesarPurchase purchase, List<BasicNameValuePair> params) {
		this.purchase = purchase;
		this.params = params;
	}

	@Override
	protected Object doInBackground(Object... args) {
		// A new client for each run; its connection manager is shut down after the request,
		// whether it returned or threw one of the two caught exceptions.
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost httpPost = new HttpPost(new URI(purchase.cancelUrl));
			httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			httpClient.execute(httpPost, this);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			CaesarPurchase.purchaseData.state = 2;
		} catch (IOException e) {
			e.printStackTrace();
			CaesarPurchase.purchaseData.state = 2;
		}
		httpClient.getConnectionManager().shutdown();
		return null;
	}

	@Override
	public Void handleResponse(HttpResponse response) throws IOException {
		// Starts as failure, so a non-200 status or an unparsable body ends as 2; for example, 200
		// with {"statusHeader":{"dataStatus":"ok"}} gives 1, but "OK" gives 2 because equals is
		// case-sensitive.
		int state = 2;
		if (response.getStatusLine().getStatusCode() == 200) {
			try {
				JSONObject json = new JSONObject(EntityUtils.toString(response.getEntity(), "UTF-8"));
				if ("ok".equals(json.getJSONObject("statusHeader").optString("dataStatus"))) {
					state = 1;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		CaesarPurchase.purchaseData.state = state;
		return null;
	}
}

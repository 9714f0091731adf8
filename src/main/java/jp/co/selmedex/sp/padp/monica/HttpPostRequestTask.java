package jp.co.selmedex.sp.padp.monica;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 課金処理のパラメータをPOST送信するタスク.
 * 
 */
final class HttpPostRequestTask extends AsyncTask<Object, Object, Object> {

	/**
	 * Posts the purchase parameters to purchase.compUrl. StoreCheckHandler receives the response.
	 */
	final CaesarPurchase purchase;
	
	/** POST送信パラメータ */
	final List params;

	/** レスポンスハンドラ */
	ResponseHandler<Void> responseHandler = null;

	/**
	 * コンストラクタ.
	 * 
	 * @param purchase
	 *            送信先URLを持つ課金処理クラス
	 * @param params
	 *            POST送信パラメータ
	 */
	 HttpPostRequestTask(CaesarPurchase purchase, List params) {
		this.purchase = purchase;
		this.params = params;
	}

	/**
	 * preExecuteメソッド.
	 */
	@Override
	protected void onPreExecute() {
		responseHandler = new StoreCheckHandler(this);
	}

	/**
	 * postメソッド.
	 * 
	 * @return String return
	 */
	private String postRequest() {

		String state = "wait";

		URI uri = null;

		try {
			uri = new URI(purchase.compUrl);
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
			// Only a bad URL sets state here. Other failures leave it to the handler, or
			// unset.
			CaesarPurchase.purchaseData.state = 2;
			return state;
		}

		// POST
		HttpPost httpPost = new HttpPost(uri);

		try {
			// パラメータをセット
			HttpEntity httpentity = new UrlEncodedFormEntity(this.params, "UTF-8");
			httpPost.setEntity(httpentity);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// An encoding failure returns without sending anything and without updating
			// state.
			return "Ret";
		}

		// 通信実行
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {

			/** 通信、レスポンスを受け取る */
			httpClient.execute(httpPost, responseHandler);
		} catch (ClientProtocolException e) {
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		}

		httpClient.getConnectionManager().shutdown();

		// "success" is returned even after a network error. The real outcome comes from what the
		// handler recorded.
		state = "success";

		String log = "Now State::" + state;

		return state;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// 通信の実行
		return this.postRequest();
	}

	/**
	 * 非同期処理の結果が返ってきた後の処理.
	 * 
	 * @param result
	 *            返値
	 */
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute((String) result);
	}
}

/*
 * Posts form parameters to a URL in the background and reports the outcome through ResultCallback.
 * onPreExecute creates an HttpResponseParser. post() runs the request, and the parser writes
 * responseBody, resultMessage, errorMessage and resultCode straight into this task's
 * package-private fields. onPostExecute reads those fields on the UI thread, picks the success or
 * failure path, and calls the callback once. Call addParam before execute, because the parameter
 * list is encoded when post() runs.
 */
package jp.co.selmedex.sp.padp.monica;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public final class HttpPostTask extends AsyncTask<Object, Object, Object> {

	// 通信時パラメータ
	private String requestEncoding = "UTF-8";
	/**
	 * Read by HttpResponseParser to decode the response body.
	 */
	String responseEncoding = "UTF-8";
	private String url = null;
	private List<NameValuePair> params = null;
	private ResponseHandler<Void> responseHandler = null;
	/**
	 * HttpResponseParser compares the server's statusHeader.dataStatus against this value.
	 */
	String okStatus = "ok";
	/**
	 * A resultMessage equal to this sends onPostExecute down the failure path.
	 */
	private String ngStatus = "ng";

	String resultMessage = null;
	String errorMessage = null;
	String responseBody = null;

	private ResultCallback callback = null;
	/**
	 * Stays 0 unless set. 1 means success and 2 means failure; -11, -12 or -13 are copied from a
	 * server errorCode by the parser.
	 */
	int resultCode = 0;
	/**
	 * Selects how HttpResponseParser reads a 200 response. Modes 0, 1, 2 and 4 are handled, and
	 * any other mode yields resultCode 2.
	 */
	int mode = 0;

	/**
	 * コンストラクタ.
	 * 
	 * @param callback
	 *            通信後に呼び出すコールバック
	 * @param url
	 *            通信先
	 * @param mode
	 *            レスポンスの解析モード (0, 1, 2, 4)
	 */
	public HttpPostTask(ResultCallback callback, String url, int mode) {
		this.callback = callback;
		this.url = url;
		this.mode = mode;
		// Starts empty; addParam appends pairs in call order and duplicates are kept.
		this.params = new ArrayList<NameValuePair>(); // パラメータ生成
		resultMessage = null;
	}

	/**
	 * 送信するパラメータを追加する.
	 * 
	 * @param key
	 *            サーバに送信するキー名
	 * @param value
	 *            サーバに送信する値
	 */
	public void addParam(String key, String value) {
		params.add(new BasicNameValuePair(key, value));
	}

	@Override
	protected Object doInBackground(Object... params) {
		// 通信の実行
		return post();
	}

	@Override
	protected void onPostExecute(Object o) {
		super.onPostExecute((String) o);

		Message msg = new Message();
		Bundle bundle = new Bundle();

		// Success needs both no transport error and a parsed result other than "ng". For example,
		// a 404 sets errorMessage and takes the failure branch.
		String strMessage = "";

		// 成功時
		if (errorMessage == null && !resultMessage.equals(ngStatus)) {
			bundle.putBoolean("http_post_success", true);
			bundle.putString("http_response", responseBody);

			resultCode = 1;

		} else {
			// 失敗時
			if (errorMessage == null) {
				strMessage = resultMessage;
			} else {
				strMessage = errorMessage;
			}

			bundle.putBoolean("http_post_success", false);
			bundle.putString("http_response", errorMessage);

			String log = "Failed:" + errorMessage;
		}

		msg.setData(bundle);

		// The callback gets resultCode and resultMessage, not responseBody; the bundle built above
		// is not passed on.
		callback.callback(resultCode, resultMessage);
	}

	/**
	 * preExecuteメソッド.
	 */
	@Override
	protected void onPreExecute() {
		// Created on the UI thread before doInBackground, so post() always has a handler ready.
		responseHandler = new HttpResponseParser(this);
	}

	/**
	 * POST送信するメソッド.
	 * 
	 * @return String return
	 */
	private String post() {

		String state = "wait";

		URI uri = null;

		try {
			uri = new URI(url);
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
			// A URL that cannot be parsed ends the task before any request is made.
			errorMessage = "illegal URL";
			resultCode = 2;
			return "Ret";
		}

		// POST
		HttpPost httpPost = new HttpPost(uri);

		try {
			// パラメータをセット
			HttpEntity httpentity = new UrlEncodedFormEntity(params, requestEncoding);

			httpPost.setEntity(httpentity);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			errorMessage = "illegal code";
			resultCode = 2;
			return "Ret";
		}

		// 通信実行
		DefaultHttpClient httpClient = new DefaultHttpClient();
		// execute hands the response to the parser, which fills this task's fields as a side
		// effect.
		try {

			/** 通信、レスポンスを受け取る */
			httpClient.execute(httpPost, responseHandler);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			errorMessage = "Protocol Error";
			resultCode = 2;
		} catch (IOException e) {
			e.printStackTrace();
			// errorMessage alone is enough to make onPostExecute treat the call as failed.
			errorMessage = "IO Error";
		}

		httpClient.getConnectionManager().shutdown();

		state = "success";

		String log = "Now State::" + state;

		// Returns "success" even after a caught exception; the outcome lives in the fields, not
		// this string.
		return state;
	}
}

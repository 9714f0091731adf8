/*
 * Turns an HTTP response into results stored on its owning HttpPostTask, returning nothing itself.
 * A 200 body is decoded and checked: it must be non-empty, start with "{", and carry
 * statusHeader.dataStatus equal to owner.okStatus. Mode 0 then takes developerPayload, while modes
 * 1, 2 and 4 take storeCheckResult. Other status codes set errorMessage and resultCode 2. Runs
 * inside HttpClient.execute on the task's background thread.
 */
package jp.co.selmedex.sp.padp.monica;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通信の結果を取得するクラス.
 * 
 */
final class HttpResponseParser implements ResponseHandler<Void> {

	/**
	 * The task whose result fields this parser writes.
	 */
	final HttpPostTask owner;

	/**
	 * コンストラクタ.
	 * 
	 * @param owner
	 *            結果を格納する通信タスク
	 */
	HttpResponseParser(HttpPostTask owner) {
		this.owner = owner;
	}

	/**
	 * 結果を解析する.
	 * 
	 * @param response
	 *            HTTPレスポンス
	 * @return ハンドリング結果
	 */
	private Void parseResponse(HttpResponse response) throws IOException {
		String s1 = "response code =  : " + response.getStatusLine().getStatusCode();

		// Only 200 reads the body; 404 and every other status just mark failure.
		switch (response.getStatusLine().getStatusCode()) {

		case 200: // HttpStatus.SC_OK

			// The body is kept on the owner for all 200 responses, including ones later judged
			// "ng".
			owner.responseBody = EntityUtils.toString(response.getEntity(), owner.responseEncoding);

			// The mode branches share one check sequence and differ only in the result key and in
			// errorCode handling.
			if (owner.mode == 0) {
				// モード０：developerPayload を取得

				JSONObject json_data;

				// Each break here exits the whole switch, skipping the remaining checks.
				if (owner.responseBody == null || owner.responseBody.length() == 0) {
					owner.resultMessage = "ng";
					owner.resultCode = 2;
					break;
				}

				/** 向こう側で { から文字はじまらない場合は失敗 **/
				if (!String.valueOf(owner.responseBody.charAt(0)).equals("{")) {
					owner.resultMessage = "ng";
					owner.resultCode = 2;
					break;
				}

				// developerPayloadの処理
				String bde = owner.responseBody;

				// Parse or lookup failures, including a missing statusHeader from getJSONObject,
				// land in the catch below.
				try {
					json_data = new JSONObject(owner.responseBody);

					JSONObject jsondata2 = new JSONObject();
					jsondata2 = json_data.getJSONObject("statusHeader");
					if (!jsondata2.has("dataStatus")) {
						// ステータスが存在しない
						owner.resultMessage = "ng";
						owner.resultCode = 2;
						break;
					}

					// ヘッダのチェック
					if (!jsondata2.getString("dataStatus").equals(owner.okStatus)) {
						// OKステータスが存在しない
						owner.resultMessage = "ng";
						owner.resultCode = 2;
						break;
					}

					// 成功パス
					// 結果を代入
					owner.resultMessage = json_data.getString("developerPayload");
					// Example: {"statusHeader":{"dataStatus":"ok"},"developerPayload":"p"} with
					// okStatus "ok" gives resultMessage "p" and resultCode 1.
					owner.resultCode = 1;

					String log = "brideStr:" + owner.resultMessage;

				} catch (JSONException e) {
					// In mode 0 a JSON error also sets resultMessage to "ng". Modes 1, 2 and 4
					// leave it as it was and rely on errorMessage.
					owner.errorMessage = "Json\u3000Error";
					owner.resultCode = 2;
					owner.resultMessage = "ng";
					e.printStackTrace();
				}

			} else if (owner.mode == 1) {
				// モード１：storeCheckResult を取得

				String bde = owner.responseBody;

				// Mode 1 returns storeCheckResult and can pass a server error code through.
				JSONObject json_data;

				if (owner.responseBody == null || owner.responseBody.length() == 0) {
					owner.resultMessage = "ng";
					owner.resultCode = 2;
					break;
				}

				/** 向こう側で { から文字はじまらない場合は失敗 **/
				if (!String.valueOf(owner.responseBody.charAt(0)).equals("{")) {
					owner.resultMessage = "ng";
					owner.resultCode = 2;
					break;
				}

				try {
					json_data = new JSONObject(owner.responseBody);

					JSONObject jsondata2 = new JSONObject();
					jsondata2 = json_data.getJSONObject("statusHeader");
					if (!jsondata2.has("dataStatus")) {
						// ステータスが存在しない
						owner.resultMessage = "ng";
						owner.resultCode = 2;
						break;
					}
					// ヘッダのチェック
					if (!jsondata2.getString("dataStatus").equals(owner.okStatus)) {
						// OKステータスが存在しない
						owner.resultMessage = "ng";
						owner.resultCode = 2;

						// Example: dataStatus "ng" with errorCode -12 gives resultCode -12. An
						// errorCode of -5 leaves resultCode at 2; resultMessage is "ng" either
						// way.
						if (jsondata2.has("errorCode")) {
							int errorCode = jsondata2.getInt("errorCode");

							if (errorCode == -11 || errorCode == -12 || errorCode == -13) {
								owner.resultCode = errorCode;
							}
						}

						break;
					}

					// 成功パス
					// 結果を代入
					owner.resultMessage = json_data.getString("storeCheckResult");
					// Example: dataStatus "ok" with storeCheckResult "x" gives resultMessage "x"
					// and resultCode 1.
					owner.resultCode = 1;

					String log = "brideStr:" + owner.resultMessage + "::" + owner.resultCode;

				} catch (JSONException e) {
					owner.errorMessage = "Json\u3000Error";
					owner.resultCode = 2;
					e.printStackTrace();
				}

			} else if (owner.mode == 2) {
				// モード２：storeCheckResult を取得

				String bde = owner.responseBody;

				// Mode 2 runs the same checks and the same errorCode pass-through as mode 1.
				JSONObject json_data;

				if (owner.responseBody == null || owner.responseBody.length() == 0) {
					owner.resultMessage = "ng";
					owner.resultCode = 2;
					break;
				}

				/** 向こう側で { から文字はじまらない場合は失敗 **/
				if (!String.valueOf(owner.responseBody.charAt(0)).equals("{")) {
					owner.resultMessage = "ng";
					owner.resultCode = 2;
					break;
				}

				try {
					json_data = new JSONObject(owner.responseBody);

					JSONObject jsondata2 = new JSONObject();
					jsondata2 = json_data.getJSONObject("statusHeader");
					if (!jsondata2.has("dataStatus")) {
						// ステータスが存在しない
						owner.resultMessage = "ng";
						owner.resultCode = 2;
						break;
					}
					// ヘッダのチェック
					if (!jsondata2.getString("dataStatus").equals(owner.okStatus)) {
						// OKステータスが存在しない
						owner.resultMessage = "ng";
						owner.resultCode = 2;

						if (jsondata2.has("errorCode")) {
							int errorCode = jsondata2.getInt("errorCode");

							if (errorCode == -11 || errorCode == -12 || errorCode == -13) {
								owner.resultCode = errorCode;
							}
						}

						break;
					}

					// 成功パス
					// 結果を代入
					owner.resultMessage = json_data.getString("storeCheckResult");
					owner.resultCode = 1;

					
					String log = "brideStr:" + owner.resultMessage;

				} catch (JSONException e) {
					owner.errorMessage = "Json\u3000Error";
					owner.resultCode = 2;
					e.printStackTrace();
				}

			} else if (owner.mode == 4) {
				
				// モード４：storeCheckResult を取得
				String bde = owner.responseBody;

				// Mode 4 also matches mode 1 step for step.
				JSONObject json_data;

				if (owner.responseBody == null || owner.responseBody.length() == 0) {
					owner.resultMessage = "ng";
					owner.resultCode = 2;
					break;
				}

				/** 向こう側で { から文字はじまらない場合は失敗 **/
				if (!String.valueOf(owner.responseBody.charAt(0)).equals("{")) {
					owner.resultMessage = "ng";
					owner.resultCode = 2;
					break;
				}

				try {
					json_data = new JSONObject(owner.responseBody);

					JSONObject jsondata2 = new JSONObject();
					jsondata2 = json_data.getJSONObject("statusHeader");
					if (!jsondata2.has("dataStatus")) {
						// ステータスが存在しない
						owner.resultMessage = "ng";
						owner.resultCode = 2;
						break;
					}
					// ヘッダのチェック
					if (!jsondata2.getString("dataStatus").equals(owner.okStatus)) {
						// OKステータスが存在しない
						owner.resultMessage = "ng";
						owner.resultCode = 2;

						if (jsondata2.has("errorCode")) {
							int errorCode = jsondata2.getInt("errorCode");

							if (errorCode == -11 || errorCode == -12 || errorCode == -13) {
								owner.resultCode = errorCode;
							}
						}

						break;
					}

					// 成功パス
					// 結果を代入
					owner.resultMessage = json_data.getString("storeCheckResult");
					owner.resultCode = 1;

					String log = "brideStr:" + owner.resultMessage;

				} catch (JSONException e) {
					owner.errorMessage = "Json\u3000Error";
					owner.resultCode = 2;
					e.printStackTrace();
				}

			} else {
				// 異常のパス
				String log = "error Type :" + owner.resultCode;
				// An unknown mode sets resultCode 2 but leaves resultMessage and errorMessage
				// unchanged.
				owner.resultCode = 2;
			}

			break;

		// errorMessage makes HttpPostTask take its failure branch regardless of resultMessage.
		case 404: // HttpStatus.SC_NOT_FOUND

			owner.errorMessage = "404 Not Found";
			owner.resultCode = 2;
			break;

		default:

			// Every status other than 200 and 404 is treated as a communication error.
			owner.errorMessage = "通信エラーが発生";
			owner.resultCode = 2;
			break;
		}
		// Results travel only through the owner's fields, so null is always returned.
		return null;
	}

	@Override
	public Void handleResponse(HttpResponse response) throws IOException {
		// HttpClient.execute calls this with the received response.
		return parseResponse(response);
	}
}

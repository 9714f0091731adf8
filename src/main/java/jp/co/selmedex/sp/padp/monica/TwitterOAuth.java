package jp.co.selmedex.sp.padp.monica;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import twitter4j.AsyncTwitter;
import twitter4j.AsyncTwitterFactory;
import twitter4j.TwitterListener;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Twitter4JのOAuthをサポートするコントローラ.
 * 
 */
public final class TwitterOAuth {

	/** コンストラクタのコンテキスト */
	Activity activity;

	/** Twitter のインスタンス */
	AsyncTwitter twitter;

	/** twitter のインスタンスを生成する Factory */
	private AsyncTwitterFactory factory;

	/** TwitterListener */
	private final TwitterListener listener = new TwitterOAuthListener(this);

	/** OAuth のリクエストトークン */
	RequestToken requestToken;

	/** OAuth のアクセストークン */
	AccessToken accessToken;

	/** Consumer Key */
	private String consumerKey;

	/** Consumer Secret */
	private String consumerSecret;

	/** OAuth 処理の実行時ステータス(=アクセストークン取得時ステータス) */
	public int state;

	/** OAuth 未処理、未実行。 */
	public static int stateIdle = 0;

	/** OAuth 処理エラー終了。 */
	public static int stateError = -1;

	/** OAuth 処理正常終了。 */
	public static int stateSuccess = 1;

	/** OAuth 処理ユーザキャンセル。 */
	public static int stateCancelled = 2;

	/**
	 * OAuth を処理するコントローラ。
	 * 
	 * @param activity
	 *            アクティビティ
	 * @param consumerKey
	 *            String Consumer 取得したコンシューマキー
	 * @param consumerSecret
	 *            String Consumer 取得したコンシューマシークレット
	 */
	public TwitterOAuth(Activity activity, String consumerKey, String consumerSecret) {

		// Creates the client, registers the listener and sets the consumer credentials before any
		// token is applied, since the token calls below depend on that setup.
		this.activity = activity;
		this.state = TwitterOAuth.stateIdle;
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
		factory = new AsyncTwitterFactory();
		twitter = factory.getInstance();
		twitter.addListener(listener);
		twitter.setOAuthConsumer(consumerKey, consumerSecret);

		// アクセストークンの存在確認
		boolean isSavedAccessToken = loadAccessToken() != null;

		if (isSavedAccessToken) {
			// 保存済みアクセストークンがある場合
			twitter.setOAuthAccessToken(loadAccessToken());
			// With a stored token the state is set to success right away, and no browser flow is
			// started.
			this.state = TwitterOAuth.stateSuccess;

		} else {

			// 保存済みアクセストークンがない場合、OAuth認証を行う
			// リクエストトークンを取得すれば
			// listener.gotOAuthRequestToken(RequestToken requestToken)が発動する。
			String callbackUrl = "exampleapp://callback.example";
			// The request token arrives later through the listener, which then opens the
			// authorization URL in a browser.
			twitter.getOAuthRequestTokenAsync(callbackUrl);
		}
	}

	/**
	 * OAuth を処理するコントローラ。コンストラクタ.
	 * 
	 * @param activity
	 *            アクティビティ
	 */
	public TwitterOAuth(Activity activity) {
		// This constructor creates no client: a tweet through it ends in the error state.
		this.activity = activity;
		this.state = TwitterOAuth.stateIdle;
		this.consumerKey = "";
		this.consumerSecret = "";
		factory = null;
	}

	/**
	 * OAuth認証の結果を処理する.
	 * 
	 * @param intent
	 *            コールバックで受け取ったIntent
	 * 
	 */
	public void handleResult(Intent intent) {

		// Only ACTION_VIEW intents with a data URI change the state. Anything else leaves it
		// unchanged.
		String action = intent.getAction();

		if (Intent.ACTION_VIEW.equals(action)) {

			// パラメータ
			int result = -1;

			// パラメータ取得
			Uri uri = intent.getData();
			if (uri != null) {
				String strResult = uri.getQueryParameter("result");

				// A standard callback carries no result and goes on like 0.
				result = strResult == null ? 0 : Integer.parseInt(strResult);

				// 0 obtains the access token (the listener then sets success), -1100 maps to
				// cancelled, and any other value to error.
				if (result == 0) {
					// OAuth 正常: アクセストークンを取得すれば
					// listener.gotOAuthAccessToken(AccessToken accessToken)が発動する。
					twitter.getOAuthAccessTokenAsync(requestToken, uri.getQueryParameter("oauth_verifier"));

				} else if (result == -1100) {
					// OAuth ユーザキャンセル
					state = TwitterOAuth.stateCancelled;

				} else {
					// OAuth エラー
					state = TwitterOAuth.stateError;
				}
			}
		}
	}

	/**
	 * Twitter4Jでつぶやく.
	 * 
	 * @param post ポストしたい文字列
	 */
	public void tweet(String post) {
		// The state is reset to idle so the listener can report this post as success or error.
		state = TwitterOAuth.stateIdle;
		if (twitter == null) {
			state = TwitterOAuth.stateError;
			return;
		}
		twitter.updateStatus(post);
	}

	/**
	 * アクセストークンをプレファレンスに保存する.
	 * 
	 * @param accessToken
	 *            保存するアクセストークン
	 */
	public void saveAccessToken(AccessToken accessToken) {
		// The preferences file name and keys here must match loadAccessToken and clearAccessToken.
		SharedPreferences prefs = activity.getSharedPreferences("twitter_access_token", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putString("token", accessToken.getToken());
		editor.putString("token_secret", accessToken.getTokenSecret());
		// commit() writes to storage synchronously.
		editor.commit();
	}

	/**
	 * プレファレンスからアクセストークンをロードする.
	 * 
	 * @return 保存済みのアクセストークン、なければ null
	 */
	private AccessToken loadAccessToken() {
		SharedPreferences prefs = activity.getSharedPreferences("twitter_access_token", Context.MODE_PRIVATE);

		String token = prefs.getString("token", null);
		String secret = prefs.getString("token_secret", null);

		// Oauth token, token_secret が両方存在する場合のみ、アクセストークンを返却。
		return (token != null && secret != null) ? new AccessToken(token, secret) : null;
	}

	/**
	 * アクセストークンをプレファレンスから消去する.
	 * 
	 */
	public void clearAccessToken() {
		SharedPreferences prefs = activity.getSharedPreferences("twitter_access_token", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove("token");
		editor.remove("token_secret");
		editor.commit();
	}
}

/*
 * Receives asynchronous Twitter4J events for a TwitterOAuth controller and writes their outcome
 * into controller.state. A request token opens the authorization URL in a browser. An access token
 * is stored, persisted and applied. Any exception sets the error state, and a posted status sets
 * success.
 */
package jp.co.selmedex.sp.padp.monica;

import android.content.Intent;
import android.net.Uri;

import twitter4j.Status;
import twitter4j.TwitterAdapter;
import twitter4j.TwitterException;
import twitter4j.TwitterMethod;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Twitter4JのOAuth処理のコントローラのリスナー.
 * 
 */
final class TwitterOAuthListener extends TwitterAdapter {

	/** 必ず生成時に、OAuthコントローラを渡す */
	final TwitterOAuth controller;

	/**
	 * 親コントロールを設定する.
	 * 
	 * @param controller
	 *            OAuthコントローラ
	 */
	TwitterOAuthListener(TwitterOAuth controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void gotOAuthAccessToken(AccessToken accessToken) {
		// The token is kept in memory, saved to preferences, and set on the client, so later
		// tweets are authorized.
		controller.accessToken = accessToken;
		controller.saveAccessToken(accessToken);

		controller.twitter.setOAuthAccessToken(accessToken);
		controller.state = TwitterOAuth.stateSuccess;
	}

	@Override
	public void gotOAuthRequestToken(RequestToken token) {
		// Requires controller.activity to be a monica; the cast below fails otherwise.
		controller.requestToken = token;
		
		// webブラウザで開く	
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(controller.requestToken.getAuthorizationURL()));
		((monica) controller.activity).twitterOAuth = controller;
		// Started with request code 2.
		controller.activity.startActivityForResult(intent, 2);
	}

	@Override
	public void onException(TwitterException ex, TwitterMethod method) {
		// Any failed Twitter call, whether token or tweet, sets the error state.
		controller.state = TwitterOAuth.stateError;

		ex.printStackTrace();
	}

	@Override
	public void updatedStatus(Status status) {
		// A completed updateStatus marks the tweet as successful.
		controller.state = TwitterOAuth.stateSuccess;
	}
}

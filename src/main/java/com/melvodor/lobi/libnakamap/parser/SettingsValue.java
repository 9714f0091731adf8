/*
 * Account settings read from a JSON response; each boolean flag is true only when its field reads
 * as the string "1".
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SettingsValue {
	public final boolean searchable;
	public final PushSettingsValue push;
	public final boolean autoAddFacebook;
	public final boolean autoAddEmail;
	public final boolean autoAddMixi;
	public final boolean autoAddTwitter;
	public final boolean receiveFriendsNotice;
	public final boolean receiveNewsNotice;

	public SettingsValue(final JSONObject json) {
		// optString returns an empty string for a missing key, so a missing flag reads as false.
		searchable = "1".equals(json.optString("searchable"));
		// A missing push object gives PushSettingsValue's default values, not a null push.
		push = new PushSettingsValue(json.optJSONObject("push"));
		autoAddFacebook = "1".equals(json.optString("auto_add_facebook"));
		autoAddEmail = "1".equals(json.optString("auto_add_email"));
		autoAddMixi = "1".equals(json.optString("auto_add_mixi"));
		autoAddTwitter = "1".equals(json.optString("auto_add_twitter"));
		receiveFriendsNotice = "1".equals(json.optString("receive_friends_notice"));
		receiveNewsNotice = "1".equals(json.optString("receive_news_notice"));
	}

}

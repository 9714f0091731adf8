/*
 * Posts a JSON array of app ids to the deliver-target URL as a runnable, together with the SDK
 * version, the OS name and the first advertising identifier. The Context comes from the
 * UrlSchemeCallback passed in. That callback constructs it with the ids of installed packages and
 * starts it on a new thread.
 */
package com.amoad.amoadsdk.deliver;

import android.content.Context;

import com.amoad.amoadsdk.http.HttpRequester;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

final class AppIdPoster implements Runnable {
	
	final UrlSchemeCallback		urlSchemeCallback;
	private final List<String>	appIds;
	
	AppIdPoster(final UrlSchemeCallback urlSchemeCallback, final List<String> appIds) {
		this.urlSchemeCallback = urlSchemeCallback;
		this.appIds = appIds;
	}
	
	public final void run() {
		final List<String> appIds = this.appIds;
		final Context context = urlSchemeCallback.context;
		
		final JSONArray	jArray = new JSONArray();
		for (final String appId : appIds) {
			jArray.put(appId);
		}
		
		final HashMap<String, String> params = new HashMap<String, String>();
		final String[] adIdentifiers = DeviceInfo.getAdIdentifiers(context);
		params.put("sdk_ver", "2.5");
		// Only element 0 of the identifiers is sent, so the array must have at least one entry.
		params.put("iid", adIdentifiers[0]);
		params.put("os", "android");
		params.put("appids", jArray.toString());
		HttpRequester.send("JSON-POST", DeliverTargetConfig.getDeliverTargetUrl(), params, null);
	}
}

package com.amoad.amoadsdk.deliver;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.amoad.amoadsdk.http.HttpCallback;

/**
 * レスポンスのパッケージ一覧のうち該当するものの APPID を送信する
 */
final class UrlSchemeCallback implements HttpCallback {
	
	Context context = null;
	
	public UrlSchemeCallback(final Context context) {
		this.context = context;
	}
	
	@Override
	public final void onResult(final String response) {
		// 該当するパッケージの APPID を集めて POST する
		final List<String> appIdList = new ArrayList<String>();
		try {
			// Each key is a package name and each value is the APPID to report for it. A missing
			// or malformed object throws and ends the loop.
			final JSONObject json = (new JSONObject(response)).getJSONObject("url_scheme_package_list");
			final Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				final String packageName = keys.next();
				// A JSONException partway through keeps the APPIDs already collected. Those are
				// still posted.
				if (AppChecker.isInstalled(this.context, packageName)) {
					final String appId = json.getString(packageName);
					appIdList.add(appId);
				}
			}
		} catch (final JSONException e) {
		}
		
		// An empty list, including one left after a parse failure, sends nothing.
		if (appIdList.size() > 0) {
			final Thread th = new Thread(new AppIdPoster(this, appIdList));
			// The poster looks up the advertising id, which blocks, so it runs on its own thread.
			th.start();
		}
	}
}

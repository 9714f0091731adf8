/*
 * Sends at most one deliver-target check per stored calendar day from a runnable. It compares
 * today's formatted date with the one kept in the "wall_activity_info" shared preferences. On a
 * new day it first saves the date, then issues a GET with a DeliverCheckCallback and a
 * UrlSchemeCallback. Because the date is written before the request, a failed request is not
 * retried that day.
 */
package com.amoad.amoadsdk.deliver;

import android.content.Context;
import android.text.format.DateUtils;

import com.amoad.amoadsdk.deliver.util.Clock;
import com.amoad.amoadsdk.deliver.util.PreferenceHelper;
import com.amoad.amoadsdk.http.HttpCallback;
import com.amoad.amoadsdk.http.HttpRequester;

/**
 * 毎日一度のみ、アプリの起動毎に表示対象者か否かの確認リクエストを発砲する
 */
final class DeliverCheckTask implements Runnable {
	
	private final Context context;
	
	DeliverCheckTask(final Context context) {
		this.context = context;
	}
	
	public final void run() {
		// The date string comes from formatDateTime with the device locale. A locale change alters
		// the text and can trigger a second check on the same day.
		final String today = DateUtils.formatDateTime(this.context, Clock.now().getTime(), DateUtils.FORMAT_SHOW_DATE);
		final String lastCheckDate = PreferenceHelper.getString(
			this.context.getSharedPreferences("wall_activity_info", Context.MODE_PRIVATE),
			"DeliverTarget_Last_Check_Date");
		if (!today.equals(lastCheckDate)) {
			PreferenceHelper.putString(
				this.context.getSharedPreferences("wall_activity_info", Context.MODE_PRIVATE),
				"DeliverTarget_Last_Check_Date",
				DateUtils.formatDateTime(this.context, Clock.now().getTime(), DateUtils.FORMAT_SHOW_DATE));
			
			final String[] adIdentifiers = DeviceInfo.getAdIdentifiers(context);
			final DeliverCheckCallback callback = new DeliverCheckCallback(this, adIdentifiers);
			final HttpCallback urlSchemeCallback = new UrlSchemeCallback(this.context);
			HttpRequester.request("GET", DeliverTargetConfig.getDeliverTargetUrl(), callback, urlSchemeCallback);
		}
		
	}
}

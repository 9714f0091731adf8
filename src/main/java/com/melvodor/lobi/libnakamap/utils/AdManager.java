/*
 * Keeps a single recommended-ad value in static fields, mirrored in TransactionDatastore, and
 * fetches it through ApiRequests when both copies are empty. getRecommendAdValue checks memory,
 * then the datastore, then starts a request whose callback saves the result and passes it on.
 * updateAdRecommend clears both copies and refetches when nothing was ever saved or the last save
 * is at least a day old. saveCache is the only place that sets sLastUpdateDate, so a value loaded
 * from the datastore leaves the timestamp null and the next updateAdRecommend refetches.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.AdHolder;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.RecommendAdValue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AdManager {

	/**
	 * 24 hours in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
	 */
	public static final long UPDATE_INTERVAL = 1000L * 60L * 60L * 24L;

	public static Date sLastUpdateDate = null;
	public static RecommendAdValue sRecommendAdValue = null;
	public static AdManager instance;

	private AdManager() {
	}

	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	/**
	 * A null ad stores nothing and leaves the timestamp unchanged. Setting sLastUpdateDate here
	 * starts the window that isRefreshAdValue measures.
	 */
	final void saveCache(RecommendAdValue recommendAdValue) {
		if (recommendAdValue != null) {
			sRecommendAdValue = recommendAdValue;
			TransactionDatastore.setChatAdValue(recommendAdValue);
			sLastUpdateDate = new Date();
		}
	}

	private void startAdRecommendsAPI(
			final ApiCallback<AdHolder> callback) {
		// Without a callback no request is sent. The token comes from the current user, and inline
		// is always "1".
		if (callback == null) {
			return;
		}
		final Map<String, String> params = new HashMap<String, String>();
		params.put("token", AccountDatastore.getCurrentUser().getToken());
		params.put("inline", "1");
		ApiRequests.getRecommendedAds(params, callback);
	}

	/**
	 * 広告情報を取得する。キャッシュが無い場合はAPIリクエストを行う。
	 */
	public void getRecommendAdValue(final Context context,
			final GetRecommendAdValueCallback callback) {
		if (callback == null || context == null) {
			return;
		}

		// The order is memory, then the datastore, and only then the network. The first two answer
		// synchronously. A datastore hit fills memory but does not set sLastUpdateDate.
		if (sRecommendAdValue != null) {
			callback.onRecommendAdValue(sRecommendAdValue);
		} else {
			final RecommendAdValue chat = TransactionDatastore
					.getChatAdValue();
			if (chat != null) {
				sRecommendAdValue = chat;
				callback.onRecommendAdValue(chat);
			} else {
				startAdRecommendsAPI(new GetRecommendAdValueApiCallback(this, context, callback));
			}
		}
	}

	public boolean isRefreshAdValue() {
		if (sLastUpdateDate == null) {
			return true;
		}

		final Date current = new Date();
		final long diff = current.getTime() - sLastUpdateDate.getTime();
		// Example: a save 25 hours ago gives a diff of 90,000,000, which is at least 86,400,000,
		// so a refresh is due.
		if (diff >= UPDATE_INTERVAL) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 広告情報を更新する(キャッシュ削除)
	 * 
	 * 前回の更新から24時間以内は更新しない。
	 * 
	 */
	public void updateAdRecommend(final Context context) {
		if (context == null) {
			throw new IllegalArgumentException("context is null.");
		}
		if (sLastUpdateDate == null || isRefreshAdValue()) {
			// Both copies are cleared before the request, so any getRecommendAdValue call made
			// while the request is pending starts its own request.
			sRecommendAdValue = null;
			TransactionDatastore.deleteChatAdValue();
			startAdRecommendsAPI(new UpdateAdRecommendApiCallback(this, context));
		}
	}

	public interface GetRecommendAdValueCallback {
		public void onRecommendAdValue(final RecommendAdValue recommendAdValue);

		public void onError();
	}

	/**
	 * APIリクエストにより広告を更新。 キャッシュはメモリとデータストアに保存。
	 */
	static class UpdateAdRecommendApiCallback extends ApiCallback<AdHolder> {
		final AdManager adManager;

		UpdateAdRecommendApiCallback(AdManager adManager, Context context) {
			super(context);
			this.adManager = adManager;
		}

		@Override
		public void onSuccess(AdHolder result) {
			adManager.saveCache(result.ad);
		}
	}

	/**
	 * 広告情報を取得する。APIリクエストが失敗すれば失敗通知。
	 */
	static class GetRecommendAdValueApiCallback extends ApiCallback<AdHolder> {
		final AdManager adManager;

		GetRecommendAdValueApiCallback(AdManager adManager, Context context,
				GetRecommendAdValueCallback callback) {
			super(context);
			this.adManager = adManager;
			this.callback = callback;
		}

		@Override
		public void onError(int status, String json) {
			super.onError(status, json);
			this.callback.onError();
		}

		@Override
		public void onFailure(Throwable t) {
			super.onFailure(t);
			this.callback.onError();
		}

		@Override
		public void onSuccess(AdHolder result) {
			// The caller receives result.ad even when it is null, although saveCache then stores
			// nothing.
			adManager.saveCache(result.ad);

			this.callback.onRecommendAdValue(result.ad);
		}

		final GetRecommendAdValueCallback callback;
	}
}

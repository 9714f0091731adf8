package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.AdHolder;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;

/**
 * 広告情報を取得する。APIリクエストが失敗すれば失敗通知。
 */
class AdManager$2 extends ApiCallback<AdHolder> {
	final AdManager adManager;

	AdManager$2(AdManager adManager, Context context,
			AdManager$GetRecommendAdValueCallback callback) {
		super(context);
                this.adManager = adManager;
		this.callback = callback;
	}

	@Override
	public void onError(int status, String json) {
		// The default error handling runs first, then the caller gets a failure signal with no
		// details.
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
		// The cache is filled before the caller hears of the result, so the caller's code can
		// already read the cache.
		adManager.saveCache(result.ad);

		// The value passed on may be null if the response carried none; saveCache ignores null but
		// this call still passes it on.
		this.callback.onRecommendAdValue(result.ad);
	}

	final AdManager$GetRecommendAdValueCallback callback;
}

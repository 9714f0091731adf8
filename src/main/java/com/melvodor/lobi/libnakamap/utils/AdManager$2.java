package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.net.APIRes$GetAdRecommends;
import com.melvodor.lobi.libnakamap.net.CoreAPI$DefaultAPICallback;

/**
 * 広告情報を取得する。APIリクエストが失敗すれば失敗通知。
 */
class AdManager$2 extends CoreAPI$DefaultAPICallback<APIRes$GetAdRecommends> {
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
	public void onError(Throwable t) {
		super.onError(t);
		this.callback.onError();
	}

	@Override
	public void onResponse(APIRes$GetAdRecommends result) {
		// The cache is filled before the caller hears of the result, so the caller's code can
		// already read the cache.
		adManager.saveCache(result.recommendAdValue);

		// The value passed on may be null if the response carried none; saveCache ignores null but
		// this call still passes it on.
		this.callback.onRecommendAdValue(result.recommendAdValue);
	}

	final AdManager$GetRecommendAdValueCallback callback;
}

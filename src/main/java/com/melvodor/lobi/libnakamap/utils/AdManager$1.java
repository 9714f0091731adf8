package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.AdHolder;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;

/**
 * APIリクエストにより広告を更新。 キャッシュはメモリとデータストアに保存。
 */
class AdManager$1 extends ApiCallback<AdHolder> {
	final AdManager adManager;

	AdManager$1(AdManager adManager, Context context) {
		super(context);
                this.adManager = adManager;
	}

	@Override
	public void onSuccess(AdHolder result) {
		// Only updates the caches and notifies no one, since updateAdRecommend takes no callback.
		adManager.saveCache(result.ad);
	}
}

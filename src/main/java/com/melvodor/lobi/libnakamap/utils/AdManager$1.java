package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.net.APIRes$GetAdRecommends;
import com.melvodor.lobi.libnakamap.net.CoreAPI$DefaultAPICallback;

/**
 * APIリクエストにより広告を更新。 キャッシュはメモリとデータストアに保存。
 */
class AdManager$1 extends CoreAPI$DefaultAPICallback<APIRes$GetAdRecommends> {
	final AdManager adManager;

	AdManager$1(AdManager adManager, Context context) {
		super(context);
                this.adManager = adManager;
	}

	@Override
	public void onResponse(APIRes$GetAdRecommends result) {
		// Only updates the caches and notifies no one, since updateAdRecommend takes no callback.
		adManager.saveCache(result.recommendAdValue);
	}
}

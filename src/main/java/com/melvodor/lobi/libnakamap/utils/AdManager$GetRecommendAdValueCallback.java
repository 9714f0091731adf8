package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.value.RecommendAdValue;

/**
 * Exactly one of the two methods is called per getRecommendAdValue request.
 */
public interface AdManager$GetRecommendAdValueCallback {
	public void onRecommendAdValue(final RecommendAdValue recommendAdValue);

	public void onError();
}

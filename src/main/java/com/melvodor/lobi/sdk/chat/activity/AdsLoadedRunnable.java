/*
 * Runnable that passes the held RecommendAdValue to onLoadChatAds on the activity of the
 * ChatAdsCallback it was built with.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.value.RecommendAdValue;

final class AdsLoadedRunnable implements Runnable
{
	final ChatAdsCallback owner;
	final RecommendAdValue ads;
	
	AdsLoadedRunnable(ChatAdsCallback o,RecommendAdValue adinfo)
	{
		owner = o;
		ads = adinfo;
	}
	
	@Override
	public final void run()
	{
		owner.activity.onLoadChatAds(ads);
	}
}

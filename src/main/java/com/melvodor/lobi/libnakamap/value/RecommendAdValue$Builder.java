package com.melvodor.lobi.libnakamap.value;

import java.util.List;

/**
 * 
 * ビルダー
 * 
 * 
 */
public final class RecommendAdValue$Builder {

	private boolean mAdmenuEnabled;
	private List<RecommendAdValue$AdValue> mAds;
	private boolean mInlineEnabled;
	private int mInlineInterval;

	/**
	 * 
	 * RecommendAdValue をベースにビルダーを生成する
	 * 
	 */
	public RecommendAdValue$Builder(final RecommendAdValue base) {
		mInlineEnabled = base.isInlineEnabled();
		mInlineInterval = base.getInlineInterval();
		mAdmenuEnabled = base.isAdmenuEnabled();
		// The list is shared with the base, not copied, so changes made through either one show in
		// both.
		mAds = base.getAds();
	}

	public RecommendAdValue$Builder() {
	}

	public final void setAds(final List<RecommendAdValue$AdValue> ads) {
		mAds = ads;
	}

	public final void setInterval(final int timed) {
		mInlineInterval = timed;
	}

	public final void setIsEnabled(final boolean enabled) {
		mInlineEnabled = enabled;
	}

	/**
	 * 
	 * RecommendAdValue を生成する
	 * 
	 */
	public final RecommendAdValue build() {
		// With the no-argument constructor, fields that were never set stay at the Java defaults:
		// false, 0 and a null ad list.
		return new RecommendAdValue(mInlineEnabled, mInlineInterval,
				mAdmenuEnabled, mAds);
	}

};

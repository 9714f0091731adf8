package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 広告レコメンドのパラメータクラス
 * 
 * 
 */
public class RecommendAdValue implements Serializable {

	private static final long serialVersionUID = 2171439152411761895L;

	final private boolean mInlineEnabled;
	final private int mInlineInterval;
	final private boolean mAdmenuEnabled;
	final private List<RecommendAdValue$AdValue> mAds;

	public List<RecommendAdValue$AdValue> getAds() {
		return mAds;
	}

	public int getInlineInterval() {
		return mInlineInterval;
	}

	public boolean isAdmenuEnabled() {
		return mAdmenuEnabled;
	}

	public boolean isInlineEnabled() {
		return mInlineEnabled;
	}

	public RecommendAdValue(final boolean isInlineEnabled,
			final int inlineInterval, final Boolean isAdmenuEnabled,
			final List<RecommendAdValue$AdValue> ads) {
		mInlineEnabled = isInlineEnabled;
		mInlineInterval = inlineInterval;
		mAdmenuEnabled = isAdmenuEnabled;
		mAds = ads;
	}

	public RecommendAdValue(final JSONObject source) {
		final JSONObject inlineJsonObject = source.optJSONObject("inline");
		// A missing "inline" object or field falls back to "0", which reads as disabled; only the
		// exact string "1" enables it.
		mInlineEnabled = JSONUtil.getString(inlineJsonObject, "enabled", "0")
				.equals("1");
		// Defaults to 10 when absent. A non-numeric value throws NumberFormatException from the
		// constructor.
		mInlineInterval = Integer.parseInt(JSONUtil.getString(
				inlineJsonObject, "interval", "10"));
		final JSONObject admenuJsonObject = source.optJSONObject("admenu");
		mAdmenuEnabled = JSONUtil.getString(admenuJsonObject, "enabled", "0")
				.equals("1");
		final JSONArray adsJsonArray = source.optJSONArray("ads");
		// Always a non-null list. Ad entries that are not JSON objects are skipped silently.
		mAds = new ArrayList<RecommendAdValue$AdValue>();
		if (adsJsonArray != null) {
			for (int i = 0, l = adsJsonArray.length(); i < l; i++) {
				final JSONObject obj = adsJsonArray.optJSONObject(i);
				if (obj != null) {
					mAds.add(new RecommendAdValue$AdValue(obj));
				}
			}
		}
	}
}

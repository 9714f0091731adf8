/*
 * Holds the ad-recommendation settings returned by the server: whether inline ads are on and their
 * interval, whether the ad menu is on, and a list of AdValue entries. Both it and AdValue can be
 * built from a JSONObject, where flags arrive as strings compared with "1", or from explicit
 * arguments. Builder copies an existing value's fields, lets the ads, interval and inline flag be
 * replaced, and calls the full constructor in build. Both classes are Serializable with fixed
 * serialVersionUIDs, so stored copies stay readable while the field layout does not change.
 */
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
	final private List<AdValue> mAds;

	public List<AdValue> getAds() {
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

	/**
	 * The Boolean argument is unboxed on assignment, so passing null throws NullPointerException.
	 * The ads list is kept by reference, not copied.
	 */
	public RecommendAdValue(final boolean isInlineEnabled,
			final int inlineInterval, final Boolean isAdmenuEnabled,
			final List<AdValue> ads) {
		mInlineEnabled = isInlineEnabled;
		mInlineInterval = inlineInterval;
		mAdmenuEnabled = isAdmenuEnabled;
		mAds = ads;
	}

	public RecommendAdValue(final JSONObject source) {
		final JSONObject inlineJsonObject = source.optJSONObject("inline");
		// Only the exact string "1" counts as enabled; "0", "true" or any other value gives false.
		mInlineEnabled = JSONUtil.getString(inlineJsonObject, "enabled", "0")
				.equals("1");
		// Parsed with Integer.parseInt, so "interval":"5" yields 5, and a non-numeric value throws
		// NumberFormatException.
		mInlineInterval = Integer.parseInt(JSONUtil.getString(
				inlineJsonObject, "interval", "10"));
		final JSONObject admenuJsonObject = source.optJSONObject("admenu");
		mAdmenuEnabled = JSONUtil.getString(admenuJsonObject, "enabled", "0")
				.equals("1");
		final JSONArray adsJsonArray = source.optJSONArray("ads");
		// The list is always created, so a missing "ads" array gives an empty list rather than
		// null. Elements that are not objects are skipped; for example, [{...}, 3, {...}] gives
		// two entries.
		mAds = new ArrayList<AdValue>();
		if (adsJsonArray != null) {
			for (int i = 0, l = adsJsonArray.length(); i < l; i++) {
				final JSONObject obj = adsJsonArray.optJSONObject(i);
				if (obj != null) {
					mAds.add(new AdValue(obj));
				}
			}
		}
	}

	public static class AdValue implements Serializable {
		final private String mId;
		final private int mIsNew;
		final private String mName;
		final private String mCompany;
		final private String mIcon;
		final private String mDescription;
		final private String mBanner;
		final private String mPackageName;
		final private String mLinkUrl;

		public String getBanner() {
			return mBanner;
		}

		public String getCompany() {
			return mCompany;
		}

		public String getDescription() {
			return mDescription;
		}

		public String getIcon() {
			return mIcon;
		}

		public String getId() {
			return mId;
		}

		public int getIsNew() {
			return mIsNew;
		}

		public String getLinkUrl() {
			return mLinkUrl;
		}

		public String getName() {
			return mName;
		}

		public String getPackageName() {
			return mPackageName;
		}

		public AdValue(final String id, final int isNew, final String name,
				final String company, final String icon,
				final String description, final String banner,
				final String package_name, final String link_url) {
			mId = id;
			mIsNew = isNew;
			mName = name;
			mCompany = company;
			mIcon = icon;
			mDescription = description;
			mBanner = banner;
			mPackageName = package_name;
			mLinkUrl = link_url;
		}

		public AdValue(final JSONObject source) {
			mId = JSONUtil.getString(source, "ad_id", null);
			final String isNew = JSONUtil.getString(source, "is_new", "0");
			// An empty is_new string becomes "0" before parsing, so "" gives 0 and "1" gives 1.
			// Other non-numeric text still throws NumberFormatException.
			mIsNew = Integer.parseInt(isNew.length() == 0 ? "0" : isNew);
			mName = JSONUtil.getString(source, "name", null);
			mCompany = JSONUtil.getString(source, "company", null);
			mIcon = JSONUtil.getString(source, "icon", null);
			mDescription = JSONUtil.getString(source, "description", null);
			mBanner = JSONUtil.getString(source, "banner", null);
			mPackageName = JSONUtil.getString(source, "package", null);
			mLinkUrl = JSONUtil.getString(source, "link_url", null);
		}

		private static final long serialVersionUID = 8498310162309796872L;

	}

	/**
	 * 
	 * ビルダー
	 * 
	 * 
	 */
	public static final class Builder {

		private boolean mAdmenuEnabled;
		private List<AdValue> mAds;
		private boolean mInlineEnabled;
		private int mInlineInterval;

		/**
		 * 
		 * RecommendAdValue をベースにビルダーを生成する
		 * 
		 */
		public Builder(final RecommendAdValue base) {
			mInlineEnabled = base.isInlineEnabled();
			mInlineInterval = base.getInlineInterval();
			mAdmenuEnabled = base.isAdmenuEnabled();
			// Takes the base's list reference, so the built value and base share one list object.
			mAds = base.getAds();
		}

		/**
		 * Leaves both flags false, the interval 0 and ads null until they are set.
		 */
		public Builder() {
		}

		public final void setAds(final List<AdValue> ads) {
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
			return new RecommendAdValue(mInlineEnabled, mInlineInterval,
					mAdmenuEnabled, mAds);
		}

	}
}

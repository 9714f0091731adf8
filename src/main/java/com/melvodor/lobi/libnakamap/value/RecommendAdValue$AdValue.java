package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The ads list is stored in serialized form, so changing these fields or serialVersionUID breaks
 * reading older cached values.
 */
public class RecommendAdValue$AdValue implements Serializable {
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

	public RecommendAdValue$AdValue(final String id, final int isNew, final String name,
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

	public RecommendAdValue$AdValue(final JSONObject source) {
		// Every string field defaults to null when the key is absent, so getters may return null.
		mId = JSONUtil.getString(source, "ad_id", null);
		final String isNew = JSONUtil.getString(source, "is_new", "0");
		// An empty "is_new" is treated as 0 before parsing. Any other non-numeric text throws
		// NumberFormatException.
		mIsNew = Integer.parseInt(isNew.length() == 0 ? "0" : isNew);
		mName = JSONUtil.getString(source, "name", null);
		mCompany = JSONUtil.getString(source, "company", null);
		mIcon = JSONUtil.getString(source, "icon", null);
		mDescription = JSONUtil.getString(source, "description", null);
		mBanner = JSONUtil.getString(source, "banner", null);
		// The JSON key is "package", not "package_name".
		mPackageName = JSONUtil.getString(source, "package", null);
		mLinkUrl = JSONUtil.getString(source, "link_url", null);
	}

	private static final long serialVersionUID = 8498310162309796872L;

}

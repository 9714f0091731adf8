package com.melvodor.lobi.libnakamap.value;

/**
 * A copy of a group with some of its fields changed.
 */
public class GroupValueBuilder extends GroupJsonBuilder {

	public GroupValueBuilder(final GroupValue group) {
		super(group.toJson());
	}

	public void setWallpaper(final String wallpaper) {
		ValueJson.put(mJson, "wallpaper", wallpaper);
	}

	/**
	 * Copies again on build, so setters called after it leave the built group unchanged.
	 */
	public GroupValue build() {
		return new GroupValue(ValueJson.copy(mJson));
	}
}

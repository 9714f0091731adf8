package com.melvodor.lobi.libnakamap.value;

/**
 * A copy of a group's details with some of its fields changed.
 */
public class GroupDetailValueBuilder extends GroupJsonBuilder {

	public GroupDetailValueBuilder(final GroupDetailValue detail) {
		super(detail.toJson());
	}

	/**
	 * Copies again on build, so setters called after it leave the built value unchanged.
	 */
	public GroupDetailValue build() {
		return new GroupDetailValue(ValueJson.copy(mJson));
	}
}

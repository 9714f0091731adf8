/*
 * Immutable name and uid pair read by ProfileNameUidParser.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class ProfileNameUid {
	public final String name;
	public final String uid;

	public ProfileNameUid(final String name, final String uid) {
		this.name = name;
		this.uid = uid;
	}
}

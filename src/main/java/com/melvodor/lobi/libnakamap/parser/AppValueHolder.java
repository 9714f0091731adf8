/*
 * Holds one AppValue in a final field that the constructor sets once.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.AppValue;

public final class AppValueHolder {

    public final AppValue appValue;

	public AppValueHolder(AppValue appValue) {
		super();
		this.appValue = appValue;
	}
}

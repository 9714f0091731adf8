/*
 * Holds the ObjectValue that ObjectParser builds from a response object.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.ObjectValue;

public final class ObjectResult {
	
	public final ObjectValue object;

	public ObjectResult(final ObjectValue object) {
		this.object = object;
	}
	
}

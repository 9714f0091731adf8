/*
 * Copies the given stamps into its own list, so later changes to the caller's list do not show
 * here.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.StampValue;

import java.util.ArrayList;
import java.util.List;

public final class StampListResult {
	
	public final List<StampValue> stamps = new ArrayList<StampValue>();

	public StampListResult(final List<StampValue> stamps) {
		this.stamps.addAll(stamps);
	}
}

package com.amoad.amoadsdk.deliver;

import java.util.regex.Pattern;

/**
 * 空 URL (xapp://empty) を判定するためのパターンを持つ。
 */
public class EmptyUrlFilter extends AdBase {
	
	/**
	 * Matches only at the start of the URL and ignores case. A longer URL that begins with this
	 * scheme also matches.
	 */
	protected static final Pattern emptyUrlPattern = Pattern.compile("^xapp://empty", Pattern.CASE_INSENSITIVE);
	
}

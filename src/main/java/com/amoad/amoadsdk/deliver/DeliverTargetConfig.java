/*
 * Builds the deliver-target URL from a base URI held in Settings2. The test-mode flag picks the
 * test key over the normal one and is shared statically by all callers.
 */
package com.amoad.amoadsdk.deliver;

public final class DeliverTargetConfig {
	
	private static boolean	testMode	= false;
	private static Settings2	settings2	= new Settings2();
	
	public static String getDeliverTargetUrl() {
		String uri = testMode ? settings2.get("APSDK_KEY_URI_DELIVER_TARGET_TEST") : settings2.get("APSDK_KEY_URI_DELIVER_TARGET");
		
		// The path is appended without a separator, so the stored base must end with "/".
		return  uri+"deliver/v1/usp";
	}
	
	/**
	 * SDK がテストモードかどうかを設定する
	 *
	 * @param b
	 *            テストモードの場合は <code>true</code>
	 */
	public static void setTestMode(final Boolean b) {
		// Unboxes b, so null is not accepted.
		testMode = b.booleanValue();
	}
}

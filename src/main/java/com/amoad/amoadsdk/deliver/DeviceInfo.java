/*
 * Returns a two-element array holding an ad identifier and, as text, whether ad tracking is
 * limited. A random UUID is created once and kept in private preferences as the fallback id. When
 * the Google Play services advertising ID can be read, it replaces both entries. If any of the
 * four caught failures occurs, the stored id is returned with "true".
 */
package com.amoad.amoadsdk.deliver;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public final class DeviceInfo {
	public static String[] getAdIdentifiers(
			final Context mContext) {
		SharedPreferences preferences = mContext
				.getSharedPreferences("amoadsdk_temporary_ad_info", Context.MODE_PRIVATE);
		String adid = preferences.getString("temporary_ad_id", "");
		if (adid == "") {
			adid = UUID.randomUUID().toString();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("temporary_ad_id", adid);
			editor.commit();
		}

		String[] identifiers = { adid, String.valueOf(true) };

		try {
			// The library throws IllegalStateException when called on the main thread, so a
			// main-thread call falls through to the stored id.
			AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient
					.getAdvertisingIdInfo(mContext);
			String advertisingId = advertisingIdInfo.getId();
			boolean isLimitAd = advertisingIdInfo
					.isLimitAdTrackingEnabled();

			identifiers[0] = advertisingId;
			identifiers[1] = String.valueOf(isLimitAd);

			// Saving the advertising ID under the same key means a later failed lookup returns it
			// instead of the first UUID.
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("temporary_ad_id", advertisingId);
			editor.commit();

		} catch (IllegalStateException e) {
			// the temporary id is returned instead
		} catch (IOException e) {
			// the temporary id is returned instead
		} catch (GooglePlayServicesNotAvailableException e) {
			// the temporary id is returned instead
		} catch (GooglePlayServicesRepairableException e) {
			// the temporary id is returned instead
		}

		return identifiers;
	}

}

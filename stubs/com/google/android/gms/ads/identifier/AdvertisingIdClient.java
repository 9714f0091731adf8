/*
 * Stand-in for Google Play services' advertising id client
 * (com.google.android.gms.ads.identifier.AdvertisingIdClient), which can't be had here. Like the
 * service, it keeps one random id for the device, made on first use and kept from then on (here in
 * the app's preferences). Only the members that the tracking SDK calls are here.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AdvertisingIdClient {

	/**
	 * Unlike Play services, allowed on the main thread.
	 */
	public static Info getAdvertisingIdInfo(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
		String id = preferences.getString("id", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			preferences.edit().putString("id", id).commit();
		}
		return new Info(id);
	}

	public static final class Info {
		private final String id;

		Info(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}
}

package com.melvodor.lobi.sdk.activity.group;

import com.melvodor.lobi.libnakamap.components.Indexer;
import com.melvodor.lobi.libnakamap.value.UserContactValue;

import java.util.Locale;

/**
 * Lists a contact under the first letter of its name, "#" for a contact without a name.
 */
final class ContactIndexer implements Indexer<UserContactValue> {

	@Override
	public final String getIndex(UserContactValue contact) {
		String name = contact.getName();
		if (name == null || name.length() == 0) {
			return "#";
		}
		// Upper-cased in the device's locale: in a Turkish locale "ida" is listed under "İ", not
		// "I".
		return name.substring(0, 1).toUpperCase(Locale.getDefault());
	}

}

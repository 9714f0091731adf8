/*
 * Datastore callback that receives a group's stamp list. It sets the edit screen's stamp button
 * from the list size, and goes through runOnUiThread so the button changes on the UI thread
 * whatever thread delivered the result.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.DatastoreCallback;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import java.util.List;

final class ChatEditStampListCallback implements DatastoreCallback {
	
	final ChatEditActivity activity;
	final GroupDetailValue detail;

	ChatEditStampListCallback(final ChatEditActivity activity, final GroupDetailValue detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public final void onResult(final Object object) {
		final List list = (List) object;
		this.activity.runOnUiThread(new StampButtonRunnable(this, list));
	}

}

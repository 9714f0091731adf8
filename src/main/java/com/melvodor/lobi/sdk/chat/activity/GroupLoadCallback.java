/*
 * Loads the group for the group info screen. If the datastore returns a cached group, it is shown
 * through ShowGroupRunnable on the UI thread. Otherwise the group is fetched from the server with
 * the current user's token, and the payload is shown through ShowFetchedGroupRunnable. A failed
 * fetch is only printed, so the screen gets no update from this call.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.DatastoreCallback;
import com.melvodor.lobi.libnakamap.parser.ApiException;
import com.melvodor.lobi.libnakamap.parser.GroupPayload;
import com.melvodor.lobi.libnakamap.parser.LobiApi;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.GroupValue;

import java.util.HashMap;
import java.util.Map;

final class GroupLoadCallback implements DatastoreCallback {
	
	final ChatGroupInfoActivity activity;
	final String uid;

	GroupLoadCallback(final ChatGroupInfoActivity activity, final String uid) {
		this.activity = activity;
		this.uid = uid;
	}

	@Override
	public final void onResult(final Object obj) {
		final GroupValue group = (GroupValue) obj;
		// A null result means nothing is cached for this uid.
		if (group != null) {
			this.activity.runOnUiThread(new ShowGroupRunnable(this, group));
		} else {
			// nothing cached, fetch the group from the server
			Log.v("lobi-sdk", "[groupInfo] no group cache!");
			final Map<String, String> params = new HashMap<String, String>();
			params.put("count", "0");
			params.put("members_count", "1");
			params.put("uid", this.uid);
			// The token comes from the account datastore's current user, not from the activity.
			params.put("token", AccountDatastore.getCurrentUser().getToken());
			try {
				// The fetch returns its result directly on the thread that delivered onResult.
				// Only the display moves to the UI thread.
				final GroupPayload result = LobiApi.getGroup(params);
				this.activity.runOnUiThread(new ShowFetchedGroupRunnable(this, result));
			} catch (final ApiException e) {
				e.printStackTrace();
			}
		}
	}

}

/*
 * Opens the profile of the tapped search row. The user comes from the row's UserViewHolder tag and
 * the optional group id from the activity's intent extras; both are passed with the current
 * account to the profile start method.
 */
package com.melvodor.lobi.sdk.activity.friend;

import android.os.Bundle;
import android.view.View;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.activity.profile.ProfileActivity;

final class UserClickListener
implements View.OnClickListener {

	UserClickListener(SearchFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		UserViewHolder holderUser = (UserViewHolder) v.getTag();
		Bundle extras = activity.getIntent().getExtras();
		String gid = extras.getString(SearchFriendActivity.EXTRA_OPT_GID);
		UserValue user = holderUser.user;
		ProfileActivity.startProfileFromContactList(
				AccountDatastore.getCurrentUser(), user, gid);
	}

	/* properties */

	final SearchFriendActivity activity;

}

/*
 * API callback that, when the user lookup succeeds, starts the profile screen with both the held
 * UserValue and the one from the UserResult.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.UserResult;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.activity.profile.ProfileActivity;

final class ProfileOpenCallback extends ApiCallback
{
	final ChatReplyHelper owner;
	final UserValue user;
	
	ProfileOpenCallback(ChatReplyHelper originator,Context c,UserValue u)
	{
		super(c);
		owner= originator;
		user = u;
	}

	@Override
	public final void onSuccess(final Object result) {
		// Any result other than a UserResult throws here.
		final UserResult ur = (UserResult) result;
		ProfileActivity.startProfile(user,ur.user);
	}
}

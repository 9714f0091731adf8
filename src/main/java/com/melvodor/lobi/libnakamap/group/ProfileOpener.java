/*
 * API callback that, after a user lookup succeeds, opens the profile screen with the user given at
 * construction and the user in the UserResult payload.
 */
package com.melvodor.lobi.libnakamap.group;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.UserResult;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.activity.profile.ProfileActivity;

final class ProfileOpener extends ApiCallback
{
    final GroupDetailFragment fragment;
    final UserValue user;

    ProfileOpener(GroupDetailFragment fragment, Context context, UserValue user)
    {
        super(context);
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onSuccess(Object param)
    {
        UserResult result = (UserResult) param;
        super.onSuccess(result);
        // The constructor's user goes first and the fetched user second, the same order
        // ProfileClickListener uses with the current account.
        ProfileActivity.startProfile(this.user, result.user);
    }
}

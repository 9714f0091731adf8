/*
 * Click handler for a member entry that opens a profile screen. It passes the current account,
 * read from AccountDatastore at click time, together with the member's user.
 */
package com.melvodor.lobi.libnakamap.group;

import android.view.View;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.MemberValue;
import com.melvodor.lobi.sdk.activity.profile.ProfileActivity;

final class ProfileClickListener implements View.OnClickListener
{
    final GroupDetailFragment fragment;
    final MemberValue member;

    ProfileClickListener(GroupDetailFragment fragment, MemberValue member)
    {
        this.fragment = fragment;
        this.member = member;
    }

    @Override
    public void onClick(View v)
    {
        ProfileActivity.startProfile(AccountDatastore.getCurrentUser(),
                member.getUser());
    }
}

/*
 * Marks the shared toggle selected, gives the clicked view a selector background, then hands the
 * member to the fragment so it can update that member's background.
 */
package com.melvodor.lobi.libnakamap.group;

import android.view.View;

import com.melvodor.lobi.libnakamap.value.MemberValue;
import com.melvodor.lobi.sdk.R;

final class BackgroundSelectListener implements View.OnClickListener
{
    final GroupDetailFragment fragment;
    final ToggleFlag toggle;
    final MemberValue member;

    BackgroundSelectListener(GroupDetailFragment fragment, ToggleFlag toggle, MemberValue member)
    {
        this.fragment = fragment;
        this.toggle = toggle;
        this.member = member;
    }

    @Override
    public void onClick(View v)
    {
        // The flag is set before the fragment call, so that call already sees it as true.
        toggle.selected = true;
        v.setBackgroundResource(R.drawable.lobi_notification_background_selector);
        fragment.updateMemberBackground(member);
    }
}

/*
 * Click handler for saving group settings. It reads the current name and description from the two
 * edit fields on the settings activity. It passes them to postChanges with the group, user and
 * host activity, but only when hasTextChanges reports a change.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.UIEditText;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

final class SaveSettingsClickListener implements View.OnClickListener {
    final ChatGroupInfoSettingsActivity activity;
    final GroupValue group;
    final UserValue user;
    final ChatGroupInfoSettingsActivity hostActivity;

    SaveSettingsClickListener(ChatGroupInfoSettingsActivity activity, GroupValue group,
            UserValue user, ChatGroupInfoSettingsActivity hostActivity) {
        this.activity = activity;
        this.group = group;
        this.user = user;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onClick(View v) {
        // The fields are looked up on every click, so the text that is sent is what is on screen
        // at that moment.
        final UIEditText nameEdit = (UIEditText) activity
                .findViewById(R.id.lobi_chat_group_info_settings_group_name);
        final String n = nameEdit.getText().toString();
        final UIEditText descEdit = (UIEditText) activity
                .findViewById(R.id.lobi_chat_group_info_settings_group_description);
        final String d = descEdit.getText().toString();
        // When hasTextChanges returns false, the click does nothing at all.
        if (activity.hasTextChanges(n, d)) {
            activity.postChanges(n, d, group, user, hostActivity);
        }
    }
}

package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * Handing a group's lead to a member ("/grouplist/chat/info/settings/change_leader"). In its plainest form: its layout with the action bar.
 */
public class ChatGroupInfoLeaderChange extends PathRoutedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_group_info_settings_change_leader_activity);
    }
}

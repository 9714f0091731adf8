/*
 * Shows one group's members by placing a GroupDetailFragment for the intent's "gid" extra into the
 * screen's list container.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.group.GroupDetailFragment;
import com.melvodor.lobi.sdk.R;

/**
 * A group's members ("/grouplist/chat/info/members", extra "gid"), shown by a GroupDetailFragment.
 */
public class ChatMemberActivity extends PathRoutedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_members);
        // Only on a first start: after a restore the fragment manager brings the fragment back
        // itself, and adding another here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lobi_chat_member_list, GroupDetailFragment.newInstance(getIntent().getStringExtra("gid")))
                    .commit();
        }
    }
}

package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * Writing a chat to a group ("/grouplist/chat/edit"). In its plainest form: its layout with the
 * action bar and the shout button.
 */
public class ChatEditActivity extends PathRoutedActivity {

    ChatEditShoutButton mShoutButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_chat_edit_activity);
        mShoutButton = (ChatEditShoutButton) findViewById(R.id.lobi_chat_edit_shout);
    }
}

package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * The replies to a chat ("/grouplist/chat/reply"). In its plainest form: its layout with the action bar.
 */
public class ChatReplyActivity extends PathRoutedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_chat_reply_activity);
    }
}

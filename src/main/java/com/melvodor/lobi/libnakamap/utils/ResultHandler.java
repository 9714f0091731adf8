package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.melvodor.lobi.libnakamap.parser.Invitation;
import com.melvodor.lobi.sdk.R;

/**
 * Puts a group's invitation on the clipboard: its message and URL, to paste where one invites.
 */
public final class ResultHandler {
    public static void handle(Context context, Invitation invitation) {
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Joined by one space; a null message or url shows as the text "null".
        clipboard.setText(invitation.message + " " + invitation.url);
        Toast.makeText(context, R.string.lobi_chat_copy_done, Toast.LENGTH_SHORT).show();
    }
}

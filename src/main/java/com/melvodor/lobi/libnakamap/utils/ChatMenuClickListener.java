/*
 * Shows the given ChatPopupMenu as a drop-down anchored to the tapped view, which lets
 * ChatMessageHolder attach a per-row menu to its more button.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.ChatPopupMenu;

final class ChatMenuClickListener implements View.OnClickListener {
    final ChatMessageHolder owner;
    final ChatPopupMenu popup;

    ChatMenuClickListener(ChatMessageHolder owner, ChatPopupMenu popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.showAsDropDown(view);
    }
}

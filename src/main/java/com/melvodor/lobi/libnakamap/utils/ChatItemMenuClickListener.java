/*
 * Shows the given ChatPopupMenu as a drop-down anchored to the tapped view, which lets
 * ChatItemHolder attach a per-row menu to its more button.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.ChatPopupMenu;

final class ChatItemMenuClickListener implements View.OnClickListener {
    final ChatItemHolder owner;
    final ChatPopupMenu popup;
    ChatItemMenuClickListener(ChatItemHolder owner, ChatPopupMenu popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.showAsDropDown(view);
    }
}

package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The menu of a chat row, shown below the row's menu button; its items close it.
 */
public class ChatPopupMenu extends PopupWindow {

    public ChatPopupMenu(Context context) {
        super(context);
    }
}

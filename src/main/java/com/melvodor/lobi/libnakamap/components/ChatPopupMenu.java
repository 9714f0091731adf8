package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The menu of a chat row: a column of actions shown as a drop-down at the row's menu button. A
 * tap closes it and runs the action.
 */
public class ChatPopupMenu extends PopupWindow {
    private final LinearLayout items;

    public ChatPopupMenu(Context context) {
        super(context);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        setContentView(items);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Focusable lets the popup take key events, so back closes it.
        setFocusable(true);
    }

    public void addItem(int textId, final Runnable action) {
        final TextView item = new TextView(items.getContext());
        item.setText(textId);
        item.setTextColor(0xff333333);
        // 12 dp of padding on each side, e.g. 36 px at density 3.
        final int padding = (int) (12 * items.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the action runs, so the menu is gone even if the action throws.
                dismiss();
                action.run();
            }
        });
        items.addView(item);
    }

    /**
     * The rows, in the order they were added.
     */
    public LinearLayout getItems() {
        return items;
    }
}

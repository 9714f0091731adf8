/*
 * A header view that inflates its layout into itself and fills the group's icon and description
 * from a GroupValue.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.sdk.R;

/**
 * The head of a group's chat: the group's icon and description.
 */
public class ChatHeaderComponent extends LinearLayout {
    /**
     * Inflated into this view itself, so findViewById on it reaches the header's child views.
     */
    public ChatHeaderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.lobi_chat_list_header_layout, this);
    }

    /**
     * The group must not be null; the views are looked up again on each call, not cached.
     */
    public void setGroup(GroupValue group) {
        ((ImageLoaderView) findViewById(R.id.lobi_chat_list_header_group_icon)).loadImage(group.getIcon());
        ((TextView) findViewById(R.id.lobi_chat_list_members_description)).setText(group.getDescription());
    }
}

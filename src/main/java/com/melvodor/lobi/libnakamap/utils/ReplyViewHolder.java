/*
 * Caches the views of one reply slot. Each lookup searches inside the slot's own root, so two
 * slots in the same row keep separate references even though their ids match.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.CustomTextView;
import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.sdk.R;

public final class ReplyViewHolder {
    public final TextView name, date, pictureCount;
    public final ImageLoaderView icon, picture;
    public final FrameLayout pictureContainer;
    public final CustomTextView message;
    public final View readMark;

    /**
     * rootView must not be null. A missing id leaves its field null instead of failing here, and a
     * view of another type fails the cast.
     */
    public ReplyViewHolder(View rootView) {
        super();

        name = (TextView) rootView.findViewById(R.id.lobi_chat_reply_name);
        date = (TextView) rootView.findViewById(R.id.lobi_chat_reply_date);
        icon = (ImageLoaderView) rootView
                .findViewById(R.id.lobi_chat_reply_icon);

        pictureContainer = (FrameLayout) rootView
                .findViewById(R.id.lobi_chat_reply_picture_container);
        picture = (ImageLoaderView) rootView
                .findViewById(R.id.lobi_chat_reply_picture);

        // The read-mark and picture-count ids are the same as in the chat row layouts, but they
        // are searched only within this reply slot.
        readMark = rootView
                .findViewById(R.id.lobi_chat_list_item_read_mark);

        message = (CustomTextView) rootView
                .findViewById(R.id.lobi_chat_reply_message);

        pictureCount = (TextView) rootView
                .findViewById(R.id.lobi_chat_list_item_picture_count);
    }
}

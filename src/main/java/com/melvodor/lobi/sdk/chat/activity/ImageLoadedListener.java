/*
 * Marks a chat row item as loaded when its image finishes loading, then asks the adapter to redraw
 * its rows.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.components.OnImageLoadedListener;
import com.melvodor.lobi.libnakamap.utils.ChatRowItem;

final class ImageLoadedListener implements OnImageLoadedListener {
    @Override
    public final void onImageLoaded(ImageView imageView) {
        // The image view's tag must be the ChatRowItem it shows; any other tag throws
        // ClassCastException, and a null tag fails at setImageLoaded.
        ChatRowItem item = (ChatRowItem) imageView.getTag();
        item.setImageLoaded(true);
        adapter.notifyDataSetChanged();
    }

    ImageLoadedListener(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    final ChatListAdapter adapter;
}

/*
 * Opens the adapter's image zoomer over a chat image that was tapped.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.app.Activity;
import android.widget.ImageView;

/**
 * zoom listener
 */
final class ImageZoomListener implements OnImageClickListener {

    ImageZoomListener(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onImageClick(ImageView imageView) {
        // The view's context must be an Activity, because the zoomer is given its window; any
        // other context fails the cast.
        adapter.imageZoomer.show(imageView,
                ((Activity) imageView.getContext()).getWindow());
    }

    final ChatListAdapter adapter;

}

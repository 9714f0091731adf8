package com.melvodor.lobi.sdk.chat.activity;

import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.components.OnImageLoadedListener;

/**
 * Image listener whose onImageLoaded does nothing when an image arrives.
 */
final class EmptyImageCallback implements OnImageLoadedListener {
    final ChatGroupInfoSettingsActivity activity;

    EmptyImageCallback(ChatGroupInfoSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageLoaded(ImageView iv) {
    }

}

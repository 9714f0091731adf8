package com.melvodor.lobi.sdk.chat.activity;

import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.components.OnImageListener;

/**
 * Image listener whose onImage does nothing when an image arrives.
 */
final class EmptyImageCallback implements OnImageListener {
    final ChatGroupInfoSettingsActivity activity;

    EmptyImageCallback(ChatGroupInfoSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImage(ImageView iv) {
    }

}

/*
 * Click handler that shows the clicked image in the given light box over the window of the
 * activity that owns the view.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.components.LightBox;

final class ImagePreviewClickListener implements View.OnClickListener {
    final LightBox lightBox;
    final ChatGroupInfoSettingsActivity activity;

    ImagePreviewClickListener(ChatGroupInfoSettingsActivity activity,
            LightBox lightBox) {
        this.activity = activity;
        this.lightBox = lightBox;
    }

    @Override
    public final void onClick(View v) {
        // The listener must be attached only to an ImageView whose context is an Activity, or
        // these casts throw ClassCastException.
        final ImageView iv = (ImageView) v;
        lightBox.show(iv, ((Activity) v.getContext()).getWindow());
    }

}

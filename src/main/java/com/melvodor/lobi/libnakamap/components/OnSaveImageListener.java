package com.melvodor.lobi.libnakamap.components;

import android.view.View;

/**
 * Told when the picture a LightBox shows (view, an ImageView) is to be saved.
 */
public interface OnSaveImageListener {
    /**
     * Called on a long tap, which leaves the box open.
     */
    void onSaveImage(View view);
}

package com.melvodor.lobi.libnakamap.components;

import android.view.View;

/**
 * Told when a LightBox shows a picture (view) that a long tap saves.
 */
public interface OnSaveImageHintListener {
    /**
     * Called right after the picture is shown.
     */
    void onSaveImageHint(View view);
}

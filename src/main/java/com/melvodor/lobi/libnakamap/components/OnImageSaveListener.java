package com.melvodor.lobi.libnakamap.components;

import android.view.View;

/**
 * Told when the picture of a view was saved to the gallery.
 */
public interface OnImageSaveListener {
    /**
     * view is the view whose picture was saved.
     */
    void onImageSave(View view);
}

package com.melvodor.lobi.libnakamap.components;

import android.widget.ImageView;

/**
 * Told when an ImageLoaderView shows the picture it loaded.
 */
public interface OnImageLoadedListener {
    /**
     * imageView is the view that now shows the loaded picture.
     */
    void onImageLoaded(ImageView imageView);
}

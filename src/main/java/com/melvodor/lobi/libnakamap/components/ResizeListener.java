package com.melvodor.lobi.libnakamap.components;

/**
 * Told the height in pixels that an AdComponent expanded to.
 */
public interface ResizeListener {
    /**
     * height is in pixels, not dp.
     */
    void onResize(int height);
}

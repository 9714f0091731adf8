package com.melvodor.lobi.libnakamap.components;

/**
 * Told when the user pulls a list down past its top (PullDownOverScroll).
 */
public interface OnPullDownListener {
    /**
     * Called on the UI thread as the finger lifts, after the head's spinner is shown.
     */
    void onPullDown();
}

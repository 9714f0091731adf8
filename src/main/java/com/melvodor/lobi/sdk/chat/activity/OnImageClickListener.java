package com.melvodor.lobi.sdk.chat.activity;

import android.widget.ImageView;

/**
 * Told when the picture of a chat row is tapped.
 */
interface OnImageClickListener {
    /**
     * imageView is the picture view of the tapped row.
     */
    void onImageClick(ImageView imageView);
}

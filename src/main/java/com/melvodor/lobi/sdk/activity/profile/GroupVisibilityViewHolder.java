package com.melvodor.lobi.sdk.activity.profile;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a row of the visibility screen: the group's icon in its frame, its name, and the
 * icon and label of its visibility.
 */
final class GroupVisibilityViewHolder {
    /**
     * The group's ImageLoaderView must be the frame's first child, because GroupVisibilityAdapter
     * reaches it with getChildAt(0).
     */
    final FrameLayout frame;
    final TextView name;
    final ImageView visibilityImage;
    final TextView visibilityText;

    GroupVisibilityViewHolder(FrameLayout frame, TextView name, ImageView visibilityImage, TextView visibilityText) {
        this.frame = frame;
        this.name = name;
        this.visibilityImage = visibilityImage;
        this.visibilityText = visibilityText;
    }
}

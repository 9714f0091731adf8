/*
 * Holder stored as a list row's tag, so that getView can reach the row's icon and two text views
 * without looking them up again.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;

final class UserRowHolder {
    final ImageLoaderView iconView;
    final TextView nameView;
    final TextView detailView;
    UserRowHolder(ImageLoaderView iconView, TextView nameView, TextView detailView) {
        this.iconView = iconView;
        this.nameView = nameView;
        this.detailView = detailView;
    }
}

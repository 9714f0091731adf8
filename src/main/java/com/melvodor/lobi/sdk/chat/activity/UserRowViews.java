/*
 * Mutable scratch holder for the three row views while a new row is built.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;

final class UserRowViews {
    ImageLoaderView iconView;
    TextView nameView;
    TextView detailView;
}

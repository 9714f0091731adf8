/*
 * Helpers for cleaning up views. One turns off over-scroll where the platform supports it. The
 * other walks a view tree, detaching click, item-click and touch listeners and tags, then empties
 * it.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public final class ViewUtils {

    public static void disableOverScroll(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            v.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public static void clearListeners(final ViewGroup vg) {
        if (vg == null) {
            return;
        }
        final int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = vg.getChildAt(i);
            // AdapterView rejects setOnClickListener with an exception, so its item-click listener
            // is cleared instead.
            if (child instanceof AdapterView) {
                ((AdapterView<?>) child).setOnItemClickListener(null);
            } else {
                child.setOnClickListener(null);
            }
            child.setOnTouchListener(null);
            child.setTag(null);
            if (child instanceof ViewGroup) {
                clearListeners((ViewGroup) child);
            }
        }
        // AdapterView does not support removeAllViews, so its children stay attached.
        if (!(vg instanceof AdapterView)) {
            vg.removeAllViews();
        }
    }
}

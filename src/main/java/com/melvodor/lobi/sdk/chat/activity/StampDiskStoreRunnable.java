/*
 * Runs the activity's stampDiskStore with the stamps from a stamp list result, on whatever thread
 * the callback's post delivers to.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.StampListResult;

final class StampDiskStoreRunnable implements Runnable {
    final StampDiskCallback parent;
    final StampListResult result;

    StampDiskStoreRunnable(StampDiskCallback parent, StampListResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        this.parent.activity.stampDiskStore(this.result.stamps);
    }
}

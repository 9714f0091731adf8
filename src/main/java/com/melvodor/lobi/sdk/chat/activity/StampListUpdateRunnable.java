/*
 * Updates the stamp button with the number of stamps and records the same number in the activity's
 * stamp count; StampListCallback runs it on the UI thread.
 */
package com.melvodor.lobi.sdk.chat.activity;

import java.util.List;

final class StampListUpdateRunnable implements Runnable {
    final StampListCallback parent;
    final List stamps;

    StampListUpdateRunnable(StampListCallback parent, List stamps) {
        this.parent = parent;
        this.stamps = stamps;
    }

    @Override
    public final void run() {
        this.parent.activity.setStampButton(this.stamps.size());
        this.parent.activity.mStampCount = this.stamps.size();
    }
}

/*
 * Handles the stored stamp list. When it holds stamps, the stamp button is updated on the UI
 * thread; when it is empty, stamps are requested from the server instead.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.DatastoreCallback;

import java.util.List;

final class StampListCallback implements DatastoreCallback {
    final ChatActivity activity;

    StampListCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        List stamps = (List) result;
        if (stamps.size() > 0) {
            this.activity.runOnUiThread(new StampListUpdateRunnable(this, stamps));
            return;
        }
        this.activity.loadStampsFromServer();
    }
}

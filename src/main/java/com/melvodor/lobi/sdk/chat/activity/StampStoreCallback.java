/*
 * When the datastore call completes, records the current time as the stamp update time and saves
 * each stamp from the constructor's list, ignoring the result passed in.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.DatastoreCallback;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.value.StampValue;

import java.util.List;

final class StampStoreCallback implements DatastoreCallback {
    final ChatActivity activity;
    final List stamps;

    StampStoreCallback(ChatActivity activity, List stamps) {
        this.activity = activity;
        this.stamps = stamps;
    }

    @Override
    public final void onResult(Object result) {
        AccountDatastore.setKKValue("UPDATE_AT", "GET_STAMPS", System.currentTimeMillis());
        int size = this.stamps.size();
        // Saving by index keeps the stamps in the order of the given list; for example, the third
        // stamp is saved with index 2.
        for (int index = 0; index < size; index++)
            TransactionDatastore.setStamp((StampValue) this.stamps.get(index), index);
    }
}

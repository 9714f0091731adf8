/*
 * On click, reads the stored group detail for the activity's gid and the current account's uid and
 * opens the stamp screen with it, so a detail must already be stored for that pair.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.sdk.activity.stamp.StampActivity;

final class StampButtonClickListener implements View.OnClickListener {
    final ChatActivity activity;

    StampButtonClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StampActivity.startStamp(TransactionDatastore.getGroupDetail(this.activity.mGid, AccountDatastore.getCurrentUser().getUid()));
    }
}

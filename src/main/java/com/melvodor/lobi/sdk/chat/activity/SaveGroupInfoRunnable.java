/*
 * Runs on the API executor. It records the picture type, user token, group uid and user uid under
 * CHAT_GROUP_INFO, then posts ShowGroupIconDialogRunnable to the UI thread to open the picture
 * menu.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;

final class SaveGroupInfoRunnable implements Runnable {
    @Override
    public final void run() {
        // All four values, including picture type 0, are stored before the dialog is posted, so
        // they are in place before it can appear.
        TransactionDatastore
                .setKKValue("CHAT_GROUP_INFO",
                        "PICTURE_TYPE", 0);

        TransactionDatastore.setKKValue(
                "CHAT_GROUP_INFO",
                "TOKEN", mParent.mUser.getToken());
        TransactionDatastore.setKKValue(
                "CHAT_GROUP_INFO",
                "GROUP_UID", mParent.mGroup.getUid());
        TransactionDatastore
                .setKKValue("CHAT_GROUP_INFO",
                        "USER_UID",
                        mParent.mUser.getUid());
        this.mParent.mActivity
                .runOnUiThread(new ShowGroupIconDialogRunnable(this));
    }

    SaveGroupInfoRunnable(GroupIconClickListener parent) {
        mParent = parent;
    }

    final GroupIconClickListener mParent;
}

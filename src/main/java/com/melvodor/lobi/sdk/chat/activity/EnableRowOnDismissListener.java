/*
 * Dismiss listener that sets the given list row enabled again whenever the dialog it is attached
 * to is dismissed, whatever closed it.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.DialogInterface;

import com.melvodor.lobi.libnakamap.components.ListRow;

final class EnableRowOnDismissListener implements DialogInterface.OnDismissListener {
    final ChatGroupInfoActivity activity;
    final ListRow row;

    EnableRowOnDismissListener(ChatGroupInfoActivity activity, ListRow row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        row.setEnabled(true);
    }
}

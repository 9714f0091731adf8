/*
 * Click handler that dismisses the given popup dialog and then sets the given list row enabled
 * again. The dialog and row are fixed at construction, so each listener serves one dialog and one
 * row.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.PopupDialog;

final class DismissAndEnableClickListener implements View.OnClickListener {
    final ChatGroupInfoActivity activity;
    final PopupDialog dialog;
    final ListRow row;

    DismissAndEnableClickListener(ChatGroupInfoActivity activity, PopupDialog dialog, ListRow row) {
        this.activity = activity;
        this.dialog = dialog;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        row.setEnabled(true);
    }
}

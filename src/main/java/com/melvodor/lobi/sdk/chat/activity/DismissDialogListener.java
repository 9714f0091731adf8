/*
 * Click listener that dismisses the PopupDialog it was built with on any click, whichever view was
 * clicked.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;

final class DismissDialogListener implements View.OnClickListener {
    final PopupDialog dialog;

    DismissDialogListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

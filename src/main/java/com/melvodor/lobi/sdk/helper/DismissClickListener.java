/*
 * Public click listener that dismisses its PopupDialog on any click. NakamapActions uses it for
 * Cancel buttons.
 */
package com.melvodor.lobi.sdk.helper;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;

public final class DismissClickListener implements View.OnClickListener{
    final PopupDialog dialog;

    public DismissClickListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

/*
 * On click it dismisses its dialog and asks InputHelper for input. The answer comes back through
 * PickerResultListener, which passes this listener's ActionItem id and the received text to the
 * ResultCallback.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.ActionItem;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.utils.InputHelper;

final class PickerClickListener implements View.OnClickListener {
    final PopupDialog dialog;
    final Context context;
    final ResultCallback saver;
    final ActionItem callback;

    PickerClickListener(PopupDialog dialog, Context context, ResultCallback saver, ActionItem callback) {
        this.dialog = dialog;
        this.context = context;
        this.saver = saver;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the request is made, so it is already closed while the
        // input is awaited.
        this.dialog.dismiss();
        InputHelper.request(context, new PickerResultListener(this));
    }
}

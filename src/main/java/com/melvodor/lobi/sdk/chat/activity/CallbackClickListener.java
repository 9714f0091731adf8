/*
 * Click listener that forwards every click to its ActionItem by calling perform, whichever view
 * was clicked.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.ActionItem;

final class CallbackClickListener implements View.OnClickListener    {
    final ActionItem callback;

    CallbackClickListener(ActionItem callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.perform();
    }
}

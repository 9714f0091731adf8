/*
 * OK-button listener used by the NakamapActions dialogs. It dismisses the dialog first and then
 * opens UrlConfig's URL through openUrl, which ignores a missing handler.
 */
package com.melvodor.lobi.sdk.helper;

import android.app.Activity;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;

final class OpenUrlOnOkListener implements View.OnClickListener {
    final PopupDialog dialog;
    final Activity activity;

    OpenUrlOnOkListener(PopupDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        NakamapActions.openUrl(this.activity, UrlConfig.getUrl());
    }
}

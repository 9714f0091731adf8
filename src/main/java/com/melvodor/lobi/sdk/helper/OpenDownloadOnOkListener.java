/*
 * OK-button listener that dismisses its dialog and then opens UrlConfig's URL in the given
 * activity through openUrl. Its click behaviour is the same as OpenUrlOnOkListener's.
 */
package com.melvodor.lobi.sdk.helper;

import android.app.Activity;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;

final class OpenDownloadOnOkListener implements View.OnClickListener {
    final PopupDialog dialog;
    final Activity activity;

    OpenDownloadOnOkListener(PopupDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        NakamapActions.openUrl(this.activity, UrlConfig.getUrl());
    }
}

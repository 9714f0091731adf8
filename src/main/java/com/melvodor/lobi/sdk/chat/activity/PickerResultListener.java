/*
 * Passes text received through InstallIdListener to the parent's saver, keyed by the parent
 * ActionItem's id. When there is no saver, the text is dropped.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.utils.InstallIdListener;

final class PickerResultListener implements InstallIdListener{
    final PickerClickListener parent;

    PickerResultListener(PickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onInstallIdReceived(String text) {
        if(parent.saver != null) {
            parent.saver.onResult(parent.callback.getId(), text);
        }
    }
}

/*
 * On the UI thread, shows a SelectPictureMenuDialog keyed GROUP_ICON with the update-icon title.
 * The settings activity is reached through the runnable and click listener chain.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.sdk.R;

final class ShowGroupIconDialogRunnable implements Runnable {

    @Override
    public final void run() {
        // The dialog class's canonical name is used as the fragment tag when it is added to the
        // activity's fragment manager.
        SelectPictureMenuDialog
                .newInstance("GROUP_ICON",
                        R.string.lobi_update_icon, false, false, 0)
                .show(this.mParent.mParent.mActivity
                        .getSupportFragmentManager(),
                        SelectPictureMenuDialog.class.getCanonicalName());
    }

    ShowGroupIconDialogRunnable(SaveGroupInfoRunnable parent) {
        mParent = parent;
    }

    final SaveGroupInfoRunnable mParent;

}

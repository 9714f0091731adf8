/*
 * Runnable that shows a picture menu dialog for the group wallpaper through the activity's support
 * fragment manager, passing the task's isDefault flag. The dialog is tagged with its class's
 * canonical name.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.sdk.R;

final class WallpaperDialogRunnable implements Runnable {
    final WallpaperSaveTask task;
    WallpaperDialogRunnable(WallpaperSaveTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        final SelectPictureMenuDialog dialog = SelectPictureMenuDialog
                .newInstance("GROUP_WALLPAPER",
                        R.string.lobi_update_wallpaper, false,
                        task.isDefault, R.string.lobi_restore_defaults);
        dialog.show(task.activity.getSupportFragmentManager(),
                SelectPictureMenuDialog.class.getCanonicalName());
    }
}

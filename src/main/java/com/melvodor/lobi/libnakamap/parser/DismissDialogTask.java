/*
 * Runnable posted by ApiCallback.onSuccess that dismisses the owner's dialog on the handler's
 * thread and then clears the field.
 */
package com.melvodor.lobi.libnakamap.parser;

final class DismissDialogTask implements Runnable {
    final ApiCallback owner;

    DismissDialogTask(final ApiCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.dialog.dismiss();
        this.owner.dialog = null;
    }
}

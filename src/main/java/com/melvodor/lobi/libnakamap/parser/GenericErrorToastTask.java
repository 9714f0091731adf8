/*
 * Runnable posted by ApiCallback.onFailure that closes the owner's dialog and, if a context
 * exists, shows the generic lobi_something_wrong toast.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.widget.Toast;

import com.melvodor.lobi.sdk.R;

final class GenericErrorToastTask implements Runnable {
    final ApiCallback owner;

    GenericErrorToastTask(final ApiCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.dialog != null) {
            this.owner.dialog.dismiss();
            this.owner.dialog = null;
        }
        if (this.owner.context != null) {
            Toast.makeText(this.owner.context, R.string.lobi_something_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}

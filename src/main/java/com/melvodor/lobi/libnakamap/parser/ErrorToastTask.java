/*
 * Runnable posted by ApiCallback.onError that closes the owner's dialog and shows a short toast.
 * Codes below 500 show the collected server messages, falling back to lobi_something_wrong when
 * none were collected. Codes of 500 and above always show lobi_something_wrong.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.text.TextUtils;
import android.widget.Toast;

import com.melvodor.lobi.sdk.R;

final class ErrorToastTask implements Runnable {
    final ApiCallback owner;
    final int code;
    final StringBuilder message;

    ErrorToastTask(final ApiCallback owner, final int code, final StringBuilder message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        // Clearing the field keeps later tasks from dismissing the same dialog again.
        if (this.owner.dialog != null) {
            this.owner.dialog.dismiss();
            this.owner.dialog = null;
        }
        if (this.owner.context != null) {
            if (this.code < 500) {
                String text = message.toString();
                if (TextUtils.isEmpty(message)) {
                    text = this.owner.context.getString(R.string.lobi_something_wrong);
                }
                Toast.makeText(this.owner.context, text, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.owner.context, R.string.lobi_something_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }
}

package com.melvodor.lobi.sdk.chat.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialogs kept by name, so that a request's callback can close the one its screen showed.
 */
final class DialogManager {
    private final Map<String, Dialog> dialogs = new HashMap<String, Dialog>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    synchronized void register(String name, Dialog dialog) {
        // Registering a name again replaces the dialog kept under it, which can then no longer be
        // reached by name.
        dialogs.put(name, dialog);
    }

    /**
     * On the UI thread.
     */
    synchronized void show(String name) {
        final Dialog dialog = dialogs.get(name);
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * From any thread: the dialog closes on the UI thread and is forgotten.
     */
    void dismiss(final String name) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog;
                synchronized (DialogManager.this) {
                    // The dialog is forgotten before it is closed, so a second dismiss of the same
                    // name does nothing.
                    dialog = dialogs.remove(name);
                }
                // A dialog that is not showing is only forgotten.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}

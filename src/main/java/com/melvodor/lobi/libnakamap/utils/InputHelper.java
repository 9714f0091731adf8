/*
 * Shows a dialog with one empty text field. OK closes it and passes the typed text to an
 * InstallIdListener, while cancel only closes it and calls nothing.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.components.PopupEditText;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.helper.DismissClickListener;

/**
 * Asks the user for a line of text in a dialog.
 */
public final class InputHelper {
    /**
     * OK hands the text to listener; cancel drops it.
     */
    public static void request(Context context, final InstallIdListener listener) {
        final PopupEditText input = new PopupEditText(context, "");
        final PopupDialog dialog = new PopupDialog(context, input);
        dialog.setPositiveButton(context.getString(R.string.lobi_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The field is read only when OK is tapped, so the listener gets the final text,
                // which may be empty. Cancel never reaches the listener.
                listener.onInstallIdReceived(input.getText().toString());
            }
        });
        dialog.setNegativeButton(context.getString(R.string.lobi_cancel), new DismissClickListener(dialog));
        dialog.show();
    }
}

package com.melvodor.lobi.libnakamap.components;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.melvodor.lobi.sdk.R;

/**
 * A dialog with a spinner and a message, shown while a request runs. It can't be cancelled: the
 * request's callback dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lobi_custom_progress_dialog);
        // Back and outside taps don't close it, so it stays up until the request's callback
        // dismisses it.
        setCancelable(false);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.lobi_custom_progress_dialog_message)).setText(message);
    }
}

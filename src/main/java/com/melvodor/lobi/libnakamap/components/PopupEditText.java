package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.widget.EditText;

/**
 * A text field for the content of a PopupDialog, showing hint until something is typed.
 */
public class PopupEditText extends EditText {

    public PopupEditText(Context context, String hint) {
        super(context);
        // The hint shows while the field is empty.
        setHint(hint);
    }
}

/*
 * Wraps an EditText so that one listener, which can be set at any time by
 * setOnTextChangedListener, hears each text change; the constructor installs a TextWatcher that
 * forwards only onTextChanged.
 */
package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field that tells one OnTextChangedListener of each change of its text.
 */
public class UIEditText extends EditText {
    private OnTextChangedListener listener;

    public UIEditText(Context context) {
        this(context, null);
    }

    public UIEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is read at each change, so a listener set, replaced or cleared later
                // applies from the next edit on; changes made while it is null are dropped.
                if (listener != null) {
                    listener.onTextChanged(UIEditText.this, s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }
}

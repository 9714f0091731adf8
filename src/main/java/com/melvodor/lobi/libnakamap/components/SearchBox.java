/*
 * Holds a single-line UIEditText that fills the box's width; callers read it or listen to it
 * through getEditText.
 */
package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melvodor.lobi.sdk.R;

/**
 * The search field above a list of results.
 */
public class SearchBox extends LinearLayout {
    private final UIEditText editText;

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new UIEditText(context);
        editText.setId(R.id.lobi_search_box_text_edit);
        editText.setSingleLine();
        // Width 0 with weight 1 stretches the field over the remaining width.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public UIEditText getEditText() {
        return editText;
    }
}

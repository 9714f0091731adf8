package com.melvodor.lobi.libnakamap.components;

/**
 * Told each time the text of a UIEditText changes.
 */
public interface OnTextChangedListener {
    /**
     * editText is the field whose text changed, and text is its text.
     */
    void onTextChanged(UIEditText editText, CharSequence text);
}

package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The action bar content with a back button, under the name some screens give it.
 */
public class BackableContent extends ActionBarContent {

    /**
     * Built from layouts, so it has the attrs constructor only.
     */
    public BackableContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

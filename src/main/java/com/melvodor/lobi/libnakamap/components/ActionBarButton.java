package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.widget.ImageView;

/**
 * An icon button on the right of an ActionBar.
 */
public class ActionBarButton extends ImageView {

    public ActionBarButton(Context context) {
        super(context);
        setClickable(true);
        // CENTER shows the icon at its own size, without scaling it to the button.
        setScaleType(ScaleType.CENTER);
    }

    public void setIconImage(int resId) {
        setImageResource(resId);
    }
}

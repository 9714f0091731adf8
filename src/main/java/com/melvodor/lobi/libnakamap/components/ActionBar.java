package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The bar at the top of the SDK's screens. Its first child is its content (an ActionBarContent,
 * given in the layout or set later); buttons follow on the right.
 */
public class ActionBar extends LinearLayout {

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xff1f5f8b);
        // 48 dp turned into pixels by the density, e.g. 96 px at density 2.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public View getContent() {
        return getChildAt(0);
    }

    /**
     * Replaces the content, keeping the buttons.
     */
    public void setContent(View content) {
        // Only the first child is the content; the check keeps an empty bar from failing in
        // removeViewAt.
        if (getChildCount() > 0) {
            removeViewAt(0);
        }
        // Width 0 with weight 1 lets the content take the room the buttons leave.
        addView(content, 0, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void addActionBarButton(ActionBarButton button) {
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
}

/*
 * Builds the bar's content in code as a horizontal row: a back icon, then a single-line, large,
 * white title that takes the rest of the width. The title's first text comes from android:text on
 * the layout tag. A default finish action is set on the back button only when the view's context
 * is an Activity, and setOnBackButtonClickListener replaces it.
 */
package com.melvodor.lobi.libnakamap.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvodor.lobi.sdk.R;

/**
 * The content of an ActionBar: a back button and the screen's title (android:text in a layout).
 * Until a listener is set, the back button closes the screen it is on.
 */
public class ActionBarContent extends LinearLayout {
    private final ImageView backButton;
    private final TextView title;

    /**
     * Passes no attributes, so no android:text is read from a layout and the title is left to
     * setText.
     */
    public ActionBarContent(Context context) {
        this(context, null);
    }

    public ActionBarContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        // The fixed ids let code find the back button and the title with findViewById.
        backButton.setId(R.id.lobi_action_bar_back_button);
        backButton.setImageResource(R.drawable.lobi_icn_actionbar_back);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setId(R.id.lobi_action_bar_title);
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        title.setTextColor(0xffffffff);
        title.setSingleLine();
        // Width 0 with weight 1 gives the title all the width the back button leaves.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Reads only android:text from the tag's attributes; recycle must come after getText,
        // since the array can't be read once it is recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
        title.setText(a.getText(0));
        a.recycle();
        // With any other context, no listener is set and a tap on the back button does nothing
        // until one is given.
        if (context instanceof Activity) {
            setOnBackButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).finish();
                }
            });
        }
    }

    public void setText(CharSequence text) {
        title.setText(text);
    }

    public void setText(int resId) {
        title.setText(resId);
    }

    /**
     * Replaces the default finish action.
     */
    public void setOnBackButtonClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}

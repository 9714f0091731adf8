/*
 * Turns the web addresses in the shown text into tappable spans that report the tapped URL to a
 * listener. Setting the listener runs the current text through setText again, so text set earlier
 * gets its links at once. Later text gets them on each setText.
 */
package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text view whose web links, once a listener is set, tell it of a tap.
 */
public class CustomTextView extends TextView {
    public interface OnTextLinkClickedListener {
        void onTextLinkClicked(CustomTextView view, String url);
    }

    /**
     * While this is null, setText shows text as given, with no links.
     */
    private OnTextLinkClickedListener linkListener;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextLinkClickedListener(OnTextLinkClickedListener listener) {
        linkListener = listener;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text or no listener: the text is passed through unchanged.
        if (linkListener == null || text == null) {
            super.setText(text, type);
            return;
        }
        // Built from toString, so any styling spans the given text carried are dropped.
        final SpannableString spannable = new SpannableString(text.toString());
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        for (final URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            final int start = spannable.getSpanStart(span);
            final int end = spannable.getSpanEnd(span);
            // The URLSpan Linkify added is removed, so its own tap handling doesn't run next to
            // the listener.
            spannable.removeSpan(span);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // linkListener is read at tap time, so a listener set later is the one told.
                    linkListener.onTextLinkClicked(CustomTextView.this, span.getURL());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The text is always set as spannable, whatever type was asked for.
        super.setText(spannable, BufferType.SPANNABLE);
        // Without LinkMovementMethod, taps would never reach the ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}

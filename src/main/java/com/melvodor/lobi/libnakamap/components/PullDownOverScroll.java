package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.sdk.R;

/**
 * The head of a list that refreshes it when pulled down: it shows the update text and, while
 * the list refreshes, a spinner. A list that is at its top and is dragged down tells the
 * listener once per drag.
 */
public class PullDownOverScroll extends LinearLayout implements View.OnTouchListener {
    private final TextView updateText;
    private final View loading;
    private OnPullDownListener listener;
    /**
     * -1 means no drag that began at the list's top is in progress.
     */
    private float downY = -1;

    public PullDownOverScroll(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lobi_pull_down_over_scroll_component, this);
        updateText = (TextView) findViewById(R.id.lobi_pull_down_over_scroll_update);
        loading = findViewById(R.id.lobi_pull_down_over_scroll_loading);
    }

    /**
     * Puts this at the head of list and listens to its drags.
     */
    public void attach(ListView list, OnPullDownListener listener) {
        this.listener = listener;
        // As a header, it scrolls with the list and is position 0.
        list.addHeaderView(this);
        // Replaces any touch listener the list already had.
        list.setOnTouchListener(this);
    }

    public TextView getUpdateTextView() {
        return updateText;
    }

    public void setLoading(boolean shown) {
        loading.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final AbsListView list = (AbsListView) v;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A drag counts only if it starts while the first row (this head) is visible;
            // otherwise -1 makes the up ignore it.
            downY = list.getFirstVisiblePosition() == 0 ? event.getY() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            // More than 60 dp down, e.g. 120 px at density 2.
            if (event.getY() - downY > getResources().getDisplayMetrics().density * 60) {
                setLoading(true);
                listener.onPullDown();
            }
            // Reset, so that an up with no new down at the top does nothing.
            downY = -1;
        }
        // False leaves the event to the list, so the list still scrolls.
        return false;
    }
}

package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a list: its children, left to right, are its components.
 */
public class ListRow extends LinearLayout {

    public ListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getComponent(int index) {
        // Null for an index past the last child.
        return getChildAt(index);
    }

    /**
     * Pairs each item with its index label (such as a first letter) and marks the items that start
     * a label, in the order given: each result is ((label, item), starts a label).
     */
    public static <T> List<Pair<Pair<String, T>, Boolean>> indexItems(List<T> items, Indexer<T> indexer) {
        List<Pair<Pair<String, T>, Boolean>> indexed = new ArrayList<Pair<Pair<String, T>, Boolean>>();
        String previous = null;
        // Only adjacent equal labels join, so items must come sorted by label. E.g. labels A, A,
        // B, A give true, false, true, true.
        for (T item : items) {
            String index = indexer.getIndex(item);
            indexed.add(new Pair<Pair<String, T>, Boolean>(new Pair<String, T>(index, item),
                    Boolean.valueOf(!index.equals(previous))));
            previous = index;
        }
        return indexed;
    }

    /**
     * The text component of a row: line 0 (lobi_line_0) over line 1 (lobi_line_1).
     */
    public static class TwoLine extends LinearLayout {

        public TwoLine(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOrientation(VERTICAL);
        }

        public void setText(int line, CharSequence text) {
            getTextView(line).setText(text);
        }

        public TextView getTextView(int line) {
            return (TextView) findViewById(line == 0 ? R.id.lobi_line_0 : R.id.lobi_line_1);
        }
    }
}

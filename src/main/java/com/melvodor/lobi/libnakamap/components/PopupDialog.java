package com.melvodor.lobi.libnakamap.components;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.sdk.R;

import java.util.List;

/**
 * The SDK's dialog: an optional title and message, a content view, and up to two buttons. A
 * button's listener decides whether the dialog closes.
 */
public class PopupDialog extends Dialog {

    /**
     * content may be null for a dialog of a message only.
     */
    public PopupDialog(Context context, View content) {
        super(context);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lobi_custom_dialog);
        if (content != null) {
            ((ViewGroup) findViewById(R.id.lobi_custom_dialog_content_view)).addView(content);
        }
    }

    /**
     * A dialog that shows message.
     */
    public static PopupDialog create(Context context, String message) {
        // With null content, the dialog shows only the message.
        PopupDialog dialog = new PopupDialog(context, null);
        dialog.setMessage(message);
        return dialog;
    }

    public void setTitleText(String title) {
        showText(R.id.lobi_custom_dialog_title, title);
    }

    public void setMessage(String message) {
        showText(R.id.lobi_custom_dialog_msg, message);
    }

    /**
     * Clicking doesn't close the dialog on its own; the listener has to call dismiss.
     */
    public void setPositiveButton(String text, View.OnClickListener listener) {
        showText(R.id.lobi_custom_dialog_footer_positive_button, text).setOnClickListener(listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        showText(R.id.lobi_custom_dialog_footer_negative_button, text).setOnClickListener(listener);
    }

    private TextView showText(int id, String text) {
        TextView view = (TextView) findViewById(id);
        view.setText(text);
        // Shown whether or not it was visible before. The view is returned so callers can set a
        // listener on it.
        view.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * A dialog that shows message above a list of items; listener is told the item tapped.
     */
    public static PopupDialog create(Context context, String message, List<String> items,
            AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(context);
        // Each item uses the platform's one-line list row.
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
        // A tap doesn't close the dialog; the listener has to dismiss it.
        list.setOnItemClickListener(listener);
        PopupDialog dialog = new PopupDialog(context, list);
        dialog.setMessage(message);
        return dialog;
    }
}

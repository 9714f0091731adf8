/*
 * On long press, copies a chat message's text to the clipboard and shows a short confirmation
 * toast. The message is read from the ChatRowItem stored as the pressed view's tag.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.sdk.R;

final class CopyTextLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        final ChatRowItem item = (ChatRowItem) v.getTag();
        final ChatValue chatValue = (ChatValue) item.getValue();
        // A null or empty message returns false, so the long press is not consumed. The method
        // returns true only after copying.
        if (TextUtils.isEmpty(chatValue.getMessage()) == false) {
            ClipboardManager manager = (ClipboardManager) v.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(chatValue.getMessage());
            Toast.makeText(
                    v.getContext(),
                    v.getContext().getResources()
                            .getString(R.string.lobi_chat_copy_done),
                    Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}

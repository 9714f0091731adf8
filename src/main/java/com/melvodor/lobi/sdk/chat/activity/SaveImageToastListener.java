/*
 * Shows the save-to-gallery message as a short toast after an image has been saved.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;
import android.widget.Toast;

import com.melvodor.lobi.libnakamap.components.OnImageSaveListener;
import com.melvodor.lobi.sdk.R;

final class SaveImageToastListener implements OnImageSaveListener {
    @Override
    public final void onImageSave(View view) {
        // The toast takes the saved view's context, while its text comes from the adapter's
        // context.
        Toast.makeText(view.getContext(),
                adapter.context.getString(R.string.lobi_save_image_to_gallery),
                Toast.LENGTH_SHORT).show();
    }

    SaveImageToastListener(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    final ChatListAdapter adapter;
}

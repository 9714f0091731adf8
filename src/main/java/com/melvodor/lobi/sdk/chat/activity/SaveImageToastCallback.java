/*
 * Save hint listener that shows a short toast with the save-to-gallery string. The toast is
 * attached to the view's context, while its text is read from the context given at construction.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.melvodor.lobi.libnakamap.components.OnSaveImageHintListener;
import com.melvodor.lobi.sdk.R;

final class SaveImageToastCallback implements OnSaveImageHintListener {
    final ChatGroupInfoSettingsActivity activity;
    final Context context;
    SaveImageToastCallback(ChatGroupInfoSettingsActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onSaveImageHint(View v) {
        Toast.makeText(v.getContext(),
                context.getString(R.string.lobi_save_image_to_gallery),
                Toast.LENGTH_SHORT).show();
    }

}

package com.melvodor.lobi.libnakamap.components;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows a picture alone over the whole screen; a tap closes it. With an OnSaveImageListener, a long
 * tap saves it, and an OnSaveImageHintListener is told when such a picture is shown.
 */
public class LightBox {
    private final Context context;
    private OnSaveImageListener onSaveImageListener;
    private OnSaveImageHintListener onSaveImageHintListener;

    public LightBox(Context context) {
        this.context = context;
    }

    /**
     * Shows the picture of image over window, the one it was tapped in.
     */
    public void show(ImageView image, Window window) {
        // A fullscreen theme without a title bar, so the picture covers the screen.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView picture = new ImageView(context);
        // Shares the drawable the tapped view shows, so nothing is loaded again.
        picture.setImageDrawable(image.getDrawable());
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (onSaveImageListener != null) {
            picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onSaveImageListener.onSaveImage(v);
                    // True consumes the long tap, so it doesn't also count as a tap that closes
                    // the box.
                    return true;
                }
            });
        }
        dialog.setContentView(picture);
        dialog.show();
        // Told after show, so the picture is already on screen.
        if (onSaveImageHintListener != null) {
            onSaveImageHintListener.onSaveImageHint(picture);
        }
    }

    public void setOnSaveImageListener(OnSaveImageListener listener) {
        onSaveImageListener = listener;
    }

    public void setOnSaveImageHintListener(OnSaveImageHintListener listener) {
        onSaveImageHintListener = listener;
    }
}

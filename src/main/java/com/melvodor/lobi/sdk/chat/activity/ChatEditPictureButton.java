package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.utils.ImageIntentManager;
import com.melvodor.lobi.sdk.R;

/**
 * The button that attaches a picture to a chat being written; it shows the picture attached.
 */
public class ChatEditPictureButton extends FrameLayout {
    private final ImageView thumbnail;
    private ImageIntentManager manager;

    public ChatEditPictureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this frame itself, so the thumbnail can be looked up right
        // after.
        LayoutInflater.from(context).inflate(R.layout.lobi_chat_edit_picture, this);
        thumbnail = (ImageView) findViewById(R.id.lobi_chat_edit_picture_thumbnail);
    }

    /**
     * Shows the picture that manager keeps as it changes.
     */
    public void setImageIntentManager(ImageIntentManager manager) {
        this.manager = manager;
    }

    public void setPicture(String path) {
        // A null path clears the image and hides the thumbnail with GONE, so it takes no room.
        thumbnail.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
        thumbnail.setVisibility(path == null ? GONE : VISIBLE);
    }

    /**
     * Removes the picture attached.
     */
    public void clearPicture() {
        setPicture(null);
        // The manager is touched only once one has been set and it still keeps a picture.
        if (manager != null && manager.getSelectedImage() != null) {
            manager.setSelectedImage(null);
        }
    }
}

package com.melvodor.lobi.libnakamap.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.sdk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.FileUtils;

/**
 * Gets the picture chosen in a SelectPictureMenuDialog: starts the camera or the gallery for the
 * chosen row and keeps the picture they return to the activity in a file of the app's cache.
 */
public class ImageIntentManager {
    public static final int REQUEST_TAKE_PHOTO = 0x1a1;
    public static final int REQUEST_SELECT_PHOTO = 0x1a2;
    private final Activity activity;
    private String selectedImage;

    public ImageIntentManager(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Takes a choice of the picture menu (the broadcast SelectPictureMenuDialog.ACTION_SELECTED).
     */
    public void onReceive(final Context context, final Intent intent) {
        final int type = intent.getIntExtra(SelectPictureMenuDialog.EXTRA_TYPE, -1);
        if (type == R.id.lobi_select_picture_menu_take_photo) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
        } else if (type == R.id.lobi_select_picture_menu_select_photo) {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    REQUEST_SELECT_PHOTO);
        } else if (type == R.id.lobi_select_picture_menu_detach_photo) {
            selectedImage = null;
        }
    }

    /**
     * Takes a result the activity got back: the path of the file that now holds the picture the
     * camera or the gallery returned, or null for a result that brings none.
     */
    public String onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_SELECT_PHOTO)) {
            return null;
        }
        final File file = new File(activity.getCacheDir(), "lobi_picture_" + System.currentTimeMillis());
        try {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                // without an output file the camera returns a small bitmap
                final OutputStream out = new FileOutputStream(file);
                try {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
            } else {
                final InputStream in = activity.getContentResolver().openInputStream(data.getData());
                try {
                    FileUtils.copyInputStreamToFile(in, file);
                } finally {
                    in.close();
                }
            }
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }
        selectedImage = file.getPath();
        return selectedImage;
    }

    /**
     * The path of the picture last got, or null when none is chosen.
     */
    public String getSelectedImage() {
        return selectedImage;
    }
}

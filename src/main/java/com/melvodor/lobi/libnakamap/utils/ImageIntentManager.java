package com.melvodor.lobi.libnakamap.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.sdk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

/**
 * The picture a screen attaches: it answers the choices of the screen's picture menu (its menu
 * type, or any of its menus when null) by opening the camera or the gallery, keeps the picture that
 * comes back as a file of the app and tells the listener of it; "remove" forgets it.
 */
public class ImageIntentManager {
    /**
     * Distinct codes let onActivityResult tell the camera's answer from the gallery's and from
     * other requests.
     */
    public static final int REQUEST_TAKE_PHOTO = 0x4c01;
    public static final int REQUEST_SELECT_PHOTO = 0x4c02;

    public interface OnImageSelectedListener {
        /**
         * path is null once the picture was removed.
         */
        void onImageSelected(String path);
    }

    private final Activity activity;
    private final String menuType;
    private final OnImageSelectedListener listener;
    /**
     * Null until a picture comes back, and again after remove.
     */
    private String selectedImage;

    public ImageIntentManager(Activity activity, String menuType, OnImageSelectedListener listener) {
        this.activity = activity;
        this.menuType = menuType;
        this.listener = listener;
    }

    /**
     * The path of the picture chosen, or null.
     */
    public String getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(String path) {
        selectedImage = path;
        // The listener hears every change, null included, even when the path is the same as
        // before.
        listener.onImageSelected(path);
    }

    /**
     * Answers a choice of the picture menu (SelectPictureMenuDialog.ACTION_SELECTED).
     */
    public void onReceive(Context context, Intent intent) {
        final Bundle extras = intent.getExtras();
        // A null menuType accepts every menu; otherwise a choice made in another screen's menu is
        // ignored.
        if (!SelectPictureMenuDialog.ACTION_SELECTED.equals(intent.getAction()) || extras == null
                || (menuType != null && !menuType.equals(extras.getString(SelectPictureMenuDialog.EXTRA_MENU_TYPE)))) {
            return;
        }
        // -1 when the extra is absent; it matches none of the menu ids, so nothing happens.
        final int type = extras.getInt(SelectPictureMenuDialog.EXTRA_TYPE, -1);
        try {
            if (type == R.id.lobi_select_picture_menu_take_photo) {
                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
            } else if (type == R.id.lobi_select_picture_menu_select_photo) {
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                        REQUEST_SELECT_PHOTO);
            } else if (type == R.id.lobi_select_picture_menu_detach_photo) {
                setSelectedImage(null);
            }
        } catch (ActivityNotFoundException e) {
            // With no camera or gallery app the choice is dropped, and the selection keeps its old
            // value.
            Log.w("lobi-sdk", "no app for " + type);
        }
    }

    /**
     * Takes the picture from the camera's or gallery's answer; false for the results of other
     * requests.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_SELECT_PHOTO) {
            // Results of other requests give false so the activity can hand them on elsewhere.
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            // A cancelled or empty result counts as handled; the picture chosen before stays
            // selected.
            return true;
        }
        // The cache dir plus the time in ms keeps files apart, e.g.
        // lobi_picture_1700000000000.jpg; the system may clear these files.
        final File file = new File(activity.getCacheDir(), "lobi_picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Without EXTRA_OUTPUT the camera returns only a small Bitmap in the "data" extra,
            // saved here as JPEG at quality 90.
            if (requestCode == REQUEST_TAKE_PHOTO) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    // Gallery bytes are copied as they come, whatever their format, into the .jpg
                    // file.
                    IOUtils.copy(in, out);
                }
            }
        } catch (IOException e) {
            Log.w("lobi-sdk", "picture not read: " + e);
            // On failure nothing new is selected, but the request still counts as handled.
            return true;
        }
        // Set only after the stream is closed, so the listener gets a complete file.
        setSelectedImage(file.getPath());
        return true;
    }
}

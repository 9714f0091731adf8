package com.melvodor.lobi.sdk.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.libnakamap.utils.ImageIntentManager;

/**
 * A chat screen that picks pictures: its receiver hears the picture menu's choices while the
 * screen lives (and knows whether it is paused), and the camera's or gallery's answer goes to its
 * ImageIntentManager.
 */
abstract class PictureChoosingActivity extends PathRoutedActivity {
    ImageIntentManager mImageIntentManager;
    boolean mIsPaused;
    private BroadcastReceiver mPictureReceiver;

    /**
     * Call this once per screen, because only the receiver kept here is unregistered in onDestroy.
     */
    void listenToPictureMenu(BroadcastReceiver receiver) {
        mPictureReceiver = receiver;
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter(SelectPictureMenuDialog.ACTION_SELECTED));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsPaused = false;
    }

    @Override
    protected void onPause() {
        // The flag is set before super.onPause, so any check made during the pause already sees
        // it.
        mIsPaused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Null when listenToPictureMenu was never called.
        if (mPictureReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mPictureReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // mImageIntentManager must be set before any result arrives. A result it does not claim
        // goes to the base class.
        if (!mImageIntentManager.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

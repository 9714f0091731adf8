package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.widget.Toast;

import com.melvodor.lobi.sdk.R;

/**
 * Tells the user that a chat waits in the PendingQueue to be posted.
 */
public final class PendingQueueNotifier {
    public static void notifyQueued(Context context) {
        // A short toast with the pictures-uploading message, the same for every queued chat.
        Toast.makeText(context, R.string.lobi_uploading_pictures, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Forwards each received broadcast to the activity's image intent manager, but drops any broadcast
 * that arrives while the activity's pause flag is set.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ChatBroadcastReceiver extends BroadcastReceiver {
    final ChatActivity activity;

    ChatBroadcastReceiver(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.activity.mIsPaused)
            return;
        this.activity.mImageIntentManager.onReceive(context, intent);
    }
}

package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.AdHolder;
import com.melvodor.lobi.libnakamap.parser.ApiCallback2;
import com.melvodor.lobi.libnakamap.utils.Log;

/**
 * Takes the ads recommended for a group's chat to the chat screen (on its UI thread). Ads are
 * optional: when they can't be had, the chat shows none and says nothing.
 */
final class ChatReplyScreen extends ApiCallback2<AdHolder> {
    final ChatActivity activity;

    ChatReplyScreen(ChatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdHolder result) {
        if (result.ad != null) {
            post(new AdsLoadedRunnable(this, result.ad));
        }
    }

    @Override
    public void onError(int code, String content) {
        Log.w("lobi-sdk", "[inline] no ads: " + code);
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w("lobi-sdk", "[inline] no ads: " + t);
    }
}

package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.utils.AdManager;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.RecommendAdValue;

/**
 * Takes the ads recommended for a group's chat (AdManager) to the chat screen (on its UI thread).
 * Ads are optional: when they can't be had, the chat shows none and says nothing.
 */
final class ChatAdsCallback implements AdManager.GetRecommendAdValueCallback {
    final ChatActivity activity;

    ChatAdsCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecommendAdValue(RecommendAdValue ads) {
        // A null result is dropped without a word; only a real set of ads is posted on to the chat
        // screen.
        if (ads != null) {
            ApiCallback.post(new AdsLoadedRunnable(this, ads));
        }
    }

    @Override
    public void onError() {
        // The failure is only logged, so the chat just shows no ads.
        Log.w("lobi-sdk", "[inline] no ads");
    }
}

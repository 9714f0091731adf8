/*
 * Places ads among chat rows. fillAdPool loads a shuffled pool of ads that have a creative and are
 * not excluded, and does so only once. insertAds takes ads from the pool and moves them to a used
 * list. When the pool runs dry, it refills the pool from the used list after reporting the used
 * ids as shown. canShowAds requires the manager to be enabled and a chat count of at least 30.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.utils.AdUtils;
import com.melvodor.lobi.libnakamap.utils.ChatRowItem;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.AdValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class InlineAdsManager {
    private final List<AdValue> adPool;
    final ChatActivity activity;
    private int adInterval;
    private final ArrayList<String> usedAdIds;
    private final List<AdValue> usedAds;
    private boolean enabled;
    private int chatCount;

    public InlineAdsManager(ChatActivity activity) {
        this.activity = activity;
        this.adPool = new ArrayList<>();
        this.usedAds = new ArrayList<>();
        this.usedAdIds = new ArrayList<>();
        this.enabled = false;
    }

    public final void setAdInterval(int adInterval) {
        this.adInterval = adInterval;
    }

    public final void fillAdPool(List<AdValue> ads) {
        // The pool is filled only once: any pooled or used ad turns later calls into no-ops.
        if ((this.adPool.size() > 0) || (this.usedAds.size() > 0))
            return;
        List candidates = new ArrayList<>();
        for (AdValue ad : ads) {
            if ((ad.getCreative() != null) && (!AdUtils.isExcluded(ad.getTarget())))
                candidates.add(ad);
        }
        Collections.shuffle(candidates);
        if (candidates.size() <= 0)
            return;
        this.adPool.clear();
        this.adPool.addAll(candidates);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean canShowAds() {
        boolean enoughChats = this.chatCount >= 30;
        return enoughChats && this.enabled;
    }

    public final void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public final void insertAds(List<ChatRowItem> items) {
        Log.v("lobi-sdk", "[inline] insertAds");
        if ((items == null) || (!this.enabled))
            return;
        // 既に挿入されている最後の広告の位置を探す
        int index;
        // The index ends at the last "TYPE_AD" row, or at -1 when there is none, so new ads
        // continue the spacing after any ads already inserted.
        for (index = items.size() - 1; index >= 0 && !TextUtils.equals(items.get(index).getType(), "TYPE_AD"); index--) {
        }
        Log.v("lobi-sdk", "[inline] lastAd: " + index);
        Log.v("lobi-sdk", "[inline] data.size: " + items.size());
        while (true) {
            // Example: with adInterval 10, no ads yet and 25 rows, ads go at 10 and then at 21,
            // because each insert adds a row. The next step, to 32, exceeds the 26 rows and ends
            // the loop.
            index += this.adInterval + 1;
            if (items.size() <= index) {
                break;
            }
            Log.v("lobi-sdk", "[inline] nextAdAt: " + index);
            AdValue ad;
            if (this.adPool.size() == 0) {
                if (this.usedAds.size() > 0) {
                    this.adPool.clear();
                    this.adPool.addAll(this.usedAds);
                    Collections.shuffle(this.adPool);
                    this.usedAds.clear();
                    AdUtils.reportShown(this.usedAdIds);
                    this.usedAdIds.clear();
                    ad = this.adPool.remove(0);
                    this.usedAds.add(ad);
                    this.usedAdIds.add(ad.getId());
                } else {
                    // With nothing pooled or used, no ad is placed, but the index still advances
                    // until it passes the end.
                    ad = null;
                }
            } else {
                ad = this.adPool.remove(0);
                this.usedAds.add(ad);
                this.usedAdIds.add(ad.getId());
            }
            if (ad != null) {
                // The ad row's id is the preceding row's id plus "a".
                String itemId = items.get(index - 1).getId() + "a";
                items.add(index, new ChatRowItem("", itemId, "TYPE_AD", null, ad, null, this.activity.mUserValue.getUid(),
                        this.activity.mGid, false, false, 0));
            }
        }
        // The ids taken in this call are reported as shown once, at the end.
        AdUtils.reportShown(this.usedAdIds);
        this.usedAdIds.clear();
    }
}

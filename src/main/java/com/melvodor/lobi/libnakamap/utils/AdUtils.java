package com.melvodor.lobi.libnakamap.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.Callback;
import com.melvodor.lobi.sdk.LobiCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which ads to show in a chat, and telling the ad server which were shown.
 */
public final class AdUtils {
    /**
     * An ad for an app (target, its package) that is installed already is left out.
     */
    public static boolean isExcluded(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        try {
            LobiCore.sharedInstance().getContext().getPackageManager().getPackageInfo(target, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reports the impressions of the ads (by id) shown; the answer is only logged.
     */
    public static void reportShown(List<String> adIds) {
        if (adIds.isEmpty()) {
            return;
        }
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", AccountDatastore.getCurrentUser().getToken());
        params.put("ad_ids", TextUtils.join(",", adIds));
        ApiRequests.approve(params, new Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Log.v("lobi-sdk", "[inline] impressions reported");
            }

            @Override
            public void onError(int error, String body) {
                Log.w("lobi-sdk", "[inline] impressions: " + error + " " + body);
            }

            @Override
            public void onFailure(Throwable e) {
                Log.w("lobi-sdk", "[inline] impressions: " + e);
            }
        });
    }
}

package com.melvodor.lobi.libnakamap.datastore;

import android.content.Context;

import com.melvodor.lobi.sdk.LobiCore;

/**
 * Values the SDK keeps on the device between requests.
 */
public final class TransactionDatastore {
    public static void deleteValue(final String key) {
        LobiCore.sharedInstance().getContext()
                .getSharedPreferences("TransactionDatastore", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}

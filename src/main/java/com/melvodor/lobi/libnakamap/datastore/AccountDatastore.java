package com.melvodor.lobi.libnakamap.datastore;

import android.content.Context;

import com.melvodor.lobi.sdk.LobiCore;

/**
 * Values kept for the account on the device.
 */
public final class AccountDatastore {
    /**
     * Null when nothing is stored under key.
     */
    public static Object getValue(final String key) {
        return LobiCore.sharedInstance().getContext()
                .getSharedPreferences("AccountDatastore", Context.MODE_PRIVATE).getAll().get(key);
    }
}

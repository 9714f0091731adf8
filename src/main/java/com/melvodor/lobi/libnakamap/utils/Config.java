package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;

/**
 * The SDK's log tag, and the token of the user it acts as.
 */
public final class Config {
    public static final String logTag = "lobi-sdk";

    private Config() {
    }

    public static String getToken() {
        // Read from the current account on every call, so it follows a change of user.
        return AccountDatastore.getCurrentUser().getToken();
    }
}

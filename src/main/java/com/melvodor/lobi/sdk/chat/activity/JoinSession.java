package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.value.GroupValue;

/**
 * One request to join a public group: the screen it was asked from, the group, and who hears
 * whether it succeeded (may be null).
 */
final class JoinSession {
    final Context context;
    final GroupValue group;
    /**
     * Null when no one waits for the result, so readers must check it first.
     */
    final BooleanCallback callback;

    JoinSession(Context context, GroupValue group, BooleanCallback callback) {
        this.context = context;
        this.group = group;
        this.callback = callback;
    }
}

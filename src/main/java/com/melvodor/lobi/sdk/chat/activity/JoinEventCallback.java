package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.SuccessState;

/**
 * Callback for the joined_group event post. It adds no handling, so the reply reaches only the
 * ApiCallback behaviour.
 */
final class JoinEventCallback extends ApiCallback<SuccessState> {
    final GroupJoinHandler owner;

    JoinEventCallback(GroupJoinHandler owner, Context context) {
        super(context);
        this.owner = owner;
    }
}

package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback2;
import com.melvodor.lobi.libnakamap.parser.SuccessState;

/**
 * Callback for the joined_group event post. It adds no handling, so the reply reaches only the
 * ApiCallback2 behaviour.
 */
final class JoinEventCallback extends ApiCallback2<SuccessState> {
    final GroupJoinHandler owner;

    JoinEventCallback(GroupJoinHandler owner, Context context) {
        super(context);
        this.owner = owner;
    }
}

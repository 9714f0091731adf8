package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.Invitation;

/**
 * Handles the result of ApiRequests.createInvitation. The result must be an Invitation, or the cast
 * fails. Handling is posted, not run inline.
 */
final class InvitationCallback extends ApiCallback {
    final SystemMessageHolder owner;
    /**
     * Used by ApplyResultRunnable. The superclass keeps the other context.
     */
    final Context resultContext;

    InvitationCallback(SystemMessageHolder owner, Context context, Context resultContext) {
        super(context);
        this.owner = owner;
        this.resultContext = resultContext;
    }

    @Override
    public void onSuccess(Object result) {
        Invitation invitation = (Invitation) result;
        // The runnable gets this callback, reaching owner and resultContext through it, along with
        // the invitation.
        post(new ApplyResultRunnable(this, invitation));
    }
}

/*
 * Posted by InvitationCallback.onSuccess; when run, it hands the callback's resultContext and the
 * Invitation that was received to ResultHandler.handle.
 */
package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.parser.Invitation;

final class ApplyResultRunnable implements Runnable {
    final InvitationCallback owner;
    final Invitation result;

    ApplyResultRunnable(InvitationCallback owner, Invitation result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ResultHandler.handle(owner.resultContext, result);
    }
}

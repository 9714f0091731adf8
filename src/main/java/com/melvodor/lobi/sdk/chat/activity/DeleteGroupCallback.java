/*
 * Handles the reply to the group removal request sent by DeleteGroupClickListener, reaching the
 * activity and group through that listener. Errors go to GroupErrorHandler with the current user's
 * uid and the screen's gid, then to the base handling. When the reply's success flag is set, the
 * group is dropped from the transaction datastore and navigation returns to the group list. The
 * base onSuccess runs either way.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.SuccessBit;
import com.melvodor.lobi.libnakamap.utils.GroupErrorHandler;

final class DeleteGroupCallback extends ApiCallback {

	final DeleteGroupClickListener parent;

	DeleteGroupCallback(final DeleteGroupClickListener parent, final Context context) {
		super(context);
		this.parent = parent;
	}

	@Override
	public final void onError(final int code, final String text) {
		GroupErrorHandler.handle(this.parent.activity, code, this.parent.activity.mUserValue.getUid(), this.parent.activity.mGid);
		super.onError(code, text);
	}

	@Override
	public final void onSuccess(final Object obj) {
		// The reply arrives untyped, so it is cast to SuccessBit before its flag is read.
		final SuccessBit result = (SuccessBit) obj;
		if (result.success) {
			this.parent.activity.deleteGroupFromTransactionDatastore(this.parent.group, this.parent.activity.mUserValue.getUid());
			PathRouter.removePathsGreaterThan("/");
			PathRouter.startPath("/grouplist");
		}
		super.onSuccess(result);
	}

}

/*
 * Receives the reply to a post from the chat edit screen. On success it broadcasts the posted
 * group detail and queues a runnable that closes the screen. On error or failure it queues a
 * runnable that re-enables the progress view, then runs the base handling. setProgressView must be
 * called before an error or failure arrives, because that runnable dereferences progressView.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.helper.NakamapActions;

final class ChatEditPostCallback extends ApiCallback {
	
	ChatEditActivity activity;
	View progressView;
	LoadingDialog progressDialog;
	private GroupDetailValue groupDetail;

	public ChatEditPostCallback(final ChatEditActivity activity) {
		super(activity);
		this.activity = activity;
	}

	private void dismissProgress() {
		this.post(new EnableViewRunnable(this));
	}

	@Override
	public final void onError(final int errorCode, final String errorMessage) {
		dismissProgress();
		super.onError(errorCode, errorMessage);
	}

	public final void setProgressView(final View view) {
		progressView = view;
	}

	public final void setGroupDetail(final GroupDetailValue groupDetail) {
		this.groupDetail = groupDetail;
	}

	@Override
	public final void onSuccess(final Object obj) {
		NakamapActions.broadcastGroupPosted(this.groupDetail);
		// The base onSuccess is not called here; closing the screen is left to the runnable.
		post(new DismissAndFinishRunnable(this));
	}

	@Override
	public final void onFailure(final Throwable throwable) {
		dismissProgress();
		super.onFailure(throwable);
	}

}

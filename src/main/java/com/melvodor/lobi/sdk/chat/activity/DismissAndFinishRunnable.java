/*
 * Runs on the handler after a successful chat post. It dismisses the progress dialog, hides the
 * soft keyboard tied to the chat edit field, then finishes the edit activity.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melvodor.lobi.sdk.R;

final class DismissAndFinishRunnable implements Runnable {

	final ChatEditPostCallback parent;

	DismissAndFinishRunnable(final ChatEditPostCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		// The null check lets this run even when no progress dialog was ever assigned.
		if (this.parent.progressDialog != null) {
			this.parent.progressDialog.dismiss();
		}
		final EditText editText = (EditText) this.parent.activity
				.findViewById(R.id.lobi_chat_edit);
		final InputMethodManager inputManager = (InputMethodManager) this.parent.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden while the edit field's window token is still valid, before
		// finish.
		inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		this.parent.activity.finish();
	}

}

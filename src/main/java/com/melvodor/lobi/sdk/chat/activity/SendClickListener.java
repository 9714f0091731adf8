/*
 * Send button of the chat edit screen. It reads the group detail from the extras and checks
 * whether this group may be posted to. It then either notifies the pending queue and closes the
 * screen, or posts the chat through the activity. In both cases it disables the button.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.utils.PendingQueue;
import com.melvodor.lobi.libnakamap.utils.PendingQueueNotifier;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.R;

final class SendClickListener implements View.OnClickListener {
	
	final ChatEditActivity activity;
	final Bundle extras;

	SendClickListener(final ChatEditActivity activity, final Bundle extras) {
		this.activity = activity;
		this.extras = extras;
	}

	@Override
	public final void onClick(final View view) {
		final GroupDetailValue groupDetail = extras.getParcelable("EXTRA_GROUP_DETAIL_VALUE");
		// Non-public groups skip the type check. A public group whose type is neither mine nor
		// invited returns before the button is disabled, so the button stays tappable.
		if (groupDetail.isPublic()) {
			if (!groupDetail.getType().equals("mine") && !groupDetail.getType().equals("invited")) {
				return;
			}
		}
		PendingQueue.getInstance();
		// with more than one pending entry the screen closes instead of posting directly
		if (PendingQueue.size() > 1) {
			final EditText editText = (EditText) this.activity.findViewById(R.id.lobi_chat_edit);
			Editable editable = editText.getText();
			final String text = editable.toString();
			final Context c = this.activity.getApplicationContext();
			this.activity.mShoutButton.isShoutEnabled();
			PendingQueueNotifier.notifyQueued(c);
			final InputMethodManager inputManager = (InputMethodManager) this.activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden before finish, using the edit field's window token.
			inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			this.activity.finish();
		} else {
			this.activity.postChat(groupDetail, AccountDatastore.getCurrentUser());
		}
		// Disabling after either branch keeps the same button from sending a second time.
		view.setEnabled(false);
	}

}

/*
 * Confirm button of the group delete popup. A click closes the popup, shows a loading dialog and
 * attaches it to the callback. It then re-enables the row and sends the remove request.
 * DeleteGroupCallback handles the reply.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.SuccessBit;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

final class DeleteGroupClickListener implements View.OnClickListener {

	final ChatGroupInfoActivity activity;
	final GroupValue group;
	final PopupDialog dialog;
	final ListRow row;
	final ApiCallback<SuccessBit> callback;

	DeleteGroupClickListener(final ChatGroupInfoActivity activity, final GroupValue group,
			final PopupDialog dialog, final ListRow row) {
		this.activity = activity;
		this.group = group;
		this.dialog = dialog;
		this.row = row;
		// One callback is built per listener, so every click sets its loading dialog on the same
		// callback object.
		this.callback = new DeleteGroupCallback(this, activity);
	}

	@Override
	public final void onClick(final View view) {
		this.dialog.dismiss();
		final LoadingDialog loadingDialog = new LoadingDialog(this.activity);
		loadingDialog.setMessage(this.activity.getString(R.string.lobi_loading_loading));
		loadingDialog.show();
		this.callback.setDialog(loadingDialog);
		// The row is enabled again as soon as the request leaves, not when the reply comes back.
		this.row.setEnabled(true);
		// The token identifies the signed-in user, and uid names the group to remove.
		final Map<String, String> params = new HashMap<String, String>();
		params.put("token", this.activity.mUserValue.getToken());
		params.put("uid", this.group.getUid());
		ApiRequests.removeGroup(params, this.callback);
	}

}

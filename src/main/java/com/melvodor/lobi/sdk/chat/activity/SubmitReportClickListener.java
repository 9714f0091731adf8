/*
 * OK button of the report popup. It closes the popup and sends the report with the user's token,
 * the group's uid under the group key, and the typed reason. The reply goes to the parent's shared
 * ReportCallback.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.components.PopupEditText;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;

import java.util.HashMap;
import java.util.Map;

final class SubmitReportClickListener implements View.OnClickListener {
	
	final ReportClickListener parent;
	final PopupDialog dialog;
	final PopupEditText reasonDialog;

	SubmitReportClickListener(final ReportClickListener parent, final PopupDialog dialog,
			final PopupEditText reasonDialog) {
		this.parent = parent;
		this.dialog = dialog;
		this.reasonDialog = reasonDialog;
	}

	@Override
	public final void onClick(final View view) {
		this.dialog.dismiss();
		final Map<String, String> params = new HashMap<String, String>();
		params.put("token", this.parent.activity.mUserValue.getToken());
		params.put("group", this.parent.group.getUid());
		// The reason is sent exactly as typed; an empty field sends an empty string.
		params.put("reason", this.reasonDialog.getText().toString());
		ApiRequests.postAccusation(params, this.parent.callback);
	}

}

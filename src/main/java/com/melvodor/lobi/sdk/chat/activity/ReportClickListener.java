/*
 * Report entry on the group info screen. A click builds a popup around a text field for the
 * reason. Cancel goes to DismissClickListener and OK goes to SubmitReportClickListener, which
 * sends the report through the callback created here.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.components.PopupEditText;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ToggleResult;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.sdk.R;

final class ReportClickListener implements View.OnClickListener {
	
	final ChatGroupInfoActivity activity;
	final GroupValue group;
	final ApiCallback<ToggleResult> callback;

	ReportClickListener(final ChatGroupInfoActivity activity, final GroupValue group) {
		this.activity = activity;
		this.group = group;
		// One ReportCallback is created per listener and shared by every submit from its popups.
		callback = new ReportCallback(this, activity);
	}

	@Override
	public final void onClick(final View view) {
		final String desc = this.activity.getString(R.string.lobi_please_enter_your_reason_of_accusing);
		// The same prompt text serves as the edit field's argument and as the popup message.
		final PopupEditText dialog = new PopupEditText(
				this.activity, desc);
		final PopupDialog popup = new PopupDialog(this.activity, dialog);
		popup.setMessage(desc);
		popup.setNegativeButton(this.activity.getString(android.R.string.cancel), new DismissClickListener(this, popup));
		popup.setPositiveButton(
				this.activity.getString(android.R.string.ok),
				new SubmitReportClickListener(this, popup, dialog));
		popup.show();
	}

}

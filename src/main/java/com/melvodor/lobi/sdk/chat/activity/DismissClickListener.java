/*
 * Cancel button of the report reason popup. It dismisses the popup and sends nothing.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;

final class DismissClickListener implements View.OnClickListener {
	
	final ReportClickListener parent;
	final PopupDialog dialog;

	DismissClickListener(final ReportClickListener parent, final PopupDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		this.dialog.dismiss();
	}

}

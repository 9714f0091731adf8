/*
 * Opens a reason prompt when the accuse menu entry is tapped: it closes the chat menu, then shows
 * a popup with a text box. OK passes this listener, the popup and the text box to
 * AccuseOkClickListener; Cancel only closes the popup.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.ChatPopupMenu;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.components.PopupEditText;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ToggleResult;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.helper.DismissClickListener;

final class AccuseClickListener
implements View.OnClickListener {

	AccuseClickListener(Context context, ChatPopupMenu dialog, String accusedId) {
		this.context = context;
		this.dialog = dialog;
		this.accusedId = accusedId;
		// One callback per listener is shared by every report sent from it. It is given this
		// listener so its toast uses the same context.
		reportCallback =
				new ReportCallback(this, this.context);
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		final PopupEditText ri = new PopupEditText(context,
				context.getString(R.string.lobi_please_enter_your_reason_of_accusing));
		PopupDialog p = new PopupDialog(context, ri);
		p.setTitleText(context.getString(R.string.lobi_please_enter_your_reason_of_accusing));
		p.setPositiveButton(context.getString(R.string.lobi_ok),
				new AccuseOkClickListener(this, p, ri));
		p.setNegativeButton(context.getString(R.string.lobi_cancel),
				new DismissClickListener(p));
		p.show();
	}

	/* properties */

	final Context context;

	final ChatPopupMenu dialog;

	final String accusedId;

	final ApiCallback<ToggleResult> reportCallback;

}

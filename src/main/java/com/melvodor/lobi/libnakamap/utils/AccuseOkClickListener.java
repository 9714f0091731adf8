package com.melvodor.lobi.libnakamap.utils;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.components.PopupEditText;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * OK in the reason dialog: closes it and accuses the user with the reason typed, through the
 * listener's report callback.
 */
final class AccuseOkClickListener
implements View.OnClickListener {

	AccuseOkClickListener(AccuseClickListener owner, PopupDialog dialog, PopupEditText reason) {
		this.owner = owner;
		this.dialog = dialog;
		this.reason = reason;
	}

	@Override
	public final void onClick(View v) {
		// The dialog closes before the request is sent, whatever its outcome.
		dialog.dismiss();
		final Map<String, String> params = new HashMap<String, String>();
		// The token is read at click time, so the current one is sent.
		params.put("token", Config.getToken());
		params.put("user", owner.accusedId);
		// Sent as typed, even when empty; nothing is trimmed or length-checked here.
		params.put("reason", reason.getText().toString());
		ApiRequests.postAccusation(params, owner.reportCallback);
	}

	/* properties */

	final AccuseClickListener owner;

	final PopupDialog dialog;

	final PopupEditText reason;

}

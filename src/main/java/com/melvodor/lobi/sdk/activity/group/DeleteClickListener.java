package com.melvodor.lobi.sdk.activity.group;

import android.view.View;
import android.widget.Toast;

import com.melvodor.lobi.sdk.R;

/**
 * The delete button while no contact is ticked: it asks for contacts to be chosen first.
 */
final class DeleteClickListener implements View.OnClickListener {

	DeleteClickListener(ContactDeleteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Only shows a short toast; nothing is ticked or sent.
		Toast.makeText(activity, R.string.lobi_select_friends, Toast.LENGTH_SHORT).show();
	}

	final ContactDeleteListActivity activity;

}

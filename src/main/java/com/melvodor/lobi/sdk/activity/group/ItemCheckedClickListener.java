package com.melvodor.lobi.sdk.activity.group;

import android.view.View;
import android.widget.AdapterView;

import com.melvodor.lobi.libnakamap.value.UserContactValue;

/**
 * Ticks the tapped contact for deletion, or unticks it, and shows in the action bar how many are
 * ticked.
 */
final class ItemCheckedClickListener implements AdapterView.OnItemClickListener {

	ItemCheckedClickListener(ContactDeleteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UserContactValue contact = activity.mAdapter.getItem(position).first.second;
		// remove says whether the contact was ticked, so one call both unticks it or tells to tick
		// it. It matches by identity, as UserContactValue has no equals.
		if (!activity.mContactsToDelete.remove(contact)) {
			activity.mContactsToDelete.add(contact);
		}
		activity.mAdapter.notifyDataSetChanged();
		int count = activity.mContactsToDelete.size();
		// At zero the button goes back to its plain edit state; from one up it shows the count.
		if (count == 0) {
			activity.setDeleteActionBarButtonEdit();
		} else {
			activity.setDeleteActionBarButtonEnableEdit(count);
		}
	}

	final ContactDeleteListActivity activity;

}

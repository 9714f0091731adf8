/*
 * Click handler that launches stamp editing for the group detail given at construction. It uses
 * StampActivity's static starter.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.activity.stamp.StampActivity;

final class StampEditClickListener implements View.OnClickListener {
	
	final ChatEditActivity activity;
	final GroupDetailValue detail;

	StampEditClickListener(final ChatEditActivity activity, final GroupDetailValue detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public final void onClick(final View view) {
		StampActivity.startStampEdit(detail);
	}

}

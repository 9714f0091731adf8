/*
 * Click handler that opens the group settings path through PathRouter. It passes the whole
 * GroupValue as a parcelable under EXTRAS_GROUP_VALUE. The group is the one captured at
 * construction, so a later change to the screen's group does not reach this listener.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.value.GroupValue;

final class OpenSettingsClickListener implements View.OnClickListener {

	final ChatGroupInfoActivity activity;
	final GroupValue group;

	OpenSettingsClickListener(final ChatGroupInfoActivity activity, final GroupValue group) {
		this.activity = activity;
		this.group = group;
	}

	@Override
	public final void onClick(final View view) {
		final Bundle data = new Bundle();
		data.putString("path", "/grouplist/chat/settings");
		data.putParcelable("EXTRAS_GROUP_VALUE", this.group);
		PathRouter.startPath(data);
	}

}

/*
 * Click handler on the group info screen that opens the members path through PathRouter. It passes
 * the screen's gid in the bundle.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.PathRouter;

final class OpenMembersClickListener implements View.OnClickListener {

	final ChatGroupInfoActivity activity;

	OpenMembersClickListener(final ChatGroupInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		final Bundle data = new Bundle();
		data.putString("path", "/grouplist/chat/info/members");
		data.putString("gid", this.activity.mGid);
		PathRouter.startPath(data);
	}

}

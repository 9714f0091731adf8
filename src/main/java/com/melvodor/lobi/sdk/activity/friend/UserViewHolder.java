/*
 * Caches a search row's avatar and two-line text parts, taken as components 0 and 1 of the row,
 * along with the user last bound to that row.
 */
package com.melvodor.lobi.sdk.activity.friend;

import com.melvodor.lobi.libnakamap.components.FramedImageLoader;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class UserViewHolder {

	UserViewHolder(ListRow lr) {
		avatar = (FramedImageLoader) lr.getComponent(0);
		textRow = (ListRow.TwoLine) lr.getComponent(1);
	}

	/* properties */

	final FramedImageLoader avatar;

	final ListRow.TwoLine textRow;

	UserValue user;

}

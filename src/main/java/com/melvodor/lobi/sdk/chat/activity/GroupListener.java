/*
 * Listener that is told when a group is loaded, with its value, or when it is cleared.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.value.GroupValue;

public interface GroupListener {

	public void onGroupCleared();

	public void onGroupLoaded(GroupValue groupValue);

}

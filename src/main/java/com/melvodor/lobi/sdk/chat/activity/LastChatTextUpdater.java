/*
 * Runnable, run on the UI thread by LastChatUpdateCallback, that sets the pull-down view's update
 * text from the stored last-chat value.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.sdk.R;

final class LastChatTextUpdater implements Runnable
{
	final LastChatUpdateCallback parent;
	final Object value;
	
	LastChatTextUpdater(LastChatUpdateCallback p,Object op)
	{
		parent = p;
		value = op;
	}
	
	@Override
	public final void run()
	{
		if (value != null)
		{
			String a = parent.chatActivity.getString(R.string.lobi_last, value.toString());
			parent.chatActivity.mPullDownOverScroll.getUpdateTextView().setText(a);
		}
		else
		{
			// With no stored value, the label is emptied instead of keeping old text.
			parent.chatActivity.mPullDownOverScroll.getUpdateTextView().setText("");
		}
	}
}

package com.melvodor.lobi.sdk.chat.activity;

import java.util.List;

final class StampButtonRunnable implements Runnable {
	
	final StampListCallback2 parent;
	final List list;

	StampButtonRunnable(final StampListCallback2 stampListCallback2, final List list) {
		parent = stampListCallback2;
		this.list = list;
	}

	@Override
	public final void run() {
		// Passes the stamp count. An empty list gives zero.
		parent.activity.setStampButton(parent.detail, list.size());
	}

}

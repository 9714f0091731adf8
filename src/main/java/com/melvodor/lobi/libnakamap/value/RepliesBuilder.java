package com.melvodor.lobi.libnakamap.value;

/**
 * Builds a copy of a chat's replies with another count.
 */
public class RepliesBuilder {
	private final ChatValue.Replies mReplies;
	private int mCount;

	public RepliesBuilder(final ChatValue.Replies replies) {
		mReplies = replies;
		mCount = replies.getCount();
	}

	public void setCount(final int count) {
		mCount = count;
	}

	public ChatValue.Replies build() {
		// The items are passed on as they are; only the count may differ from the original
		// replies.
		return new ChatValue.Replies(mCount, mReplies.getItems());
	}
}

package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A chat posted in a group, with the user who posted it and its replies. Built from a null
 * object (a replies response without "to"), every field is empty.
 */
public class ChatValue {
	private final String mId;
	private final String mType;
	private final String mKind;
	private final String mMessage;
	private final long mCreatedTime;
	private final UserValue mUser;
	private final String mReplyTo;
	private final String mGroupId;
	private final Replies mReplies;
	private final String mImage;

	public ChatValue(final JSONObject json) {
		mId = JSONUtil.getString(json, "id", null);
		mType = JSONUtil.getString(json, "type", null);
		mKind = JSONUtil.getString(json, "kind", null);
		mMessage = JSONUtil.getString(json, "message", null);
		// Seconds, 0 when absent; multiply by 1000 before any millisecond API.
		mCreatedTime = json == null ? 0 : json.optLong("created_date");
		final JSONObject user = json == null ? null : json.optJSONObject("user");
		// Null when the object has no user, so getUser may return null.
		mUser = user == null ? null : new UserValue(user);
		mReplyTo = JSONUtil.getString(json, "reply_to", null);
		mGroupId = JSONUtil.getString(json, "group_id", null);
		// Replies is never null: a missing object gives count 0 and no items.
		mReplies = new Replies(json == null ? null : json.optJSONObject("replies"));
		mImage = JSONUtil.getString(json, "image", null);
	}

	/**
	 * A copy of chat with other replies (ChatValueBuilder).
	 */
	ChatValue(final ChatValue chat, final Replies replies) {
		// Every field but replies is copied; the user object is shared, not copied.
		mId = chat.mId;
		mType = chat.mType;
		mKind = chat.mKind;
		mMessage = chat.mMessage;
		mCreatedTime = chat.mCreatedTime;
		mUser = chat.mUser;
		mReplyTo = chat.mReplyTo;
		mGroupId = chat.mGroupId;
		mReplies = replies;
		mImage = chat.mImage;
	}

	public String getId() {
		return mId;
	}

	public String getType() {
		return mType;
	}

	public String getKind() {
		return mKind;
	}

	public String getMessage() {
		return mMessage;
	}

	/**
	 * Seconds since 1970, as the server sends it.
	 */
	public long getCreatedTime() {
		return mCreatedTime;
	}

	public UserValue getUser() {
		return mUser;
	}

	/**
	 * The id of the chat this one replies to; null for a chat that replies to none.
	 */
	public String getReplyTo() {
		return mReplyTo;
	}

	public String getGroupId() {
		return mGroupId;
	}

	public Replies getReplies() {
		return mReplies;
	}

	/**
	 * The URL of the chat's picture, or for a stamp the stamp's uid; null for a chat of text only.
	 */
	public String getImage() {
		return mImage;
	}

	/**
	 * The replies to a chat: how many there are, and the latest ones sent along.
	 */
	public static class Replies {
		private final int mCount;
		private final List<ChatValue> mItems = new ArrayList<ChatValue>();

		public Replies(final JSONObject json) {
			// count comes from the server and may exceed the items, which hold only the replies
			// sent along.
			mCount = json == null ? 0 : json.optInt("count");
			final JSONArray items = json == null ? null : json.optJSONArray("items");
			for (int i = 0; items != null && i < items.length(); i++) {
				// An entry that is not an object becomes an empty ChatValue rather than being
				// skipped.
				mItems.add(new ChatValue(items.optJSONObject(i)));
			}
		}

		/**
		 * Replies counted as count, with items (RepliesBuilder).
		 */
		Replies(final int count, final List<ChatValue> items) {
			mCount = count;
			// Items are copied into this list, so later changes to the list passed in do not show
			// here.
			mItems.addAll(items);
		}

		public int getCount() {
			return mCount;
		}

		public List<ChatValue> getItems() {
			// The live list is returned; a caller's changes change these replies.
			return mItems;
		}
	}
}

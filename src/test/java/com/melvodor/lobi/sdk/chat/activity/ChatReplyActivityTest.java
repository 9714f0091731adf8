/*
 * Tests the reply screen of a chat. Groups and chats are made at the server through ChatScreens,
 * the chat is opened by path, and the replies are reached from the first row's popup menu.
 * screens.server.streamsOpened counts the streams opened for the group: the chat opens the first
 * and the reply screen the second. A reply sent from the screen appears live, and a pull down
 * reloads the list without adding rows; a reply target that does not exist closes the screen.
 */
package com.melvodor.lobi.sdk.chat.activity;

import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.chat;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.group;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.openChat;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.utils.ChatViewHelper;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatReplyActivityTest {
	@Rule
	public final Screens screens = new Screens();

	private static void pullDown(View list) {
		long now = SystemClock.uptimeMillis();
		// A press at y 100 and a release at y 400 after 300 ms make a downward drag of 300 pixels.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 100, 400, 0));
	}

	@Test
	public void theRepliesShowANewOneComesLiveAndAPullFetchesThemAgain() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		ChatValue hello = post(aoi, gid, "hello");
		// Posts "hi" as a reply to "hello", so the reply screen for "hello" has one reply.
		Screens.call(ApiRequests::postChat, "token", aoi.getToken(), "uid", gid, "message", "hi", "reply_to", hello.getId());
		// the replies open from the chat's row menu
		ChatActivity chat = openChat(gid);
		// Waiting for the stream as well as the rows keeps the later count of 2 streams
		// unambiguous.
		Screens.waitFor(() -> chat.mAdapterRef.get().getCount() == 2 && screens.server.streamsOpened(gid) == 1);
		// The first entry of row 0's popup menu opens the replies to that chat.
		ChatViewHelper.createPopupMenu(chat, chat.mAdapterRef.get().getChatItem(0)).getItems().getChildAt(0).performClick();
		ChatReplyActivity replies = Screens.openStarted();
		// The list holds the parent chat first, then its replies.
		Screens.waitFor(() -> replies.mAdapter.getCount() == 2 && screens.server.streamsOpened(gid) == 2);
		assertEquals("hello", chat(replies.mAdapter, 0).getMessage());
		assertEquals("hi", chat(replies.mAdapter, 1).getMessage());
		assertEquals(View.GONE, replies.findViewById(R.id.lobi_chat_reply_no_replies).getVisibility());

		((TextView) replies.findViewById(R.id.lobi_chat_edit)).setText("thanks");
		replies.mPostChatButton.performClick();
		Screens.waitFor(() -> replies.mAdapter.getCount() == 3);
		assertEquals("thanks", chat(replies.mAdapter, 2).getMessage());
		// The edit field is cleared once the reply is sent.
		assertEquals("", ((TextView) replies.findViewById(R.id.lobi_chat_edit)).getText().toString());

		pullDown(replies.mListView);
		assertTrue(replies.mPullDownOverScroll.getUpdateTextView().getText().toString().startsWith("Last chat: "));
		Screens.waitFor(() -> replies.findViewById(R.id.lobi_pull_down_over_scroll_loading).getVisibility() == View.GONE);
		// A pull reloads the same three chats and adds none.
		assertEquals(3, replies.mAdapter.getCount());
	}

	@Test
	public void theRepliesToAChatThatIsNotThereClose() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		// Opening the chat first stores the group detail that the reply screen is given below.
		openChat(gid);
		Screens.waitFor(() -> screens.server.streamsOpened(gid) == 1);
		Bundle bundle = new Bundle();
		bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/reply");
		// No chat has this id in the group, so the reply screen closes itself.
		bundle.putString("chat_reply_to", "c999");
		bundle.putParcelable("GroupDetailValue", TransactionDatastore.getGroupDetail(gid, aoi.getUid()));
		PathRouter.startPath(bundle);
		ChatReplyActivity replies = Screens.openStarted();
		Screens.waitFor(replies::isFinishing);
	}
}

/*
 * Tests the group chat screen against the test server, using ChatScreens helpers to create groups,
 * post chats and open the chat. Each test creates users and chats, opens the screen and then waits
 * on the adapter's count, on the server's stream count for the group or on the reports it
 * received, since loading ends later. The newest chat sits at adapter position 0 and the group's
 * "system.created" row comes last, so a group with n chats shows n + 1 rows before any ads.
 */
package com.melvodor.lobi.sdk.chat.activity;

import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.chat;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.group;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.openChat;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.post;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.publicGroup;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.startChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.AdComponent;
import com.melvodor.lobi.libnakamap.components.ChatPopupMenu;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;
import com.melvodor.lobi.libnakamap.utils.ChatViewHelper;
import com.melvodor.lobi.libnakamap.utils.ItemTypeUtils;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;
import com.melvodor.lobi.sdk.activity.stamp.StampActivity;

import org.junit.Rule;
import org.junit.Test;
import java.io.File;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
	@Rule
	public final Screens screens = new Screens();

	@Test
	public void theChatShowsTheGroupAndBringsOlderChatsAtTheEnd() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		// 34 chats plus the created row make 35 rows in all.
		for (int i = 1; i <= 34; i++) {
			post(aoi, gid, "chat " + i);
		}
		// An empty temporary file serves as the wallpaper; after the upload the background view is
		// expected to be visible.
		File wallpaper = File.createTempFile("wallpaper", ".png");
		Screens.call(ApiRequests::uploadGroupWallpaper, "token", aoi.getToken(), "uid", gid, "wallpaper", wallpaper.getPath());
		ChatActivity activity = openChat(gid);
		// The adapter is taken once and reused, as later rows land in the same instance.
		ChatListAdapter adapter = activity.mAdapterRef.get();
		// the first page; the older ones come as the list reaches its end
		Screens.waitFor(() -> adapter.getCount() >= 30);
		assertEquals("Tea", ((TextView) activity.findViewById(R.id.lobi_action_bar_title)).getText().toString());
		assertEquals("chat 34", chat(adapter, 0).getMessage());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lobi_chat_edit_tools_container).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lobi_chat_background).getVisibility());

		ListView list = (ListView) activity.findViewById(R.id.lobi_chat_list);
		// Selecting the last row and running the looper lets the screen request the older chats.
		list.setSelection(list.getCount() - 1);
		ShadowLooper.idleMainLooper();
		Screens.waitFor(() -> adapter.getCount() == 35);
		// Row 34, the last of 35, is the group's created row.
		assertEquals("system.created", chat(adapter, 34).getType());
	}

	@Test
	public void aGroupThatIsNotThereClosesItsChat() throws Exception {
		Screens.signIn("Aoi");
		// "g404" was never created on the server, so loading it fails and the screen finishes.
		ChatActivity activity = openChat("g404");
		Screens.waitFor(activity::isFinishing);
	}

	@Test
	public void newChatsComeLiveAndDeletedOnesGo() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		UserValue ren = Screens.signup("Ren");
		String gid = publicGroup(aoi, "Tea");
		// Ren joins the public group by its uid so he can post in it.
		Screens.call(ApiRequests::requestByUid, "token", ren.getToken(), "uid", gid);
		for (int i = 1; i <= 10; i++) {
			post(aoi, gid, "chat " + i);
		}
		ChatActivity activity = openChat(gid);
		ChatListAdapter adapter = activity.mAdapterRef.get();
		// 10 chats plus the created row make 11; one stream open shows the live feed is running.
		Screens.waitFor(() -> adapter.getCount() == 11 && screens.server.streamsOpened(gid) == 1);
		// read down the list, away from its top
		ListView list = (ListView) activity.findViewById(R.id.lobi_chat_list);
		// Row 3 placed 10 pixels above the top keeps the newest rows out of view, so a new chat
		// shows a popup instead.
		list.setSelectionFromTop(3, -10);
		ShadowLooper.idleMainLooper();

		// Ren's chat arrives over the stream, not by reloading.
		ChatValue hello = post(ren, gid, "hello");
		Screens.waitFor(() -> adapter.getCount() == 12);
		assertEquals("hello", chat(adapter, 0).getMessage());
		View popup = activity.findViewById(R.id.lobi_chat_new);
		assertEquals(View.VISIBLE, popup.getVisibility());
		// The popup names the poster of the new chat.
		assertEquals("Ren", ((TextView) activity.findViewById(R.id.lobi_chat_new_message_name)).getText().toString());
		popup.performClick();
		assertEquals(View.GONE, popup.getVisibility());

		// The deletion also comes over the stream and takes the count back to 11.
		Screens.call(ApiRequests::removeChat, "token", ren.getToken(), "uid", gid, "id", hello.getId());
		Screens.waitFor(() -> adapter.getCount() == 11);
	}

	@Test
	public void aPublicGroupIsJoinedFromItsChat() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = publicGroup(Screens.signup("Ren"), "Tea");
		ChatActivity activity = openChat(gid);
		View join = activity.findViewById(R.id.lobi_chat_public_join_button);
		// For a non-member the join button shows once the group is loaded, while the tools stay
		// hidden.
		Screens.waitFor(() -> join.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, activity.findViewById(R.id.lobi_chat_edit_tools_container).getVisibility());

		join.performClick();
		Screens.waitFor(() -> activity.findViewById(R.id.lobi_chat_edit_tools_container).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, activity.findViewById(R.id.lobi_chat_public_join_frame).getVisibility());
		// After joining, the group's stored detail has type "mine" for Aoi.
		assertEquals("mine", TransactionDatastore.getGroupDetail(gid, aoi.getUid()).getType());
		// the joined event goes to the server
		Screens.waitFor(() -> screens.server.reports.stream().anyMatch(r -> "joined_group".equals(r.get("event"))));
		Screens.waitFor(() -> screens.server.streamsOpened(gid) == 1);
	}

	@Test
	public void theReadMarkIsOnTheNewestChatOfTheLastVisit() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		ChatValue read = post(aoi, gid, "read");
		ChatActivity first = openChat(gid);
		Screens.waitFor(() -> first.mAdapterRef.get().getCount() == 2);
		// On the first visit the newest chat carries read state 0.
		assertEquals(0, first.mAdapterRef.get().getChatItem(0).getReadState());
		first.finish();

		post(aoi, gid, "new");
		// One chat plus the created row made 2 rows; another chat now makes 3.
		ChatActivity second = openChat(gid);
		ChatListAdapter adapter = second.mAdapterRef.get();
		Screens.waitFor(() -> adapter.getCount() == 3);
		// The chat that was newest on the last visit, now at row 1, carries read state 1, and the
		// new chat at row 0 carries 0.
		assertEquals(read.getId(), adapter.getChatItem(1).getId());
		assertEquals(1, adapter.getChatItem(1).getReadState());
		assertEquals(0, adapter.getChatItem(0).getReadState());
	}

	@Test
	public void adsGoAmongTheChatsEverySoMany() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		for (int i = 1; i <= 29; i++) {
			post(aoi, gid, "chat " + i);
		}
		// The server's inline interval of 10 and one ad make the screen mix ads into the list.
		screens.server.inlineInterval = 10;
		screens.server.ads.add(new JSONObject().put("ad_id", "a1").put("banner", "http://127.0.0.1:1/banner.png").put("package", "org.example.game"));
		ChatActivity activity = openChat(gid);
		ChatListAdapter adapter = activity.mAdapterRef.get();
		// 29 chats plus the created row make 30, and two ads make 32.
		Screens.waitFor(() -> adapter.getCount() == 32);
		// after the 10th and the 21st row, counting the ad
		assertEquals(ItemTypeUtils.TYPE_AD, adapter.getChatItem(10).getType());
		assertEquals(ItemTypeUtils.TYPE_AD, adapter.getChatItem(21).getType());
		// Showing the ad sends an impression report to the server.
		Screens.waitFor(() -> screens.server.reports.stream().anyMatch(r -> "imp".equals(r.get("report"))));
	}

	@Test
	public void stampsComeFromTheServerAndOneIsSent() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		ChatActivity activity = openChat(gid);
		View stampButton = activity.findViewById(R.id.lobi_chat_edit_start_stamp);
		// it shows among the tools of a member, once the group is in
		Screens.waitFor(() -> stampButton.isShown());
		// kept on the device, where the next chat reads them
		Screens.waitFor(() -> TransactionDatastore.getKKValue("STAMP", "2", null) != null);

		stampButton.performClick();
		Intent intent = Screens.started();
		assertEquals("/grouplist/chat/stamp", intent.getStringExtra("path"));
		StampActivity stamps = Screens.open(intent);
		GridView grid = (GridView) stamps.findViewById(R.id.lobi_stamp_grid);
		// The server offers three stamps.
		Screens.waitFor(() -> grid.getAdapter().getCount() == 3);
		// Picking the second stamp posts it and closes the picker; the server's newest chat is
		// then a stamp with the image "thanks".
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Screens.waitFor(stamps::isFinishing);
		GroupInfoResult group = Screens.call(ApiRequests::getGroupV2, "token", aoi.getToken(), "uid", gid);
		assertEquals("stamp", group.group.getChats().get(0).getType());
		assertEquals("thanks", group.group.getChats().get(0).getImage());

		// a stamp's row hides the replies; a chat's row made from it shows them again
		post(aoi, gid, "hello");
		ChatListAdapter adapter = activity.mAdapterRef.get();
		// Created row, stamp and "hello" make 3.
		Screens.waitFor(() -> adapter.getCount() == 3);
		ListView list = (ListView) activity.findViewById(R.id.lobi_chat_list);
		View row = adapter.getView(1, null, list);
		assertEquals(View.GONE, row.findViewById(R.id.lobi_chat_list_item_replies_container).getVisibility());
		// Row 0 is built by reusing the stamp's row, so the replies container must be turned
		// visible again on reuse.
		assertEquals(View.VISIBLE, adapter.getView(0, row, list).findViewById(R.id.lobi_chat_list_item_replies_container).getVisibility());
	}

	@Test
	public void aRowCopiesItsTextAndItsMenuOpensTheReplies() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		ChatValue hello = post(aoi, gid, "hello");
		ChatActivity activity = openChat(gid);
		ChatListAdapter adapter = activity.mAdapterRef.get();
		Screens.waitFor(() -> adapter.getCount() == 2);
		ListView list = (ListView) activity.findViewById(R.id.lobi_chat_list);
		View row = adapter.getView(0, null, list);

		// A handled long click returns true and copies the message to the clipboard.
		assertTrue(row.findViewById(R.id.lobi_chat_list_item_message_balloon).performLongClick());
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		row.findViewById(R.id.lobi_chat_list_more).performClick();
		// A menu is built for the same chat and its item 0, the replies, is clicked.
		ChatViewHelper.createPopupMenu(activity, adapter.getChatItem(0)).getItems().getChildAt(0).performClick();
		Intent reply = Screens.started();
		assertEquals("/grouplist/chat/reply", reply.getStringExtra("path"));
		// The reply screen gets the chat's id to answer.
		assertEquals(hello.getId(), reply.getStringExtra("chat_reply_to"));
	}

	@Test
	public void anotherMembersChatIsAccusedFromItsMenuAndOnesOwnIsNot() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		UserValue ren = Screens.signup("Ren");
		String gid = publicGroup(aoi, "Tea");
		Screens.call(ApiRequests::requestByUid, "token", ren.getToken(), "uid", gid);
		post(ren, gid, "buy coins here");
		post(aoi, gid, "mine");
		ChatActivity activity = openChat(gid);
		ChatListAdapter adapter = activity.mAdapterRef.get();
		// Ren's chat and Aoi's chat plus the created row make 3; row 0 is Aoi's "mine", row 1
		// Ren's.
		Screens.waitFor(() -> adapter.getCount() == 3);
		ViewGroup own = ChatViewHelper.createPopupMenu(activity, adapter.getChatItem(0)).getItems();
		assertEquals(activity.getString(R.string.lobi_delete), ((TextView) own.getChildAt(1)).getText().toString());
		// Aoi's own chat offers exactly two items, the second being delete.
		assertEquals(2, own.getChildCount());

		ChatPopupMenu menu = ChatViewHelper.createPopupMenu(activity, adapter.getChatItem(1));
		// For another member's chat the second item is accuse instead.
		assertEquals(activity.getString(R.string.lobi_accuse), ((TextView) menu.getItems().getChildAt(1)).getText().toString());
		menu.getItems().getChildAt(1).performClick();
		ViewGroup reason = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lobi_custom_dialog_content_view);
		((EditText) reason.getChildAt(0)).setText("spam");
		ShadowDialog.getLatestDialog().findViewById(R.id.lobi_custom_dialog_footer_positive_button).performClick();
		// A toast confirms the report once the server takes it.
		Screens.waitFor(() -> activity.getString(R.string.lobi_reported).equals(ShadowToast.getTextOfLatestToast()));
		// The report names the accused user, the reporter and the reason.
		assertEquals(ren.getUid(), screens.server.reports.get(0).get("user"));
		assertEquals(aoi.getUid(), screens.server.reports.get(0).get("by"));
		assertEquals("spam", screens.server.reports.get(0).get("reason"));
	}

	@Test
	public void theChatsAdViewShowsTheCampaignsPageOrHidesWithoutOne() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		// With no ads on the server the view hides and its WebView loads no page.
		AdComponent none = (AdComponent) openChat(gid).findViewById(R.id.lobi_ad);
		Screens.waitFor(() -> none.getVisibility() == View.GONE);
		assertEquals(null, shadowOf((WebView) none.getChildAt(0)).getLastLoadedUrl());

		// The banner points at a page on the test server itself.
		String banner = screens.server.url() + "/ad/page/a1";
		screens.server.ads.add(new JSONObject().put("ad_id", "a1").put("banner", banner));
		// A second chat screen, opened after the ad is added, loads its banner.
		AdComponent ad = (AdComponent) openChat(gid).findViewById(R.id.lobi_ad);
		Screens.waitFor(() -> banner.equals(shadowOf((WebView) ad.getChildAt(0)).getLastLoadedUrl()));
		assertEquals(View.VISIBLE, ad.getVisibility());
	}

	@Test
	public void theCreatedRowCopiesTheInvitationAndInvitesContacts() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		ChatActivity activity = openChat(gid);
		ChatListAdapter adapter = activity.mAdapterRef.get();
		// A new group has only its created row.
		Screens.waitFor(() -> adapter.getCount() == 1);
		View row = adapter.getView(0, null, (ListView) activity.findViewById(R.id.lobi_chat_list));
		assertEquals(View.VISIBLE, row.findViewById(R.id.lobi_chat_list_system_message_creted_group).getVisibility());

		row.findViewById(R.id.lobi_chat_list_system_message_copy_button).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		Screens.waitFor(() -> clipboard.hasPrimaryClip());
		// The copied invitation text carries an invitation path.
		assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/1/invitation/"));

		row.findViewById(R.id.lobi_chat_list_system_message_invitation_button).performClick();
		Intent contacts = Screens.started();
		assertEquals("/contacts", contacts.getStringExtra("path"));
		// The contacts screen gets the group's id to invite to.
		assertEquals(gid, contacts.getStringExtra("gid"));
	}

	@Test
	public void chatsPostedWhileTheChatWasCoveredComeAsItShowsAgain() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		String gid = group(aoi, "Tea");
		ChatValue hello = post(aoi, gid, "hello");
		// A controller is used so the test can pause and resume the screen itself; setup takes it
		// to the resumed state.
		ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, startChat(gid)).setup();
		ChatListAdapter adapter = controller.get().mAdapterRef.get();
		Screens.waitFor(() -> adapter.getCount() == 2 && screens.server.streamsOpened(gid) == 1);
		// the replies of a chat take the group's stream while they cover the chat
		controller.pause();
		// Item 0 of the menu for "hello" opens its replies while the chat is paused.
		ChatViewHelper.createPopupMenu(controller.get(), adapter.getChatItem(0)).getItems().getChildAt(0).performClick();
		ChatReplyActivity replies = Screens.openStarted();
		// The reply screen opens a second stream for the group.
		Screens.waitFor(() -> screens.server.streamsOpened(gid) == 2);
		// This chat is posted while the chat is covered.
		post(aoi, gid, "meanwhile");
		replies.finish();

		// On resume the chat fetches what it missed: "meanwhile" joins "hello" and the created
		// row, 3 rows.
		controller.resume();
		Screens.waitFor(() -> adapter.getCount() == 3);
		assertEquals("meanwhile", chat(adapter, 0).getMessage());
		assertEquals(hello.getId(), adapter.getChatItem(1).getId());
	}
}

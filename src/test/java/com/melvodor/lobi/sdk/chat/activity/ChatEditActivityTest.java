/*
 * Tests the chat editor as the chat screen opens it, against the test server. openEditor signs Aoi
 * in, creates a group, opens its chat, waits for the tools, taps the text field and returns the
 * started editor; it also sets aoi and gid, which fetchGroup uses, so every test calls it first.
 * Each test then types, posts or picks a picture and checks the counter, the post button, the
 * broadcast or the group's newest chat on the server.
 */
package com.melvodor.lobi.sdk.chat.activity;

import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.group;
import static com.melvodor.lobi.sdk.chat.activity.ChatScreens.openChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatEditActivityTest {
	@Rule
	public final Screens screens = new Screens();
	private UserValue aoi;
	private String gid;

	/** The editor as the chat opens it. */
	private ChatEditActivity openEditor() throws Exception {
		aoi = Screens.signIn("Aoi");
		gid = group(aoi, "Tea");
		ChatActivity chat = openChat(gid);
		View start = chat.findViewById(R.id.lobi_chat_edit_start_textview);
		// The start field is tapped only once the tools are shown, as they are hidden while the
		// group loads.
		Screens.waitFor(() -> chat.findViewById(R.id.lobi_chat_edit_tools_container).getVisibility() == View.VISIBLE);
		start.performClick();
		return Screens.openStarted();
	}

	private static void type(ChatEditActivity editor, String text) {
		((TextView) editor.findViewById(R.id.lobi_chat_edit)).setText(text);
	}

	private GroupInfoResult fetchGroup() throws Exception {
		return Screens.call(ApiRequests::getGroupV2, "token", aoi.getToken(), "uid", gid);
	}

	@Test
	public void aTextIsPostedAndThePostIsBroadcast() throws Exception {
		ChatEditActivity editor = openEditor();
		List<Intent> posted = new ArrayList<Intent>();
		// Collects every "on_post_group_chat" broadcast the editor sends.
		LocalBroadcastManager.getInstance(editor).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				posted.add(intent);
			}
		}, new IntentFilter("on_post_group_chat"));
		type(editor, "hello");
		// Five characters leave 250, so the counter counts down from 255.
		assertEquals("250", ((TextView) editor.findViewById(R.id.lobi_chat_edit_counter)).getText().toString());

		editor.mPostChatButton.performClick();
		Screens.waitFor(editor::isFinishing);
		// A single post sends exactly one broadcast.
		assertEquals(1, posted.size());
		assertEquals("hello", fetchGroup().group.getChats().get(0).getMessage());
	}

	@Test
	public void anEmptyOrTooLongTextIsNotPosted() throws Exception {
		ChatEditActivity editor = openEditor();
		// With no text the button starts disabled.
		assertFalse(editor.mPostChatButton.isEnabled());
		// A char array is filled with '\0', so replacing it gives 256 'a's.
		type(editor, new String(new char[256]).replace('\0', 'a'));
		TextView counter = (TextView) editor.findViewById(R.id.lobi_chat_edit_counter);
		// 255 minus 256 characters gives -1.
		assertEquals("-1", counter.getText().toString());
		// Past the limit the counter turns opaque red, ARGB 0xffff0000.
		assertEquals(0xffff0000, counter.getCurrentTextColor());
		assertFalse(editor.mPostChatButton.isEnabled());
	}

	@Test
	public void aPostWhileTheServerIsDownKeepsTheChat() throws Exception {
		ChatEditActivity editor = openEditor();
		type(editor, "hello");
		// The server is stopped before the click, so the post fails.
		screens.server.stop();
		editor.mPostChatButton.performClick();
		// The button is disabled while the request runs and enabled again once it fails.
		assertFalse(editor.mPostChatButton.isEnabled());
		Screens.waitFor(editor.mPostChatButton::isEnabled);
		assertFalse(editor.isFinishing());
		// The failed post leaves the editor open with its text kept.
		assertEquals("hello", ((TextView) editor.findViewById(R.id.lobi_chat_edit)).getText().toString());
	}

	@Test
	public void shoutTurnedOnExplainsItselfAndTheExplanationTurnsItOff() throws Exception {
		ChatEditActivity editor = openEditor();
		editor.mShoutButton.performClick();
		assertTrue(editor.mShoutButton.isShoutEnabled());
		PopupDialog explanation = (PopupDialog) ShadowDialog.getLatestDialog();
		assertTrue(explanation.isShowing());
		explanation.dismiss();
		// The looper must run for the dismissal's handling to turn shout off.
		ShadowLooper.idleMainLooper();
		assertFalse(editor.mShoutButton.isShoutEnabled());
	}

	@Test
	public void aPictureFromTheMenuIsPostedWithTheChat() throws Exception {
		ChatEditActivity editor = openEditor();
		editor.mPictButton.performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// take, choose from the library
		shadowOf(menu).clickOnItem(1);
		ShadowLooper.idleMainLooper();
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		// Choosing from the library asks for content with ACTION_GET_CONTENT.
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		Uri picture = Uri.parse("content://media/picture/1");
		// Three bytes are registered for the content uri so the editor can read the picture.
		shadowOf(editor.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		// Delivers the picker's result as if the user had chosen the picture.
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
		assertNotNull(editor.mImageIntentManager.getSelectedImage());
		// A picture alone, with no text, enables the post button.
		assertTrue(editor.mPostChatButton.isEnabled());

		editor.mPostChatButton.performClick();
		Screens.waitFor(editor::isFinishing);
		// The group's newest chat on the server has type "image".
		assertEquals("image", fetchGroup().group.getChats().get(0).getType());
	}
}

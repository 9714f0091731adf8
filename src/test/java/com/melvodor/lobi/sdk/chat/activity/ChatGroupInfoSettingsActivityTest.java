/*
 * Tests the group settings screen: the leader renames the group and edits its description, a
 * member who does not lead is only refused, the leader picks an icon from the gallery, and the
 * leader previews, saves and removes the wallpaper. open() stores the group and its detail for the
 * viewing user, as the chat screen does, then starts the screen by path with the group as a
 * parcel. Results are checked at the server through fetch and in both stored copies, the group and
 * the group detail.
 */
package com.melvodor.lobi.sdk.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.libnakamap.components.UIEditText;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupInfoSettingsActivityTest {
	@Rule
	public final Screens screens = new Screens();
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();
	private UserValue aoi;
	private UserValue ren;
	private String gid;

	@Before
	public void start() throws Exception {
		aoi = Screens.signIn("Aoi");
		ren = Screens.signup("Ren");
		// The group is created with an empty description.
		gid = ChatGroupInfoActivityTest.group(aoi, "", ren);
	}

	/** Opens the settings as user, who keeps the group on the device as the chat screen left it. */
	private ChatGroupInfoSettingsActivity open(UserValue user) throws Exception {
		AccountDatastore.setCurrentUser(user);
		GroupValue group = ChatGroupInfoActivityTest.fetch(user, gid);
		TransactionDatastore.setGroup(group, user.getUid());
		// Both the group and its detail are stored, because edits on this screen must update both
		// copies.
		TransactionDatastore.setGroupDetail(GroupValueUtils.toGroupDetailValue(group), user.getUid());
		Bundle bundle = new Bundle();
		bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/info/settings");
		bundle.putParcelable(ChatGroupInfoSettingsActivity.EXTRAS_GROUP_VALUE, group);
		PathRouter.startPath(bundle);
		return Screens.openStarted();
	}

	private File picture() throws Exception {
		File file = folder.newFile("picture.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Writes a real 4 by 4 pixel PNG, so the Uri handed back from the gallery points at a
			// valid image.
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Chooses the row of the picture menu that the tap on view opened. */
	private static void choose(ChatGroupInfoSettingsActivity activity, View view, int row) throws Exception {
		view.performClick();
		// The picture menu is a dialog fragment tagged with its class's canonical name, so it is
		// found under that tag once the tap has shown it.
		String tag = SelectPictureMenuDialog.class.getCanonicalName();
		Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
		DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
		ListView rows = ((AlertDialog) menu.getDialog()).getListView();
		// The row index picks the menu entry: 1 is used below for the gallery and 2 for removing
		// the wallpaper.
		rows.performItemClick(rows.getChildAt(row), row, row);
		// Runs the work the menu choice posted to the main thread.
		ShadowLooper.idleMainLooper();
	}

	private static View row(Activity activity, int id) {
		return activity.findViewById(id);
	}

	@Test
	public void theLeaderChangesNameAndDescription() throws Exception {
		ChatGroupInfoSettingsActivity activity = open(aoi);
		View confirm = ((ActionBar) activity.findViewById(R.id.lobi_action_bar)).getChildAt(1);
		// The confirm button stays disabled until a field differs from the group, and enables as
		// soon as the name changes.
		assertFalse(confirm.isEnabled());
		UIEditText name = (UIEditText) activity.findViewById(R.id.lobi_chat_group_info_settings_group_name);
		name.setText("Coffee");
		assertTrue(confirm.isEnabled());
		((UIEditText) activity.findViewById(R.id.lobi_chat_group_info_settings_group_description)).setText("dark");
		confirm.performClick();

		// The screen finishes once the save is done, so the checks after this see the saved
		// values.
		Screens.waitFor(activity::isFinishing);
		assertEquals("Coffee", ChatGroupInfoActivityTest.fetch(aoi, gid).getName());
		// The description reaches the stored group and the name reaches the stored detail, so both
		// copies are updated.
		assertEquals("dark", TransactionDatastore.getGroup(gid, aoi.getUid()).getDescription());
		assertEquals("Coffee", TransactionDatastore.getGroupDetail(gid, aoi.getUid()).getName());
	}

	@Test
	public void aMemberWhoDoesNotLeadOnlyGetsTold() throws Exception {
		ChatGroupInfoSettingsActivity activity = open(ren);
		for (int id : new int[] { R.id.lobi_chat_group_info_settings_group_name, R.id.lobi_chat_group_info_settings_group_icon,
				R.id.lobi_chat_group_info_settings_group_wallpaper, R.id.lobi_chat_group_info_settings_group_change_leader }) {
			// Clearing toasts first means each assertion sees the toast of the row just tapped and
			// not an earlier one.
			ShadowToast.reset();
			row(activity, id).performClick();
			assertEquals(activity.getString(R.string.lobi_only_leader_can_change), ShadowToast.getTextOfLatestToast());
		}
		ShadowLooper.idleMainLooper();
		// After the refusals, no picture menu was shown and no screen was started.
		assertNull(activity.getSupportFragmentManager().findFragmentByTag(SelectPictureMenuDialog.class.getCanonicalName()));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void theLeaderPicksANewIcon() throws Exception {
		ChatGroupInfoSettingsActivity activity = open(aoi);
		choose(activity, row(activity, R.id.lobi_chat_group_info_settings_group_icon), 1);
		Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		// Hands back the written file as the gallery's result, as if the user had picked it.
		shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));

		// The stored group gets its icon only after the upload, and the server's icon matches the
		// stored detail.
		Screens.waitFor(() -> TransactionDatastore.getGroup(gid, aoi.getUid()).getIcon() != null);
		String icon = ChatGroupInfoActivityTest.fetch(aoi, gid).getIcon();
		assertNotNull(icon);
		assertEquals(icon, TransactionDatastore.getGroupDetail(gid, aoi.getUid()).getIcon());
	}

	@Test
	public void theLeaderRemovesTheWallpaperAndCanPreviewAndSaveItBefore() throws Exception {
		// The wallpaper is uploaded before the screen opens, so the row shows it along with its
		// zoom icon.
		Screens.call(ApiRequests::uploadGroupWallpaper, "token", aoi.getToken(), "uid", gid, "wallpaper", picture().getPath());
		ChatGroupInfoSettingsActivity activity = open(aoi);
		View frame = ((ListRow) activity.findViewById(R.id.lobi_chat_group_info_settings_group_wallpaper)).getComponent(0);
		View zoom = frame.findViewById(R.id.lobi_list_row_content_image_loader_big_zoom_icon);
		ImageView wallpaper = (ImageView) frame.findViewById(R.id.lobi_list_row_content_image_loader_big_image_view);
		assertEquals(View.VISIBLE, zoom.getVisibility());

		// preview, told how to save, then saved with a long tap
		Screens.waitFor(() -> wallpaper.getDrawable() != null);
		// Tapping the image opens a light box and a toast explains how to save the image.
		wallpaper.performClick();
		assertEquals(activity.getString(R.string.lobi_save_image_to_gallery), ShadowToast.getTextOfLatestToast());
		Dialog lightBox = ShadowDialog.getLatestDialog();
		((android.view.ViewGroup) lightBox.findViewById(android.R.id.content)).getChildAt(0).performLongClick();
		Screens.waitFor(() -> activity.getString(R.string.lobi_saved_to).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
		lightBox.dismiss();

		choose(activity, row(activity, R.id.lobi_chat_group_info_settings_group_wallpaper), 2);
		// the group is stored before the row is told
		Screens.waitFor(() -> zoom.getVisibility() == View.GONE);
		// Removal leaves an empty string in the store, no wallpaper at the server, and no tap
		// action on the image.
		assertEquals("", TransactionDatastore.getGroup(gid, aoi.getUid()).getWallpaper());
		assertNull(ChatGroupInfoActivityTest.fetch(aoi, gid).getWallpaper());
		assertFalse(wallpaper.hasOnClickListeners());
	}
}

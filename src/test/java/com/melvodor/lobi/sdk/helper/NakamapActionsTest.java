/*
 * Tests the static actions of NakamapActions on a root screen opened at the path "/". They cover
 * the terms of use, the download and stamp dialogs, picture menus that report the chosen entry by
 * local broadcast, invitation links, the SSO bind request, the login toast, the recommended apps
 * Uri, and the broadcast sent for a posted group. broadcasts() has to be called before the action
 * it records, and the main looper has to run before its list is read.
 */
package com.melvodor.lobi.sdk.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;
import com.melvodor.lobi.sdk.activity.NakamapActivity;
import com.melvodor.lobi.sdk.activity.RootActivity;
import com.melvodor.lobi.sdk.activity.ad.AdRecommendActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NakamapActionsTest {
	@Rule
	public final Screens screens = new Screens();

	private static RootActivity openRoot() throws Exception {
		PathRouter.startPath("/");
		return Screens.openStarted();
	}

	/** The intents the SDK broadcasts in the app under action. */
	private static List<Intent> broadcasts(String action) {
		// The list fills as broadcasts arrive, and stays empty for those sent before registration.
		final List<Intent> received = new ArrayList<Intent>();
		LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent);
			}
		}, new IntentFilter(action));
		return received;
	}

	@Test
	public void termsOfUseShowUntilAccepted() throws Exception {
		Screens.signIn("Aoi");
		RootActivity root = openRoot();
		// True means the terms were shown because they had not yet been accepted.
		assertTrue(NakamapActions.showTermsOfUseIfNeeded(root));
		ShadowLooper.idleMainLooper();
		View container = root.findViewById(R.id.lobi_sdk_terms_of_use);
		assertEquals(View.VISIBLE, container.getVisibility());
		// the support library wraps a fragment's view in a frame
		ViewGroup terms = (ViewGroup) ((ViewGroup) ((ViewGroup) container).getChildAt(0)).getChildAt(0);
		// The text sits in the fragment's second child, and the button in its third child is
		// tapped below.
		TextView text = (TextView) ((ViewGroup) terms.getChildAt(1)).getChildAt(0);
		Screens.waitFor(() -> text.getText().toString().startsWith("Use the chat kindly"));

		terms.getChildAt(2).performClick();
		assertTrue(NakamapActions.hasAcceptedTermsOfUse());
		assertEquals(View.GONE, container.getVisibility());
		// Once the terms are accepted, the call shows nothing and returns false.
		assertFalse(NakamapActions.showTermsOfUseIfNeeded(root));
	}

	@Test
	public void downloadAndStampDialogsOpenTheServiceSite() throws Exception {
		Activity activity = openRoot();
		NakamapActions.showDownloadLobiDialog(activity);
		ShadowDialog.getLatestDialog().findViewById(R.id.lobi_custom_dialog_footer_positive_button).performClick();
		Intent site = Screens.started();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		// The download dialog's positive button opens the test server's root in a viewer.
		assertEquals(screens.server.url() + "/", site.getDataString());

		NakamapActions.showStampDialog(activity);
		Dialog stamps = ShadowDialog.getLatestDialog();
		assertEquals("Stamps", ((TextView) stamps.findViewById(R.id.lobi_custom_dialog_title)).getText().toString());
		// The stamp dialog cannot be cancelled, only closed with its negative button.
		assertFalse(shadowOf(stamps).isCancelable());
		stamps.findViewById(R.id.lobi_custom_dialog_footer_negative_button).performClick();
		assertFalse(stamps.isShowing());
	}

	@Test
	public void pictureMenusBroadcastTheChoice() throws Exception {
		List<Intent> chosen = broadcasts(SelectPictureMenuDialog.ACTION_SELECTED);
		RootActivity activity = openRoot();
		NakamapActions.showReplyPictureMenu(activity, false);
		ShadowLooper.idleMainLooper();
		// The reply menu without a picture to remove offers 2 entries.
		assertEquals(2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);

		NakamapActions.showChatPictureMenu(activity, true);
		ShadowLooper.idleMainLooper();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// With true, the chat menu adds a third entry that removes the picture.
		assertEquals("Remove the picture", shadowOf(menu).getItems()[2].toString());
		shadowOf(menu).clickOnItem(2);
		ShadowLooper.idleMainLooper();
		// Choosing an entry broadcasts its view id together with the menu kind, here "CHAT".
		assertEquals(R.id.lobi_select_picture_menu_detach_photo, chosen.get(0).getIntExtra(SelectPictureMenuDialog.EXTRA_TYPE, -1));
		assertEquals("CHAT", chosen.get(0).getStringExtra(SelectPictureMenuDialog.EXTRA_MENU_TYPE));
	}

	@Test
	public void anInvitationLinkRestartsTheScreensAtTheRoot() throws Exception {
		RootActivity open = openRoot();
		Activity other = Robolectric.buildActivity(Activity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("nakamap://other?gid=g1"))).setup().get();
		NakamapActions.handleInvitationIntent(other);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		Activity invited = Robolectric.buildActivity(Activity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("nakamap://invited?gid=g1&name=Tea%20club"))).setup().get();
		NakamapActions.handleInvitationIntent(invited);
		// An invitation finishes both the open root screen and the screen holding the link, then
		// starts NakamapActivity.
		assertTrue(open.isFinishing());
		assertTrue(invited.isFinishing());
		Activity nakamap = Screens.openStarted();
		assertTrue(nakamap instanceof NakamapActivity);
		Intent root = Screens.started();
		assertEquals("/", root.getStringExtra("path"));
		// The following root intent carries the invitation's fields in a bundle.
		assertEquals("Tea club", root.getBundleExtra(NakamapActivity.EXTRA_INVITATION_INFO).getString("name"));
	}

	@Test
	public void ssoBindOpensTheSignInAppWithItsToken() throws Exception {
		Screens.signIn("Aoi");
		Activity activity = openRoot();
		// The test package manager has no sign-in app installed.
		assertFalse(NakamapActions.isSsoAppInstalled(activity.getPackageManager()));
		NakamapActions.requestSsoBind(activity);
		// The sign-in app opens only after a wait, with a non-empty bind token in the Uri.
		Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Uri bind = shadowOf(activity).getNextStartedActivity().getData();
		assertEquals("nakamap-sso", bind.getScheme());
		assertFalse(bind.getQueryParameter("bind_token").isEmpty());
		assertEquals("YOUR_CLIENT_ID", bind.getQueryParameter("client_id"));
		// The client id comes from the manifest meta-data "LOBI_CLIENT_ID", and the bind Uri
		// carries the same value.
		assertEquals("YOUR_CLIENT_ID", NakamapActions.getMetaValue(activity, "LOBI_CLIENT_ID"));
	}

	@Test
	public void loginIsAskedForOnlyWithoutADefaultUser() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Without a default user the toast is shown and true is returned; after signing in neither
		// happens.
		assertTrue(NakamapActions.showLoginRequiredToast(context));
		assertEquals(context.getString(R.string.lobi_to_use), ShadowToast.getTextOfLatestToast());
		Screens.signIn("Aoi");
		assertFalse(NakamapActions.showLoginRequiredToast(context));
	}

	@Test
	public void theRecommendedAppsUriOpensTheirScreenOnce() throws Exception {
		Activity activity = openRoot();
		// Only the path /ad/recommends is handled, and it opens the recommended apps screen marked
		// as coming from the menu.
		assertFalse(NakamapActions.handleAdRecommendUri(activity, Uri.parse("nakamap://x/ad/other")));
		assertTrue(NakamapActions.handleAdRecommendUri(activity, Uri.parse("nakamap://x/ad/recommends")));
		AdRecommendActivity ads = Screens.openStarted();
		assertTrue(ads.getIntent().getBooleanExtra("from_menu", false));
		// The same Uri handled from the recommended apps screen itself returns false, so that
		// screen is not opened again.
		assertFalse(NakamapActions.handleAdRecommendUri(ads, Uri.parse("nakamap://x/ad/recommends")));
	}

	@Test
	public void aPostedGroupIsBroadcastToTheApp() throws Exception {
		List<Intent> posted = broadcasts("on_post_group_chat");
		// The group detail is built from JSON with just a uid and a name.
		NakamapActions.broadcastGroupPosted(new com.melvodor.lobi.libnakamap.value.GroupDetailValue(
				new org.json.JSONObject().put("uid", "g1").put("name", "Tea")));
		// The local broadcast is delivered through the main looper, so it has to run before the
		// list is read.
		ShadowLooper.idleMainLooper();
		Bundle group = posted.get(0).getBundleExtra("extra_group_data");
		assertEquals("g1", group.getString("uid"));
		assertEquals("Tea", group.getString("name"));
	}
}

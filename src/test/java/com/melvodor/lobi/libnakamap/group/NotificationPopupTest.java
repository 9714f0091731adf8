/*
 * Tests the notification popup's paging against the replacement server that the Screens rule
 * starts. The first page arrives once the popup is built. Each layout that reaches the end of the
 * list asks for the next page. Once a page brings nothing, the footer is hidden and loadNext
 * refuses to load again. The test reads the adapter, pager and footer through the popup's fields.
 * Screens.waitFor runs the main looper because requests answer on other threads. A second test
 * checks that a page the server refuses is shown as a toast.
 */
package com.melvodor.lobi.libnakamap.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.ChatResult;
import com.melvodor.lobi.libnakamap.parser.ProfileNameUid;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationPopupTest {
	@Rule
	public final Screens screens = new Screens();

	/**
	 * Lays the popup out tall enough to show every row, as a scroll to the end does; the list is laid
	 * out (and tells its scroll listener) even when no page came since the last time.
	 */
	private static void scrollToTheEnd(final NotificationPopup popup) {
		final View root = popup.getContentView();
		root.findViewById(R.id.lobi_notification_list).requestLayout();
		// Measuring at exactly 100000 pixels high leaves room for every row, so the last row
		// counts as shown.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 100000);
	}

	@Test
	public void thirtyAPageThenTheNextOnScrollUntilNoneAreLeft() throws Exception {
		final UserValue aoi = Screens.signIn("Aoi");
		final UserValue ren = Screens.signup("Ren");
		final String gid = ((ProfileNameUid) Screens.call(ApiRequests::createPublicGroup, "token", aoi.getToken(), "name", "Tea")).uid;
		// Ren joining Aoi's group gives Aoi a join notification, the one expected at position 30
		// below.
		Screens.call(ApiRequests::requestByUid, "token", ren.getToken(), "uid", gid);
		final String chat = ((ChatResult) Screens.call(ApiRequests::postChat, "token", aoi.getToken(), "uid", gid, "message", "hello")).chat.getId();
		// Thirty replies plus the join make 31 notifications for Aoi, one more than fits on a page
		// of 30.
		for (int i = 0; i < 30; i++) {
			Screens.call(ApiRequests::postChat, "token", ren.getToken(), "uid", gid, "message", "hi", "reply_to", chat);
		}

		final NotificationPopup popup = new NotificationPopup(Robolectric.buildActivity(Activity.class).setup().get());
		final NotificationAdapter adapter = popup.adapterRef.get();
		// The first page holds exactly 30 items: the replies, with the older join left for the
		// next page.
		Screens.waitFor(() -> adapter.getCount() == 30);
		assertEquals("Ren replied to your chat", adapter.getItem(0).getItems().get(0));

		scrollToTheEnd(popup);
		// Reaching the end adds the one remaining notification, so the count goes from 30 to 31.
		Screens.waitFor(() -> adapter.getCount() == 31);
		assertEquals("Ren joined Tea", adapter.getItem(30).getItems().get(0));

		// This scroll asks for a third page that comes back empty; waiting until the pager stops
		// loading makes the next layout see the final state.
		scrollToTheEnd(popup);
		Screens.waitFor(() -> !popup.pager.isLoading());
		scrollToTheEnd(popup);
		assertEquals(View.GONE, popup.footerRef.get().getVisibility());
		assertFalse(popup.pager.loadNext());
	}

	@Test
	public void aRefusedPageIsToldInAToast() throws Exception {
		// The server does not know this token, so the first page is refused and its error line is
		// toasted.
		AccountDatastore.setCurrentUser(new UserValue(new JSONObject().put("uid", "u1").put("token", "no such token")));
		new NotificationPopup(Robolectric.buildActivity(Activity.class).setup().get());
		Screens.waitFor(() -> "invalid token".equals(ShadowToast.getTextOfLatestToast()));
	}
}

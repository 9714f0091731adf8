/*
 * Tests the screen where a user chooses who sees each of their public groups. Setup has Aoi create
 * 12 groups. open starts the screen through PathRouter and waits until the list has an adapter,
 * that is, until the groups are loaded. The list carries a header row, so list position n holds
 * item n - 1 of the wrapped adapter.
 */
package com.melvodor.lobi.sdk.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.PublicGroupsResult;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfilePublicGroupsVisibilityActivityTest {
	@Rule
	public final Screens screens = new Screens();
	private UserValue aoi;

	@Before
	public void start() throws Exception {
		aoi = Screens.signIn("Aoi");
		for (int i = 1; i <= 12; i++) {
			Screens.call(ApiRequests::createPublicGroup, "token", aoi.getToken(), "name", "Tea " + i);
		}
	}

	private static ProfilePublicGroupsVisibilityActivity open() throws Exception {
		PathRouter.startPath(ProfilePublicGroupsVisibilityActivity.PATH_PROFILE_PUBLIC_GROUPS_VISIBILITY);
		ProfilePublicGroupsVisibilityActivity activity = Screens.openStarted();
		// The adapter is set only once loading is done, so its presence marks a filled list.
		Screens.waitFor(() -> list(activity).getAdapter() != null);
		return activity;
	}

	private static ListView list(ProfilePublicGroupsVisibilityActivity activity) {
		return (ListView) activity.findViewById(R.id.lobi_profile_public_group_visibility_list);
	}

	@Test
	public void aGroupShownToEveryoneIsSeenByOthers() throws Exception {
		ProfilePublicGroupsVisibilityActivity activity = open();
		ListView list = list(activity);
		// every page is in, under the header
		assertEquals(13, list.getCount());
		// Unwraps the header adapter so items are read without the header's offset.
		GroupVisibilityAdapter adapter = (GroupVisibilityAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// Item 1 ("Tea 2") starts as shown to friends; second of the pair is the visibility.
		assertEquals(ProfilePublicGroupsVisibilityActivity.GROUP_VISIBILIY_FRIENDS, adapter.getItem(1).second.intValue());

		// List position 2 is adapter item 1, the same group read above.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		ViewGroup choices = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(R.id.lobi_custom_dialog_content_view)).getChildAt(0);
		// Choice 2 of the dialog's content is the "Everyone" option.
		assertEquals("Everyone", ((TextView) choices.getChildAt(2)).getText().toString());
		choices.getChildAt(2).performClick();

		// The adapter changes only after the server takes the new setting.
		Screens.waitFor(() -> adapter.getItem(1).second.intValue() == ProfilePublicGroupsVisibilityActivity.GROUP_VISIBILIY_ALL);
		UserValue ren = Screens.signup("Ren");
		// Ren is only signed up and not Aoi's contact, so of Aoi's groups he sees just the one now
		// shown to everyone, "Tea 2".
		PublicGroupsResult seen = Screens.call(ApiRequests::getPublicGroups, "token", ren.getToken(), "uid", aoi.getUid());
		assertEquals(1, seen.groups.size());
		assertEquals("Tea 2", seen.groups.get(0).first.getName());
	}

	@Test
	public void theHeaderOffersNoChoice() throws Exception {
		ProfilePublicGroupsVisibilityActivity activity = open();
		ListView list = list(activity);
		// Position 0 is the header row.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertNull(ShadowDialog.getLatestDialog());
	}
}

/*
 * Shows the posted-video dialog in a fragment activity and clicks its three rows in turn. Row 0
 * routes to the playlist path, which the router logs as having no screen, so no activity starts.
 * Row 1 starts a chooser wrapping a send intent whose text is the video URL. Row 2 finishes the
 * activity.
 */
package com.melvodor.lobi.libnakamap.rec.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melvodor.lobi.sdk.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PostedVideoDialogTest {
	@Test
	public void checkAsksForThePlaylistShareSendsTheUrlAndCloseFinishes() {
		final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		new PostedVideoDialog("https://video.example/v/abc").show(activity.getSupportFragmentManager(), "posted");
		// Running pending transactions creates the dialog now, so getLatestDialog finds it.
		activity.getSupportFragmentManager().executePendingTransactions();
		// The rows are the ListView that is the first child of the dialog's content view.
		final ListView rows = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(R.id.lobi_custom_dialog_content_view)).getChildAt(0);
		assertEquals(activity.getString(R.string.lobirec_share), rows.getItemAtPosition(1));

		rows.performItemClick(null, 0, 0);
		final List<ShadowLog.LogItem> routed = ShadowLog.getLogsForTag("[router]");
		// Only the last entry under the router's tag is checked, because earlier tests may have
		// logged under it too.
		assertEquals("no screen for the path /rec_playlist", routed.get(routed.size() - 1).msg);
		assertNull(shadowOf(activity).getNextStartedActivity());

		rows.performItemClick(null, 1, 1);
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent travels inside the chooser as its EXTRA_INTENT.
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://video.example/v/abc", send.getStringExtra(Intent.EXTRA_TEXT));

		rows.performItemClick(null, 2, 2);
		// The third row closes the screen by finishing its activity.
		assertTrue(activity.isFinishing());
	}
}

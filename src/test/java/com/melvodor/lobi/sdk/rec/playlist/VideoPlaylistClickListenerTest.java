/*
 * Checks that a tap on a VideoPlaylistClickListener built with a null first argument and "abc"
 * routes to /rec_playlist, and that the router's latest log under its tag reports no screen for
 * that path.
 */
package com.melvodor.lobi.sdk.rec.playlist;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoPlaylistClickListenerTest {
	@Test
	public void aTapAsksForThePlaylistPathWhichNoScreenTakesYet() {
		new VideoPlaylistClickListener(null, "abc").onClick(null);
		final List<ShadowLog.LogItem> routed = ShadowLog.getLogsForTag("[router]");
		// The last entry is read because other router messages under the same tag may come before
		// it.
		assertEquals("no screen for the path /rec_playlist", routed.get(routed.size() - 1).msg);
	}
}

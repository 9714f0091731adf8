/*
 * Tests PathRouter's screen paths: a path with no screen starts no activity, and removing the
 * paths below a path finishes only the deeper screens.
 */
package com.melvodor.lobi.libnakamap.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melvodor.lobi.sdk.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathRouterTest {
	@Rule
	public final Screens screens = new Screens();

	/**
	 * Starts the path and returns the activity that the start produced.
	 */
	private static Activity open(String path) throws Exception {
		PathRouter.startPath(path);
		return Screens.openStarted();
	}

	@Test
	public void aPathWithoutAScreenOpensNothing() {
		PathRouter.startPath("/grouplist");
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void thePathsBelowAPathAreClosedAndItStays() throws Exception {
		// Signs in first, then opens four screens, each one path level deeper, so removal can be
		// checked at two depths.
		Screens.signIn("Aoi");
		Activity root = open("/");
		Activity menu = open("/menu");
		Activity contacts = open("/contacts");
		Activity delete = open("/contacts/delete");

		PathRouter.removePathsGreaterThan("/contacts");
		assertTrue(delete.isFinishing());
		assertFalse(contacts.isFinishing());

		// Removing below / finishes both /menu and /contacts, so every deeper path goes, not only
		// direct children, while the root stays open.
		PathRouter.removePathsGreaterThan("/");
		assertTrue(menu.isFinishing());
		assertTrue(contacts.isFinishing());
		assertFalse(root.isFinishing());
	}
}

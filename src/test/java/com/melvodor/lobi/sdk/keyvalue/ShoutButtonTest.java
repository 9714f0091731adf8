/*
 * Toggles the shout button of the chat editor and checks both its icon and the "SHOUT_ENABLE"
 * entry in KeyValueCache. toggleShoutAndSave turns shouting on and stores TRUE, toggleShoutLocally
 * changes only the button, setShoutEnabled(false) stores FALSE, and clear removes the entry.
 */
package com.melvodor.lobi.sdk.keyvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;
import com.melvodor.lobi.sdk.chat.activity.ChatEditShoutButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shout button of the chat editor keeps its state where KeyValueCache reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoutButtonTest {
	@Rule
	public final Screens screens = new Screens();

	private static int shownIcon(ChatEditShoutButton button) {
		// Reads which drawable resource the shown icon was created from, through the Robolectric
		// shadow.
		return shadowOf(((ImageView) button.findViewById(R.id.lobi_chat_edit_shout_image)).getDrawable())
				.getCreatedFromResId();
	}

	@Test
	public void theShoutSettingIsKeptAndReadBack() throws Exception {
		PathRouter.startPath("/grouplist/chat/edit");
		Activity editor = Screens.openStarted();
		ChatEditShoutButton shout = (ChatEditShoutButton) editor.findViewById(R.id.lobi_chat_edit_shout);
		// The cache is initialised with the application context before it is read.
		KeyValueCache.init(RuntimeEnvironment.getApplication());
		// The key is absent before any toggle, so the default comes back.
		assertEquals("unset", KeyValueCache.getWithDefault("SHOUT_ENABLE", "unset"));

		shout.toggleShoutAndSave();
		assertTrue(shout.isShoutEnabled());
		assertEquals(R.drawable.lobi_icn_btn_chat_shout_on, shownIcon(shout));
		assertEquals(Boolean.TRUE, KeyValueCache.get("SHOUT_ENABLE"));

		// a local toggle is not kept
		shout.toggleShoutLocally();
		// The local toggle flips the icon back to off while the stored TRUE stays.
		assertEquals(R.drawable.lobi_icn_btn_chat_shout, shownIcon(shout));
		assertEquals(Boolean.TRUE, KeyValueCache.get("SHOUT_ENABLE"));
		shout.setShoutEnabled(false);
		assertEquals(Boolean.FALSE, KeyValueCache.get("SHOUT_ENABLE"));
		// Setting the state directly both stores FALSE and turns shouting off.
		assertFalse(shout.isShoutEnabled());

		KeyValueCache.clear();
		// After clearing, the key is absent again.
		assertEquals("unset", KeyValueCache.getWithDefault("SHOUT_ENABLE", "unset"));
	}
}

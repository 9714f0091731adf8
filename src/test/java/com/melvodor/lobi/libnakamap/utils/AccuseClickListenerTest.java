package com.melvodor.lobi.libnakamap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ChatPopupMenu;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Accusing the user of a chat row, as the row's menu hands the listener that user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccuseClickListenerTest {
	@Rule
	public final Screens screens = new Screens();

	private static PopupDialog accuse(final Activity activity, final String uid, final String reason) {
		new AccuseClickListener(activity, new ChatPopupMenu(activity), uid).onClick(null);
		final PopupDialog dialog = (PopupDialog) ShadowDialog.getLatestDialog();
		((EditText) ((ViewGroup) dialog.findViewById(R.id.lobi_custom_dialog_content_view)).getChildAt(0)).setText(reason);
		dialog.findViewById(R.id.lobi_custom_dialog_footer_positive_button).performClick();
		return dialog;
	}

	@Test
	public void theReasonGoesWithTheAccusationOfTheRowsUser() throws Exception {
		final String aoi = Screens.signIn("Aoi").getUid();
		final String ren = Screens.signup("Ren").getUid();
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final PopupDialog dialog = accuse(activity, ren, "spam");
		assertEquals(activity.getString(R.string.lobi_please_enter_your_reason_of_accusing),
				((TextView) dialog.findViewById(R.id.lobi_custom_dialog_title)).getText().toString());
		assertFalse(dialog.isShowing());

		Screens.waitFor(() -> activity.getString(R.string.lobi_reported).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(ren, screens.server.reports.get(0).get("user"));
		assertEquals(aoi, screens.server.reports.get(0).get("by"));
		assertEquals("spam", screens.server.reports.get(0).get("reason"));
	}

	@Test
	public void aRefusedAccusationIsToldInAToast() throws Exception {
		Screens.signIn("Aoi");
		accuse(Robolectric.buildActivity(Activity.class).setup().get(), "no such user", "spam");
		Screens.waitFor(() -> "user not found".equals(ShadowToast.getTextOfLatestToast()));
	}
}

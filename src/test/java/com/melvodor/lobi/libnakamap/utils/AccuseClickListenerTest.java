/*
 * Accuses a uid the server does not know: the listener opens a popup dialog, the test types a
 * reason into it and confirms. The server's refusal is expected to appear as the toast "user not
 * found".
 */
package com.melvodor.lobi.libnakamap.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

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
 * Accusing a user who is not there: the refusal is told.
 */
@RunWith(RobolectricTestRunner.class)
public class AccuseClickListenerTest {
	@Rule
	public final Screens screens = new Screens();

	@Test
	public void aRefusedAccusationIsToldInAToast() throws Exception {
		Screens.signIn("Aoi");
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The clicked view is passed as null, and the dialog still opens from it.
		new AccuseClickListener(activity, new ChatPopupMenu(activity), "no such user").onClick(null);
		final PopupDialog dialog = (PopupDialog) ShadowDialog.getLatestDialog();
		((EditText) ((ViewGroup) dialog.findViewById(R.id.lobi_custom_dialog_content_view)).getChildAt(0)).setText("spam");
		// The positive button sends the accusation with the typed reason.
		dialog.findViewById(R.id.lobi_custom_dialog_footer_positive_button).performClick();
		// The answer comes on another thread, so the test waits for the toast instead of checking
		// it at once.
		Screens.waitFor(() -> "user not found".equals(ShadowToast.getTextOfLatestToast()));
	}
}

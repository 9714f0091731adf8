/*
 * Checks that the package's launch intent targets monica, and that launching with that intent
 * makes the activity the Cocos2dx context and puts exactly one view in its content frame.
 */
package jp.co.selmedex.sp.padp.monica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonicaTest {

	@Test
	public void launcherIntentStartsMonicaAndShowsItsScreen() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull(launch);
		assertEquals(monica.class.getName(), launch.getComponent().getClassName());

		// The activity is started with the launcher's own intent, so it receives what the launcher
		// would send.
		monica activity = Robolectric.buildActivity(monica.class, launch).setup().get();

		assertSame(activity, Cocos2dxActivity.getContext());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
	}
}

/*
 * Boots the app's launcher activity under Robolectric against local servers. It starts the chat
 * API server and sets system properties to its URL, points the app's tracking settings at a local
 * tracking server, and then resolves and launches the activity. After start-up it prints the
 * tracking requests the activity made. It then lays out the window at a fixed phone size to print
 * the view tree and draw the screenshot.
 */
package run;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.parser.LobiApiServerConfig;
import com.melvodor.lobi.sdk.service.chat.endpoint.ChatEndpoints;
import com.melvodor.lobi.server.LobiServer;
import jp.co.belvotor.eeafsdk.TrackingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;

/**
 * Starts the program under Robolectric the way Android does: resolves the manifest's launcher
 * intent, launches that activity, lets its start-up run, prints its view tree and writes a PNG
 * screenshot to target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// the chat SDK's server can't be had: its replacement runs on this machine
		LobiServer lobi = LobiServer.start();
		// The API endpoint and the relay endpoint both get the one local server's URL, and both
		// are set before any activity is built.
		System.setProperty(LobiApiServerConfig.SERVER_SETTING, lobi.url());
		System.setProperty(ChatEndpoints.RELAY_SETTING, lobi.url());
		System.out.println("chat API server: " + lobi.url());
		Context context = RuntimeEnvironment.getApplication();
		// the ad service's tracking server stand-in, on this machine
		TrackingServer tracking = new TrackingServer();
		// This is done before the launch, so tracking requests made during start-up go to this
		// server.
		tracking.pointAt(context);
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// The launcher intent is limited to this package, so only the app's own manifest is
		// searched; when there are several launchers, the first match is used.
		List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
		if (found.isEmpty()) {
			throw new IllegalStateException("the manifest has no launcher activity");
		}
		String name = found.get(0).activityInfo.name;
		System.out.println("launcher activity: " + name);
		Intent launch = new Intent(main).setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The resolved name is loaded as a class so Robolectric can build the activity; setup
		// takes it through create, start, resume and visible.
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		// start-up work on background threads posts its results back to the main thread
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		// Prints the collected tracking requests until takeRequest(500) yields null, and then
		// stops the server.
		for (URI request; (request = tracking.takeRequest(500)) != null;) {
			System.out.println("tracking request: " + request);
		}
		tracking.stop();

		View root = activity.getWindow().getDecorView();
		// Measuring with EXACTLY forces the decor view to 720 by 1280 pixels whatever the window
		// would be, so the dump and the screenshot share one layout.
		int width = 720;
		int height = 1280;
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		dump(root, "");

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File out = new File(System.getProperty("screenshot", "target/screen.png"));
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("screenshot: " + out.getAbsolutePath());
	}

	/**
	 * Prints one line per view, depth first, with each child indented two spaces deeper. A line
	 * holds the class name, the id, any text, the left,top position and size, and the visibility
	 * when it is not visible. For example: TextView #title "Hi" [0,0 720x48].
	 */
	private static void dump(View view, String indent) {
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			try {
				// getResourceEntryName throws for ids that have no resource entry, such as ids
				// made at runtime, so the raw number is printed instead.
				line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (RuntimeException ignored) {
				line.append(" #").append(view.getId());
			}
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
				.append(view.getWidth()).append('x').append(view.getHeight()).append(']');
		if (view.getVisibility() != View.VISIBLE) {
			line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				dump(group.getChildAt(i), indent + "  ");
			}
		}
	}
}

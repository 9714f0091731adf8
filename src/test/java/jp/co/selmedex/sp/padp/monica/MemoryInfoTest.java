/*
 * Checks MemoryInfo against two sources. The ActivityManager figures are set by the test through
 * Robolectric's shadow and must come back as set. The total and free-plus-cached figures are
 * compared with the host's /proc/meminfo, which kB() parses.
 */
package jp.co.selmedex.sp.padp.monica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MemoryInfoTest {

	@Test
	public void readsTheFiveFiguresFromMeminfoAndActivityManager() throws Exception {
		monica activity = Robolectric.buildActivity(monica.class).setup().get();
		ActivityManager.MemoryInfo figures = new ActivityManager.MemoryInfo();
		// 300 MiB and 64 MiB in bytes; for example, 300 << 20 = 314,572,800.
		figures.availMem = 300L << 20;
		figures.threshold = 64L << 20;
		figures.lowMemory = true;
		ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(manager).setMemoryInfo(figures);

		MemoryInfo info = new MemoryInfo(activity);

		assertEquals(300L << 20, info.getAvailableMemory());
		assertEquals(64L << 20, info.getThresholdMemory());
		assertTrue(info.isLowMemory());

		// /proc/meminfo is read from the machine running the test, so the figures are compared
		// with that file rather than with fixed numbers.
		String meminfo = new String(Files.readAllBytes(Paths.get("/proc/meminfo")), "US-ASCII");
		assertEquals(kB(meminfo, "MemTotal") * 1024, info.getTotalMemory());
		long freeAndCached = info.getFreeAndCachedMemory();
		// Free-plus-cached memory can shift between reads, so it is only bounded: above Cached
		// alone and no more than the total.
		assertTrue(freeAndCached > kB(meminfo, "Cached") * 1024);
		assertTrue(freeAndCached <= info.getTotalMemory());
	}

	private static long kB(String meminfo, String name) {
		// (?m) lets ^ match at every line start; for example, "MemTotal:  16318480 kB" yields
		// 16318480, which callers multiply by 1024 to get bytes.
		Matcher m = Pattern.compile("(?m)^" + name + ":\\s+(\\d+) kB").matcher(meminfo);
		assertTrue(m.find());
		return Long.parseLong(m.group(1));
	}
}

/*
 * Stand-in for the cocos2d-x engine's activity (org.cocos2dx.lib.Cocos2dxActivity).
 * The engine and the native game are not rebuilt here: this activity only keeps the static
 * context that the game's Java code reads and shows a plain view where the game's GL surface
 * would be.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class Cocos2dxActivity extends Activity {

	private static Context sContext = null;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;

		// A text view stands where cocos2d-x sets up its GL surface.
		FrameLayout frame = new FrameLayout(this);
		frame.setBackgroundColor(Color.BLACK);
		TextView surface = new TextView(this);
		surface.setText("cocos2d-x game surface (stand-in)");
		surface.setTextColor(Color.WHITE);
		surface.setGravity(Gravity.CENTER);
		frame.addView(surface, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		setContentView(frame);
	}
}

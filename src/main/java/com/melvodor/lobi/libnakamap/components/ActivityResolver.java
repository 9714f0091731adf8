package com.melvodor.lobi.libnakamap.components;

import android.app.Activity;

/**
 * Maps the SDK's paths to the screens that show them.
 */
public interface ActivityResolver {
    /**
     * The screen registered for path, or null.
     */
    Class<? extends Activity> resolveActivity(String path);

    /**
     * Makes activityClass the screen that resolveActivity gives for path.
     */
    void registerActivity(String path, Class<? extends Activity> activityClass);
}

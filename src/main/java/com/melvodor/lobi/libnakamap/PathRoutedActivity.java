package com.melvodor.lobi.libnakamap;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.melvodor.lobi.libnakamap.components.PathRouter;

/**
 * A screen of the SDK that PathRouter opens by path. It is known to the router from its creation
 * to its destruction, so that the router can close it again (removePathsGreaterThan,
 * removeAllThePaths).
 */
public class PathRoutedActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate; getPath reads the intent, which the screen already has
        // by then.
        PathRouter.onActivityCreated(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so the router won't try to finish a screen that is
        // already being destroyed.
        PathRouter.onActivityDestroyed(this);
        super.onDestroy();
    }

    /**
     * The path this screen was opened with: the "path" extra that PathRouter puts in, or null
     * for a screen started another way.
     */
    public String getPath() {
        return getIntent().getStringExtra(PathRouter.EXTRA_PATH);
    }
}

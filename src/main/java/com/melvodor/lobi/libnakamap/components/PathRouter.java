package com.melvodor.lobi.libnakamap.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.sdk.router.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the SDK's screens by path. The path is resolved through ActivityRouter; the screen gets
 * the path and the other entries of the bundle as its intent's extras. The open screens are kept
 * in the order they were created, so that the paths above a path can be closed again.
 */
public final class PathRouter {
    public static final String EXTRA_PATH = "path";

    private static final String TAG = "[router]";

    /**
     * Guarded by the class lock: every method that touches it is synchronized.
     */
    private static final List<PathRoutedActivity> activities = new ArrayList<PathRoutedActivity>();

    private PathRouter() {
    }

    public static void startPath(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PATH, path);
        startPath(bundle);
    }

    /**
     * Opens the screen of the bundle's "path" entry. A path that no screen is registered for is
     * logged and opens nothing.
     */
    public static void startPath(Bundle bundle) {
        String path = bundle.getString(EXTRA_PATH);
        Class<? extends Activity> activityClass = ActivityRouter.getInstance().resolveActivity(path);
        if (activityClass == null) {
            Log.w(TAG, "no screen for the path " + path);
            return;
        }
        Context context = LobiCore.sharedInstance().getContext();
        Intent intent = new Intent(context, activityClass);
        // All bundle entries, not only the path, become extras of the screen.
        intent.putExtras(bundle);
        // The context is the SDK's and need not be an Activity, so the screen starts in a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Closes every open screen whose path lies below the given one, such as "/grouplist/chat"
     * below "/".
     */
    public static synchronized void removePathsGreaterThan(String path) {
        // Iterates a copy, so the list can change while the screens are being finished.
        for (PathRoutedActivity activity : new ArrayList<PathRoutedActivity>(activities)) {
            String own = activity.getPath();
            // Strictly below: the screen of path itself stays open, and screens without a path are
            // kept. E.g. with path "/", "/grouplist" closes and "/" stays.
            if (own != null && own.length() > path.length() && own.startsWith(path)) {
                activity.finish();
            }
        }
    }

    public static synchronized void removeAllThePaths() {
        for (PathRoutedActivity activity : new ArrayList<PathRoutedActivity>(activities)) {
            activity.finish();
        }
    }

    public static synchronized void onActivityCreated(PathRoutedActivity activity) {
        activities.add(activity);
    }

    public static synchronized void onActivityDestroyed(PathRoutedActivity activity) {
        activities.remove(activity);
    }
}

package com.melvodor.lobi.sdk.activity.ad;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.PathRouter;

/**
 * The screens of recommended apps.
 */
public class AdBaseActivity extends PathRoutedActivity {
    public static final String EXTRA_FROM_MENU = "from_menu";

    /**
     * Opens the screen of path as chosen in a menu.
     */
    public static void startFromMenu(String path) {
        // A fresh bundle, so the opened screen gets only the path and the menu flag.
        Bundle bundle = new Bundle();
        bundle.putString(PathRouter.EXTRA_PATH, path);
        bundle.putBoolean(EXTRA_FROM_MENU, true);
        PathRouter.startPath(bundle);
    }
}

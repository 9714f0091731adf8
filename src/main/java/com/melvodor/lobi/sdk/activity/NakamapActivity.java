package com.melvodor.lobi.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.PathRouter;

/**
 * Starts the SDK's screens anew from their root ("/"), handing on the invitation it was started
 * with ("invitation_info").
 */
public class NakamapActivity extends Activity {
    public static final String EXTRA_INVITATION_INFO = "invitation_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        bundle.putString(PathRouter.EXTRA_PATH, "/");
        // Null when the starting intent has no invitation; the bundle then holds null under the
        // key.
        bundle.putBundle(EXTRA_INVITATION_INFO, getIntent().getBundleExtra(EXTRA_INVITATION_INFO));
        PathRouter.startPath(bundle);
        // Finishes at once: this activity shows nothing of its own.
        finish();
    }
}

package com.melvodor.lobi.sdk.activity;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * The SDK's first screen ("/"). In its plainest form: its layout with the action bar.
 */
public class RootActivity extends PathRoutedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_root_activity);
    }
}

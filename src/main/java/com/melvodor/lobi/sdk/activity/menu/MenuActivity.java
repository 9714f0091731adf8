package com.melvodor.lobi.sdk.activity.menu;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * The SDK's menu ("/menu"). In its plainest form: its layout with the action bar.
 */
public class MenuActivity extends PathRoutedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobisdk_menu_activity);
    }
}

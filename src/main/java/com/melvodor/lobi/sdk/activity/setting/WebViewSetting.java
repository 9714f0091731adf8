package com.melvodor.lobi.sdk.activity.setting;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * A web page of the service ("/settings/webview", "/community/webview", "/webview"). In its plainest form: its layout with the action bar.
 */
public class WebViewSetting extends PathRoutedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One screen serves all three paths. Only the layout is set and no extras are read.
        setContentView(R.layout.lobi_webview_setting_activity);
    }
}

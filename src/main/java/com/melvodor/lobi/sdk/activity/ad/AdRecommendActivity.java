package com.melvodor.lobi.sdk.activity.ad;

import android.os.Bundle;

import com.melvodor.lobi.sdk.R;

/**
 * Recommended apps ("/ad_recommend"). In its plainest form: its layout with the action bar.
 */
public class AdRecommendActivity extends AdBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_ad_activity);
    }
}

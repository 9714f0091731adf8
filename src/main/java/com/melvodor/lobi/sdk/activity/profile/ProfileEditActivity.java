package com.melvodor.lobi.sdk.activity.profile;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * Editing one's profile ("/profile_edit"). In its plainest form: its layout with the action bar.
 */
public class ProfileEditActivity extends PathRoutedActivity {

    /**
     * Opened by its path; it reads no extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_profile_edit_activity);
    }
}

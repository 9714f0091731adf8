package com.melvodor.lobi.sdk.activity.invitation;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * Inviting friends ("/invitation"). In its plainest form: its layout with the action bar.
 */
public class InvitationWebViewActivity extends PathRoutedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_invitation_activity);
    }
}

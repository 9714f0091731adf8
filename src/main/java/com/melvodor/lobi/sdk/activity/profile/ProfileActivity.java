package com.melvodor.lobi.sdk.activity.profile;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

/**
 * A user's profile ("/profile"). In its plainest form: its layout with the action bar, which
 * shows the user's name.
 */
public class ProfileActivity extends PathRoutedActivity {
    public static final String PATH_PROFILE = "/profile";
    public static final String EXTRA_CURRENT_USER = "EXTRA_CURRENT_USER";
    public static final String EXTRA_USER = "EXTRA_USER";
    public static final String EXTRA_GID = "gid";

    /**
     * Opens user's profile as currentUser sees it.
     */
    public static void startProfile(UserValue currentUser, UserValue user) {
        // A null gid means the profile was not opened from a group's member list.
        startProfileFromContactList(currentUser, user, null);
    }

    /**
     * Opens user's profile from a list of users of the group gid (null for none).
     */
    public static void startProfileFromContactList(UserValue currentUser, UserValue user, String gid) {
        Bundle bundle = new Bundle();
        // PathRouter picks the screen by EXTRA_PATH. The other extras reach ProfileActivity's
        // intent.
        bundle.putString(PathRouter.EXTRA_PATH, PATH_PROFILE);
        bundle.putSerializable(EXTRA_CURRENT_USER, currentUser);
        bundle.putSerializable(EXTRA_USER, user);
        bundle.putString(EXTRA_GID, gid);
        PathRouter.startPath(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_profile_profile_activity);
        // The starters always put EXTRA_USER. Without it, getName below fails on null.
        UserValue user = (UserValue) getIntent().getSerializableExtra(EXTRA_USER);
        ActionBar actionBar = (ActionBar) findViewById(R.id.lobi_action_bar);
        ((ActionBarContent) actionBar.getContent()).setText(user.getName());
    }
}

package com.melvodor.lobi.sdk.activity.group;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.sdk.R;

/**
 * Creating a group ("/new"). In its plainest form: its layout with the action bar.
 */
public class CreateNewGroupActivity extends PathRoutedActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lobi_group_create_new_group_activity);
	}
}

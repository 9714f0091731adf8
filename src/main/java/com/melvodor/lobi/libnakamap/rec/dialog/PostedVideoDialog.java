/*
 * Shows a popup after a video post succeeds, offering to view the posted video, share its URL or
 * close. The constructor keeps the URL and takes its last path segment as the video id.
 * onCreateDialog builds the list rows from actionLabels, and onItemClick maps the tapped position
 * back into the same array to choose the action.
 */
package com.melvodor.lobi.libnakamap.rec.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;

public class PostedVideoDialog extends DialogFragment implements
		AdapterView.OnItemClickListener {

	/**
	 * This order sets both the displayed rows and the position-to-action mapping in onItemClick,
	 * so the two stay in step.
	 */
	private static final int[] actionLabels = {
			R.string.lobirec_check_posted_video, R.string.lobirec_share,
			R.string.lobirec_close };

	private String shareUrl;
	private String videoUid;

	public PostedVideoDialog(final String uri) {
		shareUrl = uri;
		String tmpVideoUid = null;
		try {
			// For example, a URL ending in /v/x1 gives the id x1, and a NullPointerException here
			// leaves the id null.
			tmpVideoUid = Uri.parse(uri).getLastPathSegment();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		videoUid = tmpVideoUid;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Activity activity = getActivity();
		// Without an attached activity no strings or popup can be built, so the default dialog is
		// returned.
		if (activity == null) {
			return super.onCreateDialog(savedInstanceState);
		}

		// Both the fragment and the popup are non-cancelable, so back presses and outside taps do
		// not dismiss it.
		setCancelable(false);

		// popup list
		final ArrayList<String> items = new ArrayList<String>();
		for (int label : actionLabels) {
			items.add(getString(label));
		}

		String message = getString(R.string.lobirec_accepted_to_post_video);
		final PopupDialog dialog = PopupDialog.create(activity, message, items,
				this);
		dialog.setCancelable(false);
		dialog.setTitleText(getString(R.string.lobirec_posted_successfully));

		return dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Activity activity = getActivity();
		if (activity == null) {
			return;
		}
		// Positions outside the label array are ignored.
		if (position < 0 || actionLabels.length <= position) {
			return;
		}
		int label = actionLabels[position];
		// Opens the playlist route with the video id and a flag marking entry from the posting
		// flow.
		if (label == R.string.lobirec_check_posted_video) {
			Bundle bundle = new Bundle();
			bundle.putString("path", "/rec_playlist");
			bundle.putString("extra_video_uid", videoUid);
			bundle.putBoolean("from_post_activity", true);
			PathRouter.startPath(bundle);
		} else if (label == R.string.lobirec_share) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
			startActivity(Intent.createChooser(intent,
					getString(R.string.lobirec_share)));
		} else {
			// The close choice finishes the hosting activity, not just the dialog.
			activity.finish();
		}

	}
}

/*
 * Shows the "only leader can change" message as a short toast when its view is clicked. The
 * settings activity it holds provides both the toast context and the message string.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;
import android.widget.Toast;

import com.melvodor.lobi.sdk.R;

final class ChangeLeaderToastClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Toast.makeText(
                mActivity,
                mActivity.getString(R.string.lobi_only_leader_can_change),
                Toast.LENGTH_SHORT).show();
    }

    ChangeLeaderToastClickListener(ChatGroupInfoSettingsActivity activity) {
        mActivity = activity;
    }

    final ChatGroupInfoSettingsActivity mActivity;
}

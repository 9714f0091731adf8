/*
 * Click handler that, like LeaderOnlyClickListener, shows a short toast with the leader-only
 * change message from the settings activity's resources and changes nothing else.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;
import android.widget.Toast;

import com.melvodor.lobi.sdk.R;

final class LeaderOnlyToastClickListener implements View.OnClickListener {
    final ChatGroupInfoSettingsActivity activity;

    LeaderOnlyToastClickListener(ChatGroupInfoSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(activity, activity.getString( R.string.lobi_only_leader_can_change),
                Toast.LENGTH_SHORT).show();
    }
}

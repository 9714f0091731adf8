/*
 * Loads one group and lays out its details screen. onCreate reads the gid extra and the current
 * user, wires the back and settings buttons, then has the API executor read the group kept on the
 * device for that gid and user and pass the result to GroupLoadCallback off the UI thread.
 * setContent binds a GroupValue to the description, members, leave-or-delete and report rows, each
 * listener holding this activity and, where it needs it, the group. removeGroup and partFromGroup
 * follow one pattern: disable the tapped row, then show a confirm dialog whose listeners all
 * receive that row.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarButton;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

/**
 * A group's details ("/grouplist/chat/info", extra "gid"): its name and description (a tap opens
 * the settings, as the action bar's button does), its members, and rows to leave the group (its
 * leader removes it instead) and to report it. The group comes from the device when it is kept
 * there, else from the server.
 */
public class ChatGroupInfoActivity extends PathRoutedActivity {
    /**
     * Key of the intent extra holding the uid of the group to show; getStringExtra gives null when
     * it is missing.
     */
    public static final String EXTRA_GID = "gid";

    String mGid;
    /**
     * The group that startChatGroupInfoSettingsActivity hands on to the settings screen.
     */
    GroupValue mGroup;
    /**
     * The signed-in user; its uid scopes the device lookup of the group.
     */
    UserValue mUserValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_group_info_activity);
        mGid = getIntent().getStringExtra(EXTRA_GID);
        // Read before the background task is queued, since that task calls getUid on it.
        mUserValue = AccountDatastore.getCurrentUser();
        final ActionBar actionBar = (ActionBar) findViewById(R.id.lobi_action_bar);
        ((ActionBarContent) actionBar.getContent()).setOnBackButtonClickListener(new GroupInfoCloseClickListener(this));
        final ActionBarButton settings = new ActionBarButton(this);
        settings.setIconImage(R.drawable.lobi_icn_actionbar_setting);
        settings.setOnClickListener(new SettingsClickListener(this));
        actionBar.addActionBarButton(settings);
        // Made on the UI thread with this activity and the gid, but its onResult is called from
        // the executor's thread.
        final GroupLoadCallback load = new GroupLoadCallback(this, mGid);
        ApiRequests.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                load.onResult(TransactionDatastore.getGroup(mGid, mUserValue.getUid()));
            }
        });
    }

    /**
     * The group must be non-null with a permission, since its name, description and leader flag
     * are all read without checks.
     */
    void setContent(GroupValue group) {
        final ListRow description = (ListRow) findViewById(R.id.lobi_chat_group_info_description);
        ((ListRow.TwoLine) description.getComponent(0)).setText(0, group.getName());
        ((ListRow.TwoLine) description.getComponent(0)).setText(1, group.getDescription());
        description.setOnClickListener(new OpenSettingsClickListener(this, group));
        findViewById(R.id.lobi_chat_group_info_members).setOnClickListener(new OpenMembersClickListener(this));
        // One row serves both cases: for a leader the text reads delete, for anyone else leave,
        // and the same flag goes to the click listener.
        final boolean leader = group.getPermission().isLeader();
        final ListRow leave = (ListRow) findViewById(R.id.lobi_chat_group_info_delete_group);
        ((TextView) leave.getComponent(0)).setText(leader ? R.string.lobi_delete_this_group : R.string.lobi_leave_group);
        leave.setOnClickListener(new LeaveOrDeleteClickListener(this, leader, leave, group));
        findViewById(R.id.lobi_chat_group_info_accuse_abuse).setOnClickListener(new ReportClickListener(this, group));
    }

    /**
     * Asks the leader whether to remove the group; the row is off until the question is closed.
     */
    void removeGroup(ListRow row, GroupValue group) {
        // Disabled first so a second tap cannot open another dialog while this one is up.
        row.setEnabled(false);
        final PopupDialog dialog = PopupDialog.create(this, getString(R.string.lobi_delete_group_make_sure));
        // The dismiss listener and both buttons get the same row, so whichever way the dialog
        // closes can act on it.
        dialog.setOnDismissListener(new EnableRowOnDismissListener(this, row));
        dialog.setPositiveButton(getString(R.string.lobi_delete), new DeleteGroupClickListener(this, group, dialog, row));
        dialog.setNegativeButton(getString(R.string.lobi_cancel), new CancelClickListener(this, dialog, row));
        dialog.show();
    }

    /**
     * Asks a member whether to leave the group; the row is off until the question is closed.
     */
    void partFromGroup(ListRow row, GroupValue group) {
        row.setEnabled(false);
        final PopupDialog dialog = PopupDialog.create(this, getString(R.string.lobi_leave_group_make_sure));
        dialog.setOnDismissListener(new EnableRowOnDismissListener(this, row));
        dialog.setPositiveButton(getString(R.string.lobi_leave_group),
                new LeaveGroupClickListener(this, group, dialog, row));
        dialog.setNegativeButton(getString(R.string.lobi_cancel), new DismissAndEnableClickListener(this, dialog, row));
        dialog.show();
    }

    /**
     * Removes only this user's copy of the group kept on the device; no server request is made
     * here.
     */
    void deleteGroupFromTransactionDatastore(GroupValue group, String userUid) {
        TransactionDatastore.deleteGroup(group.getUid(), userUid);
    }

    void startChatGroupInfoSettingsActivity() {
        final Bundle data = new Bundle();
        // Opened through PathRouter by path, with the group as a parcelable extra, rather than by
        // an explicit intent.
        data.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/info/settings");
        data.putParcelable(ChatGroupInfoSettingsActivity.EXTRAS_GROUP_VALUE, mGroup);
        PathRouter.startPath(data);
    }
}

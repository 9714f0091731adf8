/*
 * Shows one group's member list and a chat-or-join button. onCreateView reads the gid argument,
 * registers the fragment in sShown and requests the group with the current user's token.
 * showGroupDetail later fills the registered fragment only if it still shows that gid. show
 * rebuilds the rows, keeping for each member its row and a ToggleFlag, so that
 * updateMemberBackground can clear every other mark.
 */
package com.melvodor.lobi.libnakamap.group;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.MemberValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A group's details: its members, whose icon opens their profile and whose row a tap marks, and a
 * button that opens the group's chat, or for a group the user is not in, asks whether to join it
 * and then opens its chat. The group of the "gid" argument is fetched when the view is made and
 * shown by showGroupDetail.
 */
public class GroupDetailFragment extends Fragment
{
    /**
     * Key of the group id in the arguments Bundle; newInstance writes it and onCreateView reads
     * it.
     */
    public static final String EXTRA_GID = "gid";

    /**
     * The fragment whose view is shown last: showGroupDetail fills it.
     */
    private static WeakReference<GroupDetailFragment> sShown = new WeakReference<GroupDetailFragment>(null);

    /**
     * Set in onAttach; showGroupDetail skips a fragment whose activity is still null.
     */
    Activity activity;
    private String gid;
    private View root;
    /**
     * Insertion-ordered map of each shown member to its row, filled by show in list order; it is
     * cleared with memberFlags at each show, so the two maps hold the same keys.
     */
    private final Map<MemberValue, View> memberRows = new LinkedHashMap<MemberValue, View>();
    private final Map<MemberValue, ToggleFlag> memberFlags = new HashMap<MemberValue, ToggleFlag>();

    public static GroupDetailFragment newInstance(String gid)
    {
        final Bundle args = new Bundle();
        args.putString(EXTRA_GID, gid);
        final GroupDetailFragment fragment = new GroupDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The arguments are expected to come from newInstance; without them getArguments() is null
        // and this throws.
        gid = getArguments().getString(EXTRA_GID);
        root = inflater.inflate(R.layout.lobi_chat_group_info_members_layout, container, false);
        // Made the target of showGroupDetail before the request starts, so the response finds the
        // newest view; the weak reference lets the fragment be collected once it is gone.
        sShown = new WeakReference<GroupDetailFragment>(this);
        // A current user must be set, since its token authenticates the request.
        final UserValue user = AccountDatastore.getCurrentUser();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.getToken());
        params.put("uid", gid);
        ApiRequests.getGroupV2(params, new GroupDetailCallback(this, activity, user, gid, null));
        return root;
    }

    /**
     * Keeps group, as the server sent it, for user.
     */
    static void applyUserGroup(UserValue user, GroupValue group)
    {
        TransactionDatastore.setGroup(group, user.getUid());
    }

    /**
     * Shows the group gid (named name, or null) with its members on the fragment on screen, if it
     * is the one of that group; any thread may call it.
     */
    static void showGroupDetail(final String gid, final String name, final GroupDetailValue detail,
            final ArrayList<UserValue> members)
    {
        ApiCallback.post(new Runnable()
        {
            @Override
            public void run()
            {
                final GroupDetailFragment fragment = sShown.get();
                // Checked when the Runnable runs, not when it is posted, so a fragment that was
                // collected or now shows another gid is left untouched.
                if (fragment != null && fragment.activity != null && gid.equals(fragment.gid))
                {
                    fragment.show(detail, members);
                }
            }
        });
    }

    private void show(GroupDetailValue detail, ArrayList<UserValue> members)
    {
        // Sorts the caller's list in place before counting and drawing it.
        Collections.sort(members, new ZeroComparator(this));
        ((TextView) root.findViewById(R.id.lobi_chat_group_info_members_layout_num_members))
                .setText(activity.getString(R.string.lobi_group_member_members, members.size()));
        final LinearLayout container = (LinearLayout) root.findViewById(R.id.lobi_chat_group_info_members_layout_container);
        // Rows, maps and flags are cleared together so that a second show replaces the list
        // instead of appending to it.
        container.removeAllViews();
        memberRows.clear();
        memberFlags.clear();
        for (UserValue user : members)
        {
            // A new MemberValue for each user keys both maps; updateMemberBackground compares
            // these keys by identity.
            final MemberValue member = new MemberValue(user);
            final ListRow row = (ListRow) LayoutInflater.from(activity).inflate(R.layout.lobi_chat_member_list_item,
                    container, false);
            final ImageLoaderView icon = (ImageLoaderView) row.getComponent(0);
            icon.loadImage(user.getIcon());
            icon.setOnClickListener(new ProfileClickListener(this, member));
            ((TextView) row.getComponent(1)).setText(user.getName());
            final ToggleFlag flag = new ToggleFlag();
            row.setOnClickListener(new BackgroundSelectListener(this, flag, member));
            memberRows.put(member, row);
            memberFlags.put(member, flag);
            container.addView(row);
        }
        final TextView button = (TextView) root.findViewById(R.id.lobi_group_detail_chat_button);
        // Only the type "mine" counts as joined: type "mine" labels the button chat and opens the
        // chat, while any other type, or a null one, labels it join and asks first.
        final boolean joined = "mine".equals(detail.getType());
        button.setText(joined ? R.string.lobi_chat_do_chat : R.string.lobi_join);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (joined)
                {
                    openChat();
                }
                else
                {
                    askToJoin();
                }
            }
        });
    }

    private void openChat()
    {
        final UserValue user = AccountDatastore.getCurrentUser();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.getToken());
        params.put("uid", gid);
        // Fetches the group again with getGroup; GroupChatOpener receives the response.
        ApiRequests.getGroup(params, new GroupChatOpener(this, activity, user, gid));
    }

    private void askToJoin()
    {
        final PopupDialog dialog = PopupDialog.create(activity, activity.getString(R.string.lobi_join_this));
        dialog.setPositiveButton(activity.getString(R.string.lobi_join),
                new JoinConfirmClickListener(this, dialog, AccountDatastore.getCurrentUser(), gid));
        dialog.setNegativeButton(activity.getString(R.string.lobi_cancel), new CancelClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Clears the mark of every member's row but member's, whose row was just marked.
     */
    void updateMemberBackground(MemberValue member)
    {
        for (Map.Entry<MemberValue, View> row : memberRows.entrySet())
        {
            // This is a reference comparison, so only the exact key object passed in is spared;
            // member is expected to be a key made by show, as the one handed to each
            // BackgroundSelectListener is.
            if (row.getKey() != member)
            {
                memberFlags.get(row.getKey()).selected = false;
                // Resource id 0 removes the background drawable.
                row.getValue().setBackgroundResource(0);
            }
        }
    }
}

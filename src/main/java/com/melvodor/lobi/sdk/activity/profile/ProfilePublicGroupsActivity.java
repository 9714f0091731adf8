/*
 * Shows the public groups of one user, whose uid and name come from the launching intent's extras,
 * as a list with a loading footer. onCreate reads the extras, builds two loaders that share one
 * token, each with its own callback, fills the action bar, sets up the list and starts the first
 * load. getPublicGroups picks the loader by comparing the target uid with the signed-in user's
 * uid. It passes the paging cursor kept in mCursor, which setCursor replaces. hideFooter and
 * onDestroy both act on the same footer view.
 */
package com.melvodor.lobi.sdk.activity.profile;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.BackableContent;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupListResult;
import com.melvodor.lobi.libnakamap.parser.PublicGroupsResult;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.List;

public class ProfilePublicGroupsActivity extends PathRoutedActivity {


    /**
     * Intent extra keys read in onCreate; both values are needed before the adapter and the first
     * load are set up.
     */
    public static final String EXTRA_USER_NAME = "EXTRA_USER_NAME";
    public static final String EXTRA_USER_UID = "EXTRA_USER_UID";

    public static final String TAG = "Profile_Public_Groups";

    public static final String PATH_PROFILE_PUBLIC_GROUPS = "/profile/public_groups";



    PublicGroupsAdapter mAdapter;
    View mLoadingFooterView;
    private ListView mListView;
    private String mUserName;
    final static public String TYPE = "type";
    final static public String PUBLIC = "Public";
    /**
     * String forms of the visibility levels 0, 1 and 2, matching the integer constants of the
     * visibility screen.
     */
    final static public String VISIBILITY_PRIVATE = "0";
    final static public String VISIBILITY_FRIENDS = "1";
    final static public String VISIBILITY_PUBLIC = "2";

    String mToken;

    PublicGroupLoader mGroupLoader;
    CurrentUserPublicGroupLoader mGroupLoaderCurrentUser;
    int mFooterHeight = 0;
    /**
     * The uid of the user whose groups this screen shows.
     */
    String mUserUid;

    /**
     * Paging cursor sent with each load; it is empty before the first page and changes only
     * through setCursor.
     */
    private String mCursor = "";

    private final ApiCallback<PublicGroupsResult> mOnGetPublicGroups = new PublicGroupsCallback(this, this);

    private final ApiCallback<GroupListResult> mOnGetPublicGroupsCurrentUser = new CurrentUserPublicGroupsCallback(this, this);

    /**
     * Collapses the footer row to a height of 1 and hides it; it does nothing when the footer is
     * null, as it is after onDestroy.
     */
    final void hideFooter() {
        if (mLoadingFooterView != null) {
            AbsListView.LayoutParams layoutParams= (AbsListView.LayoutParams) mLoadingFooterView.getLayoutParams();
            //View不可视状态下有可能 mLoadingFooterView.getLayoutParams()返回值是空
            if (layoutParams == null) {
                layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.height = 1;
            mLoadingFooterView.setLayoutParams(layoutParams);
            mLoadingFooterView.setVisibility(View.GONE);
        }
    }

    private AbsListView.OnScrollListener mOnScrollListener = new PublicGroupsScrollListener(this);

    protected String getCursor() {
        return mCursor;
    }

    protected void getPublicGroups() {
        // The signed-in user's own groups go through the current-user loader. Any other uid,
        // including a null one, goes through the general loader, because equals is called on the
        // signed-in uid.
        if (AccountDatastore.getCurrentUser().getUid().equals(mUserUid)) {
            mGroupLoaderCurrentUser.load(mUserUid, getCursor());
        } else {
            mGroupLoader.load(mUserUid, getCursor());
        }
    }

    protected void setCursor(String cursor) {
        mCursor = cursor;
    }


    @Override
    public void finish() {
        super.finish();
    }



    /**
     * Builds the adapter with a flag telling whether the profile is the signed-in user's, then
     * attaches the hidden footer, adapter, scroll listener and item click listener to the list.
     */
    protected void initAdapter(Context ctx) {
        UserValue user = AccountDatastore.getCurrentUser();
        LayoutInflater inflater = LayoutInflater.from(this);
        mAdapter = new PublicGroupsAdapter(this, ctx, user.getUid().equals(mUserUid));
        mAdapter.init();
        mLoadingFooterView = inflater.inflate(R.layout.lobi_loading_footer, null);
        mLoadingFooterView.setVisibility(View.GONE);
        mListView = (ListView) findViewById(R.id.lobi_profile_public_group_list);
        // The footer is added before setAdapter, which older Android versions require for list
        // footers.
        mListView.addFooterView(mLoadingFooterView);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(mOnScrollListener);
        mListView.setOnItemClickListener(new PublicGroupItemClickListener(this));
    }

    protected void loadGroups(List<Pair<GroupDetailValue, String>> groups) {
        mAdapter.addGroups(groups);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle= getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so callers must supply
        // EXTRA_USER_UID and EXTRA_USER_NAME.
        mUserUid = bundle.getString(EXTRA_USER_UID);
        mUserName = bundle.getString(EXTRA_USER_NAME);

        getWindow().setFormat(PixelFormat.RGBA_8888);
        // The layout must be set before setActionBar and initAdapter, which look up views in it.
        setContentView(R.layout.lobi_profile_publics_groups);
        mToken = AccountDatastore.getCurrentUser().getToken();

        // Both loaders are created before getPublicGroups runs, since it may use either one.
        mGroupLoader = new PublicGroupLoader(mToken, mOnGetPublicGroups);
        mGroupLoaderCurrentUser = new CurrentUserPublicGroupLoader(mToken, mOnGetPublicGroupsCurrentUser);

        setActionBar();
        initAdapter(this);
        getPublicGroups();
    }

    @Override
    protected void onDestroy() {
        // Detaches and drops the footer so that later hideFooter calls skip it.
        mListView.removeFooterView(mLoadingFooterView);
        mLoadingFooterView = null;
        super.onDestroy();
    }

    protected void setActionBar() {
        ActionBar bar = (ActionBar) findViewById(R.id.lobi_action_bar);
        BackableContent content = (BackableContent) bar.getContent();
        content.setText(getString(R.string.lobi_profile_public_group, mUserName));

        content.setOnBackButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}

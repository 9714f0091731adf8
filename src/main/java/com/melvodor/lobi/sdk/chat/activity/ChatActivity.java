package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarButton;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.utils.AdManager;
import com.melvodor.lobi.libnakamap.utils.ChatRowItem;
import com.melvodor.lobi.libnakamap.utils.ChatViewHelper;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.utils.ImageIntentManager;
import com.melvodor.lobi.libnakamap.utils.ItemTypeUtils;
import com.melvodor.lobi.libnakamap.value.AdValue;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.GroupValue.JoinCondition;
import com.melvodor.lobi.libnakamap.value.RecommendAdValue;
import com.melvodor.lobi.libnakamap.value.StampValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.helper.NakamapActions;
import com.melvodor.lobi.sdk.service.chat.ChatStreamConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A group's chat ("/grouplist/chat"; extras "gid" and, when known, "GroupDetailValue"): the group
 * and its latest chats, fetched, then older chats as the list reaches its end and newer ones when
 * the screen comes back; new and deleted chats live from the group's chat stream, with a popup for
 * a new chat of someone else while the list is not at its top; the group's wallpaper behind, the
 * read mark on the newest chat of the last visit, ads among the chats. A user not in a public
 * group joins it here; a member writes a chat (ChatEditActivity), picks a picture for it, or sends
 * a stamp.
 */
public class ChatActivity extends PictureChoosingActivity {
    /**
     * Static so that joinPublicGroup, itself static, and dismissLoadingDialog share the loading
     * dialog under "progressDialog".
     */
    static final DialogManager sDialogManager = new DialogManager();

    WeakReference<ChatListAdapter> mAdapterRef;
    WeakReference<ListView> mListViewRef;
    WeakReference<View> mLoadingFooterViewRef;
    WeakReference<ChatHeaderComponent> mHeaderComponentRef;
    InlineAdsManager mInlineAds;
    ChatLoader mOlderChatsLoader;
    private ChatLoader mNewerChatsLoader;
    JoinFrame mJoinFrame;
    UserValue mUserValue;
    String mGid;
    GroupValue mGroup;
    GroupDetailValue mGroupDetail;
    int mStampCount;
    /**
     * Set at the start of onDestroy, for callbacks that arrive afterwards.
     */
    boolean mIsDestroyed;
    /**
     * True while the user is not a member: then no read mark is set and no stream is started.
     */
    boolean mIsDisabledToSetReadMark;
    /**
     * Tells the first fetched group from later fetches.
     */
    private boolean mReceivedGroup;
    /**
     * Null until the first chats of a joined group came. onResume starts the stream again only
     * once this is set.
     */
    private String mStreamId;
    private final ChatEventListener mChatEventListener = new ChatEventListener(this);
    private final ChatBroadcastReceiver mPictureReceiver = new ChatBroadcastReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_chat_activity);
        mUserValue = AccountDatastore.getCurrentUser();
        mGid = getIntent().getStringExtra("gid");

        final ActionBar actionBar = (ActionBar) findViewById(R.id.lobi_action_bar);
        ((ActionBarContent) actionBar.getContent()).setOnBackButtonClickListener(new CloseClickListener(this));
        final ActionBarButton infoButton = new ActionBarButton(this);
        infoButton.setId(R.id.lobi_chat_group_settings);
        infoButton.setIconImage(R.drawable.lobi_icn_actionbar_info);
        infoButton.setOnClickListener(new GroupInfoClickListener(this));
        actionBar.addActionBarButton(infoButton);

        final ListView listView = (ListView) findViewById(R.id.lobi_chat_list);
        // Hidden until older chats are fetched. The footer is added before setAdapter, which older
        // Android versions require.
        final View footer = LayoutInflater.from(this).inflate(R.layout.lobi_loading_footer, listView, false);
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer);
        final ChatListAdapter adapter = new ChatListAdapter(this, mUserValue.getUid(), mGid, -1);
        listView.setAdapter(adapter);
        mAdapterRef = new WeakReference<ChatListAdapter>(adapter);
        mListViewRef = new WeakReference<ListView>(listView);
        mLoadingFooterViewRef = new WeakReference<View>(footer);
        mHeaderComponentRef = new WeakReference<ChatHeaderComponent>(
                (ChatHeaderComponent) findViewById(R.id.lobi_chat_group_header));

        mInlineAds = new InlineAdsManager(this);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                mInlineAds.setChatCount(adapter.getChatCount());
            }
        });
        // Older chats arrive through the UI callback, newer ones through the refresh callback.
        mOlderChatsLoader = new OlderChatTask(mUserValue.getToken(), mGid, new FetchGroupUiCallback(this, this));
        mNewerChatsLoader = new NewerChatTask(mUserValue.getToken(), mGid, new FetchGroupRefreshCallback(this, this));
        mJoinFrame = new JoinFrame(this);
        listView.setOnScrollListener(new ChatScrollListener(this));

        findViewById(R.id.lobi_chat_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });
        findViewById(R.id.lobi_chat_edit_start_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChatEdit(null);
            }
        });
        findViewById(R.id.lobi_chat_edit_picture_button_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NakamapActions.showChatPictureMenu(ChatActivity.this, false);
            }
        });
        // A null path means no picture was chosen, and the editor stays closed.
        mImageIntentManager = new ImageIntentManager(this, "CHAT", new ImageIntentManager.OnImageSelectedListener() {
            @Override
            public void onImageSelected(String path) {
                if (path != null) {
                    openChatEdit(path);
                }
            }
        });
        listenToPictureMenu(mPictureReceiver);

        // Shows what the intent brought at once. onFirstReceiveChats later shows the details kept
        // from the fetch.
        displayUIWithGroupDetailValue(true);
        // These three requests start together, and their answers may come in any order.
        ApiRequests.getGroupV2(groupParams(), new FetchGroupCallback(this, this));
        TransactionDatastore.getStamps(new StampListCallback(this));
        AdManager.getInstance().getRecommendAdValue(this, new ChatAdsCallback(this));
    }

    private Map<String, String> groupParams() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", mUserValue.getToken());
        params.put("uid", mGid);
        params.put("members_count", "1");
        return params;
    }

    @Override
    protected void onResume() {
        super.onResume();
        final ChatListAdapter adapter = mAdapterRef.get();
        // back from a screen above: the stream is this chat's again, and what came meanwhile is fetched
        if (mStreamId != null) {
            startGroupStreaming(mStreamId);
            // The first chat row is the newest, and newer chats are fetched from its id. Ads and
            // other rows are skipped.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (ItemTypeUtils.isChatType(adapter.getChatItem(i).getType())) {
                    mNewerChatsLoader.isMoreAvailable(adapter.getChatItem(i).getId());
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Set first, so callbacks during teardown already see the screen as gone.
        mIsDestroyed = true;
        ChatStreamConnection.getInstance(this).stop(mChatEventListener);
        super.onDestroy();
    }

    /**
     * Joins the public group as the current user, with the loading dialog up meanwhile; callback
     * (may be null) hears whether it worked. shouldSendJoinEvent tells the user's contacts.
     */
    public static void joinPublicGroup(Context context, GroupValue group, List<JoinCondition> conditions,
            boolean shouldSendJoinEvent, BooleanCallback callback) {
        // Needs a signed-in user: with none, getToken fails on null.
        final UserValue user = AccountDatastore.getCurrentUser();
        // Kept under "progressDialog" so dismissLoadingDialog can close it from the join's
        // callbacks.
        sDialogManager.register("progressDialog", new LoadingDialog(context));
        // Run at once on the calling thread, not posted.
        new ShowProgressRunnable().run();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.getToken());
        params.put("uid", group.getUid());
        ApiRequests.requestByUid(params, new JoinRequestCallback(context, new GroupJoinHandler(new JoinSession(context,
                group, callback), shouldSendJoinEvent, user)));
    }

    static void dismissLoadingDialog(Context context) {
        sDialogManager.dismiss("progressDialog");
    }

    /**
     * Opens the editor of a chat to the group, with the picture at picturePath attached (or none).
     */
    private void openChatEdit(String picturePath) {
        final Bundle bundle = new Bundle();
        bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/edit");
        bundle.putParcelable(ChatEditActivity.EXTRA_GROUP_DETAIL_VALUE, mGroupDetail);
        // A null picturePath is passed as it is, meaning no picture.
        bundle.putString(ChatEditActivity.EXTRA_PICTURE, picturePath);
        PathRouter.startPath(bundle);
    }

    /**
     * The group was fetched (on the request's thread): it is kept, then shown.
     */
    void onFetchedGroup(GroupValue group) {
        // Kept under the current user's uid. displayUIWithGroupDetailValue(false) reads this
        // detail back.
        TransactionDatastore.setGroup(group, mUserValue.getUid());
        TransactionDatastore.setGroupDetail(GroupValueUtils.toGroupDetailValue(group), mUserValue.getUid());
        mGroup = group;
        // Read and set together, so only the first fetch counts as first.
        final boolean firstReceive = !mReceivedGroup;
        mReceivedGroup = true;
        runOnUiThread(new UpdateGroupRunnable(this, group, firstReceive));
    }

    /**
     * A group that is not there closes its chat; the error itself was told.
     */
    void onFetchGroupFailed(int code) {
        // Only 404 closes the screen; other codes leave it open.
        if (code == 404) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    void onFirstReceiveChats(List<ChatValue> chats) {
        // Reads the details kept by onFetchedGroup, so membership comes from the fetch and no
        // longer from the intent.
        displayUIWithGroupDetailValue(false);
        final ChatListAdapter adapter = mAdapterRef.get();
        // Set before the chats. Only members may get a read mark.
        adapter.setGroup(mGroup, !mIsDisabledToSetReadMark);
        adapter.setChats(chats);
        // Ads go in once the chats are in, so they land among them.
        if (mInlineAds.canShowAds()) {
            mInlineAds.insertAds(adapter.getItems());
        }
        // Non-members get neither a read mark nor the live stream.
        if (!mIsDisabledToSetReadMark) {
            setupIsWithReadMark(adapter, mGid);
            startGroupStreaming(mGroup.getStreamId());
        }
        // One notify, after the chats, ads and read mark are all in place.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the join frame or the tools to write, for the group's details as the intent brought
     * them (fromIntent) or as they were kept since.
     */
    void displayUIWithGroupDetailValue(boolean fromIntent) {
        // From the intent this may be null. The name is then left as it was.
        mGroupDetail = fromIntent ? (GroupDetailValue) getIntent().getParcelableExtra("GroupDetailValue")
                : TransactionDatastore.getGroupDetail(mGid, mUserValue.getUid());
        final boolean joined = ChatViewHelper.isJoined(mGroupDetail);
        mIsDisabledToSetReadMark = !joined;
        findViewById(R.id.lobi_chat_edit_tools_container).setVisibility(joined ? View.VISIBLE : View.GONE);
        if (mGroupDetail != null) {
            setActionBarInfo(mGroupDetail.getName());
        }
        // runOnUiThread runs it at once on the UI thread and posts it from any other thread.
        runOnUiThread(new JoinFrameRunnable(this));
    }

    /**
     * The read mark goes on the chat that was newest when the user last read the group, and the
     * newest chat now is kept for the next time.
     */
    void setupIsWithReadMark(ChatListAdapter adapter, String gid) {
        // One read mark per user and group. For example, uid "u1" gives key "READ_MARK:u1", and
        // the gid is the second key.
        final String key = "READ_MARK:" + mUserValue.getUid();
        // Null when the group was never read before.
        adapter.setReadMark(TransactionDatastore.getKKValue(key, gid, (String) null));
        for (ChatRowItem item : adapter.getItems()) {
            if (ItemTypeUtils.isChatType(item.getType())) {
                // Only the first chat row, the newest, is kept.
                TransactionDatastore.setKKValue(key, gid, item.getId());
                break;
            }
        }
    }

    void startGroupStreaming(String streamId) {
        // Kept so that onResume can start the same stream again after a screen above took it.
        mStreamId = streamId;
        ChatStreamConnection.getInstance(this).start(streamId, mChatEventListener);
    }

    /**
     * Fetches the group again, for its name, wallpaper or icon changed.
     */
    void updateGroupChat() {
        ApiRequests.getGroupV2(groupParams(), new FetchGroupCallback(this, this));
    }

    void hideLoader() {
        runOnUiThread(new HideFooterRunnable(this));
    }

    void showNewChatPopup(ChatValue chat) {
        ((TextView) findViewById(R.id.lobi_chat_new_message_name)).setText(chat.getUser().getName());
        ((TextView) findViewById(R.id.lobi_chat_new_message_text)).setText(chat.getMessage());
        findViewById(R.id.lobi_chat_new).setVisibility(View.VISIBLE);
    }

    void hideNewChatPopup() {
        findViewById(R.id.lobi_chat_new).setVisibility(View.GONE);
    }

    void scrollToTop() {
        // Position 0 holds the newest chat.
        mListViewRef.get().setSelection(0);
        hideNewChatPopup();
    }

    void setActionBarInfo(String name) {
        ((ActionBarContent) ((ActionBar) findViewById(R.id.lobi_action_bar)).getContent()).setText(name);
    }

    void updateBackground(String wallpaper) {
        final ImageLoaderView background = (ImageLoaderView) findViewById(R.id.lobi_chat_background);
        // A null wallpaper hides the background instead of leaving the old image.
        background.setVisibility(wallpaper == null ? View.GONE : View.VISIBLE);
        if (wallpaper != null) {
            background.loadImage(wallpaper);
        }
    }

    /**
     * The stamp button shows once there are stamps to send.
     */
    void setStampButton(int count) {
        final View button = findViewById(R.id.lobi_chat_edit_start_stamp);
        // The listener is set even while the button is hidden, so the button works as soon as it
        // shows.
        button.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new StampButtonClickListener(this));
    }

    void loadStampsFromServer() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", mUserValue.getToken());
        ApiRequests.getStamps(params, new StampDiskCallback(this, this));
    }

    /**
     * Shows the stamps fetched and keeps them on the device (off the UI thread).
     */
    void stampDiskStore(final List<StampValue> stamps) {
        // The button and count are set first, on the calling thread. Storing goes to the request
        // executor.
        setStampButton(stamps.size());
        mStampCount = stamps.size();
        ApiRequests.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                new StampStoreCallback(ChatActivity.this, stamps).onResult(stamps);
            }
        });
    }

    /**
     * The ads recommended for the chat (an ad is its banner and its app's package) go among the
     * chats every so many.
     */
    void onLoadChatAds(RecommendAdValue recommended) {
        final List<AdValue> ads = new ArrayList<AdValue>();
        // The keys are fixed strings, so put is not expected to throw. If it does, the error is
        // rethrown unchecked.
        try {
            for (RecommendAdValue.AdValue ad : recommended.getAds()) {
                // Each ad becomes an AdValue with its id, its banner as "creative" and its package
                // as "target".
                ads.add(new AdValue(new JSONObject().put("id", ad.getId()).put("creative", ad.getBanner())
                        .put("target", ad.getPackageName())));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The flag and the interval are set before the pool is filled and before canShowAds is
        // asked.
        mInlineAds.setEnabled(recommended.isInlineEnabled());
        mInlineAds.setAdInterval(recommended.getInlineInterval());
        mInlineAds.fillAdPool(ads);
        final ChatListAdapter adapter = mAdapterRef.get();
        // Both this method and onFirstReceiveChats insert ads, so the ads go in whichever answer
        // comes first.
        if (mInlineAds.canShowAds()) {
            mInlineAds.insertAds(adapter.getItems());
            adapter.notifyDataSetChanged();
        }
    }
}

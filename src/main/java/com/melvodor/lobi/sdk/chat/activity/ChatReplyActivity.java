/*
 * Shows the replies to one chat and lets the user post a reply with text, a picture or a stamp.
 * onCreate reads the chat id and group details from the intent extras, then links pull-down
 * refresh to the list and the editor and picture button to the send button's state. It then shows
 * the locally stored group, asks for fresh group details, sets the last-chat label and requests
 * the replies. The adapter holds one row that is not a reply, so reply counts subtract one.
 * startGroupStreaming attaches mStreamListener to the group's stream, and onDestroy detaches it.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.components.PullDownOverScroll;
import com.melvodor.lobi.libnakamap.components.UIEditText;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.KeyValueDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.utils.ImageIntentManager;
import com.melvodor.lobi.libnakamap.utils.TimeFormat;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.service.chat.ChatStreamConnection;

import java.util.HashMap;
import java.util.Map;

/**
 * The replies to a chat ("/grouplist/chat/reply"; extras "chat_reply_to", the chat, and
 * "GroupDetailValue", its group): the chat and its replies, oldest first, new ones live from the
 * group's chat stream; pulled down, the list is fetched again and shows when the group last had
 * a chat. A member replies with a text, a picture or a stamp.
 */
public class ChatReplyActivity extends PictureChoosingActivity {
    ChatListAdapter mAdapter;
    ListView mListView;
    boolean mFirstView = true;
    String mFirstViewChatId;
    GroupDetailValue mGroupDetail;
    View mPostChatButton;
    PullDownOverScroll mPullDownOverScroll;
    private String mReplyTo;
    private UIEditText mEditText;
    /**
     * One instance for the screen's whole life: ChatStreamConnection.stop compares listeners by
     * identity, so onDestroy ends the stream only while this screen is still the one it streams
     * to.
     */
    private final ReplyStreamListener mStreamListener = new ReplyStreamListener(this);
    private final PictureSelectReceiver mPictureReceiver = new PictureSelectReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_chat_reply_activity);
        final Bundle extras = getIntent().getExtras();
        mReplyTo = extras.getString("chat_reply_to");
        mGroupDetail = extras.getParcelable("GroupDetailValue");
        final UserValue user = AccountDatastore.getCurrentUser();

        mListView = (ListView) findViewById(R.id.lobi_chat_reply_list);
        mPullDownOverScroll = new PullDownOverScroll(this);
        mPullDownOverScroll.attach(mListView, new ReplyRefreshListener(this, mReplyTo));
        mAdapter = new ChatListAdapter(this, user.getUid(), mGroupDetail.getUid(), 1);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new ReplyScrollListener(this, findViewById(R.id.lobi_chat_reply_background)));

        mEditText = (UIEditText) findViewById(R.id.lobi_chat_edit);
        mEditText.setOnTextChangedListener(new EditTextChangeListener(this));
        mPostChatButton = findViewById(R.id.lobi_chat_edit_post);
        mPostChatButton.setOnClickListener(new SendChatOnClickListener(this, null));
        final ChatEditPictureButton pictureButton = (ChatEditPictureButton) findViewById(R.id.lobi_chat_edit_picture);
        pictureButton.setOnClickListener(new PictureButtonClickListener(this));
        mImageIntentManager = new ImageIntentManager(this, "REPLY", new ImageIntentManager.OnImageSelectedListener() {
            @Override
            public void onImageSelected(String path) {
                pictureButton.setPicture(path);
                // Recomputes the send button's state, which turns it on once a picture is chosen
                // even with an empty text.
                disableSendButton();
            }
        });
        pictureButton.setImageIntentManager(mImageIntentManager);
        listenToPictureMenu(mPictureReceiver);
        // The stamp button's listener depends on whether a value is stored under the keys "STAMP"
        // and "0"; with none, the dialog listener is used instead.
        findViewById(R.id.lobi_chat_edit_start_stamp).setOnClickListener(
                TransactionDatastore.getKKValue("STAMP", "0", null) != null ? new StampOnClickListener(this, extras)
                        : new ReplyStampDialogClickListener(this));
        // Sets the button's state before anything is typed or picked.
        disableSendButton();

        // Hands the group already stored for this user to GroupValueCallback at once, so the
        // screen can draw before any request answers.
        new GroupValueCallback(this).onResult(TransactionDatastore.getGroup(mGroupDetail.getUid(), user.getUid()));
        new ChatReplyHelper(this).updateGroupDetail(mGroupDetail.getUid());
        // The label comes from the stored time before the replies are fetched.
        onPullDownRefresh(mReplyTo);
        loadRepliesFromServer(mReplyTo);
    }

    @Override
    protected void onDestroy() {
        ChatStreamConnection.getInstance(this).stop(mStreamListener);
        super.onDestroy();
    }

    void loadRepliesFromServer(String replyTo) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", AccountDatastore.getCurrentUser().getToken());
        params.put("uid", mGroupDetail.getUid());
        params.put("to", replyTo);
        ApiRequests.getChatReplies(params, new StreamingStartCallback(this, this));
    }

    void startGroupStreaming() {
        ChatStreamConnection.getInstance(this).start(mGroupDetail.getUid(), mStreamListener);
    }

    /**
     * The list is being fetched again: the label tells when the group last had a chat.
     */
    void onPullDownRefresh(String replyTo) {
        // The key joins the user's and group's uids with a colon, for example "u1:g9"; with
        // nothing stored the callback gets null instead of a formatted time.
        final Long lastChatAt = KeyValueDatastore.getValue("LAST_CHAT_AT",
                AccountDatastore.getCurrentUser().getUid() + ":" + mGroupDetail.getUid(), null);
        new LastChatUpdateCallback(this, this).onResult(lastChatAt == null ? null : TimeFormat.formatDateTime(lastChatAt));
    }

    /**
     * The replies are in (count of them this time): the spinner goes, and a note shows while
     * there is none.
     */
    void onFetchReplies(int count) {
        mPullDownOverScroll.setLoading(false);
        // The one row that is not a reply counts here, so a count of 1 means no replies and shows
        // the note, while 2 or more hides it.
        findViewById(R.id.lobi_chat_reply_no_replies).setVisibility(mAdapter.getCount() > 1 ? View.GONE : View.VISIBLE);
    }

    void setActionBarContent() {
        final ActionBarContent content = (ActionBarContent) ((ActionBar) findViewById(R.id.lobi_action_bar)).getContent();
        // One row is subtracted because it is not a reply; for example, 4 rows show as "(3)".
        content.setText(getString(R.string.lobi_chat_reply) + " (" + (mAdapter.getCount() - 1) + ")");
        content.setOnBackButtonClickListener(new FinishOnClickListener(this));
    }

    void displayUIWithGroupValue(GroupValue group) {
        if (group != null && group.getWallpaper() != null) {
            ((ImageLoaderView) findViewById(R.id.lobi_chat_reply_fake_background)).loadImage(group.getWallpaper());
        }
    }

    /**
     * Gives a ListView position, not an adapter index, so header views are added; chatId must not
     * be null.
     */
    int getListPositionFromChatId(String chatId) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (chatId.equals(mAdapter.getChatItem(i).getId())) {
                // For example, with one header, a chat at adapter index 2 is at list position 3.
                return i + mListView.getHeaderViewsCount();
            }
        }
        // An unknown id falls back to the list's last position, headers and footers included.
        return mListView.getCount() - 1;
    }

    /**
     * The band behind the replies starts at top, below the chat they reply to.
     */
    void syncPosition(int top) {
        findViewById(R.id.lobi_chat_reply_background).setTranslationY(top);
    }

    /**
     * Sending is possible with a text or a picture.
     */
    void disableSendButton() {
        // Enabled when the text is not empty or a picture is chosen, disabled otherwise.
        mPostChatButton.setEnabled(mEditText.getText().length() > 0 || mImageIntentManager.getSelectedImage() != null);
    }

    /**
     * Posts the text and picture as user's reply to the chat.
     */
    void postChat(GroupDetailValue detail, UserValue user) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.getToken());
        params.put("uid", detail.getUid());
        params.put("message", mEditText.getText().toString());
        // reply_to links the new post to the chat this screen shows.
        params.put("reply_to", mReplyTo);
        // The image is added only when one was chosen, so a text-only reply carries no image
        // parameter.
        if (mImageIntentManager.getSelectedImage() != null) {
            params.put("image", mImageIntentManager.getSelectedImage());
        }
        ApiRequests.postChat(params, new PostChatCallback(this, this));
    }
}

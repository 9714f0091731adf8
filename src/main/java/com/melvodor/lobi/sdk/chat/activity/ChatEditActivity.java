package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.UIEditText;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.utils.ImageIntentManager;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Writing a chat to a group ("/grouplist/chat/edit"; extras EXTRA_GROUP_DETAIL_VALUE and, for a
 * picture chosen already, EXTRA_PICTURE): a text of up to 255 characters, a picture, shout on or
 * off; or a stamp instead. A posted chat is told to the app (the posted-chat broadcast) and the
 * screen closes.
 */
public class ChatEditActivity extends PictureChoosingActivity {
    public static final String EXTRA_GROUP_DETAIL_VALUE = "EXTRA_GROUP_DETAIL_VALUE";
    public static final String EXTRA_PICTURE = "EXTRA_PICTURE";

    ChatEditShoutButton mShoutButton;
    ChatEditPictureButton mPictButton;
    View mPostChatButton;
    private UIEditText mEditText;
    private final ChatEditReceiver mPictureReceiver = new ChatEditReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_chat_edit_activity);
        final Bundle extras = getIntent().getExtras();
        // This one group detail is shared by the shout, attach, send-side stamp and stamp-list
        // handlers below.
        final GroupDetailValue detail = extras.getParcelable(EXTRA_GROUP_DETAIL_VALUE);
        ((ActionBarContent) ((ActionBar) findViewById(R.id.lobi_action_bar)).getContent())
                .setOnBackButtonClickListener(new FinishClickListener(this));

        mShoutButton = (ChatEditShoutButton) findViewById(R.id.lobi_chat_edit_shout);
        mShoutButton.setOnClickListener(new ShoutClickListener(this, detail));

        mEditText = (UIEditText) findViewById(R.id.lobi_chat_edit);
        mEditText.setOnTextChangedListener(new TextCounterWatcher(this, (TextView) findViewById(R.id.lobi_chat_edit_counter)));
        mPostChatButton = findViewById(R.id.lobi_chat_edit_post);
        mPostChatButton.setOnClickListener(new SendClickListener(this, extras));

        mPictButton = (ChatEditPictureButton) findViewById(R.id.lobi_chat_edit_picture);
        mPictButton.setOnClickListener(new AttachClickListener(this, detail));
        // Picking a picture shows it on the button and rechecks the send button, because a picture
        // alone makes a chat postable.
        mImageIntentManager = new ImageIntentManager(this, "CHAT", new ImageIntentManager.OnImageSelectedListener() {
            @Override
            public void onImageSelected(String path) {
                mPictButton.setPicture(path);
                updateSendButton();
            }
        });
        mPictButton.setImageIntentManager(mImageIntentManager);
        listenToPictureMenu(mPictureReceiver);
        // A picture passed in with the intent is attached from the start.
        if (extras.getString(EXTRA_PICTURE) != null) {
            mImageIntentManager.setSelectedImage(extras.getString(EXTRA_PICTURE));
        }

        // The stamp button starts as if no stamps are kept (count 0) until the stamp list arrives
        // and sets it again.
        setStampButton(detail, 0);
        TransactionDatastore.getStamps(new ChatEditStampListCallback(this, detail));
        // Run once at start so the button matches the starting text and picture; with neither, it
        // stays off.
        updateSendButton();
    }

    /**
     * Posts the text, the picture and the shout setting to the group as user.
     */
    void postChat(GroupDetailValue detail, UserValue user) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.getToken());
        params.put("uid", detail.getUid());
        params.put("message", mEditText.getText().toString());
        // The shout setting travels as "1" or "0".
        params.put("shout", mShoutButton.isShoutEnabled() ? "1" : "0");
        // "image" is sent only when a picture is attached.
        if (mImageIntentManager.getSelectedImage() != null) {
            params.put("image", mImageIntentManager.getSelectedImage());
        }
        // The progress view and the group detail go on the callback before the request, since it
        // re-enables that view on failure and broadcasts that detail on success.
        final ChatEditPostCallback callback = new ChatEditPostCallback(this);
        callback.setProgressView(mPostChatButton);
        callback.setGroupDetail(detail);
        ApiRequests.postChat(params, callback);
    }

    /**
     * A chat can be posted once it has a text of at most 255 characters or a picture.
     */
    void updateSendButton() {
        final int length = mEditText.getText().length();
        // Examples: 0 characters and no picture is off; 0 characters with a picture is on; 256
        // characters is off even with a picture.
        mPostChatButton.setEnabled(length <= 255 && (length > 0 || mImageIntentManager.getSelectedImage() != null));
    }

    /**
     * With stamps kept, the stamp button opens them; without, it tells where stamps are.
     */
    void setStampButton(GroupDetailValue detail, int count) {
        // count is the number of stamps kept; 0 gives the dialog that tells where stamps are.
        findViewById(R.id.lobi_chat_edit_start_stamp).setOnClickListener(
                count > 0 ? new StampEditClickListener(this, detail) : new StampDialogClickListener(this));
    }
}

package com.melvodor.lobi.sdk.activity.stamp;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.R;

/**
 * The stamps to send to a group ("/grouplist/chat/stamp", and from a reply or the chat editor).
 * In its plainest form: its layout with the action bar.
 */
public class StampActivity extends PathRoutedActivity {
    public static final String EXTRA_GROUP_DETAIL_VALUE = "GroupDetailValue";
    public static final String EXTRA_CHAT_REPLY_TO = "chat_reply_to";
    public static final String EXTRA_SHOUT = "shout";

    /**
     * Opens the stamps to send to the group's chat.
     */
    public static void startStamp(GroupDetailValue groupDetail) {
        start("/grouplist/chat/stamp", groupDetail);
    }

    /**
     * Opens the stamps to send as a reply to the chat replyTo.
     */
    public static void startStamp(GroupDetailValue groupDetail, String replyTo, boolean shout) {
        Bundle bundle = bundle("/grouplist/chat/reply/stamp", groupDetail);
        bundle.putString(EXTRA_CHAT_REPLY_TO, replyTo);
        bundle.putBoolean(EXTRA_SHOUT, shout);
        PathRouter.startPath(bundle);
    }

    /**
     * Opens the stamps to put in the chat being written.
     */
    public static void startStampEdit(GroupDetailValue groupDetail) {
        start("/grouplist/chat/edit/stamp", groupDetail);
    }

    private static void start(String path, GroupDetailValue groupDetail) {
        PathRouter.startPath(bundle(path, groupDetail));
    }

    private static Bundle bundle(String path, GroupDetailValue groupDetail) {
        Bundle bundle = new Bundle();
        bundle.putString(PathRouter.EXTRA_PATH, path);
        bundle.putParcelable(EXTRA_GROUP_DETAIL_VALUE, groupDetail);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_stamp_activity);
    }
}

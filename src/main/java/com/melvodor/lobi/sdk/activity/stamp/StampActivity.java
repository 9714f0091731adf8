/*
 * Lists the stamps stored on the device in a grid and posts the tapped one to a group as a stamp
 * chat. Each static starter puts a path and the group's details in a bundle for PathRouter, and
 * the reply starter also adds the reply target and the shout flag. onCreate fills the adapter once
 * the datastore returns the stamps. A tap hands the adapter's item to sendStamp, which reads those
 * extras back, posts the chat and, once the post succeeds, broadcasts it and closes the screen.
 */
package com.melvodor.lobi.sdk.activity.stamp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.DatastoreCallback;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.StampValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.helper.NakamapActions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stamps to send to a group ("/grouplist/chat/stamp", and from a reply or the chat editor):
 * the stamps kept on the device; a tap sends one to the group (as a reply, with a shout, as the
 * extras say) and closes the screen, with the editor it was opened from.
 */
public class StampActivity extends PathRoutedActivity {
    /**
     * Every starter sets this key, and sendStamp reads the group's uid from it.
     */
    public static final String EXTRA_GROUP_DETAIL_VALUE = "GroupDetailValue";
    /**
     * Only the reply starter sets this, so on the other paths sendStamp adds no reply_to.
     */
    public static final String EXTRA_CHAT_REPLY_TO = "chat_reply_to";
    /**
     * If this is absent, getBoolean yields false and the stamp goes out with shout "0".
     */
    public static final String EXTRA_SHOUT = "shout";

    /**
     * Grid positions index straight into this adapter, so a tap's position picks the stamp to
     * send.
     */
    ArrayAdapter<StampValue> mAdapter;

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

    /**
     * getPath later reads the path stored here, so the path chosen decides how the screen closes.
     */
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
        // ArrayAdapter binds to the view with id lobi_stamp_image in each item, which must be a
        // TextView for the cast; getView then sets the stamp's name in place of its toString.
        mAdapter = new ArrayAdapter<StampValue>(this, R.layout.lobi_stamp_item, R.id.lobi_stamp_image) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getName());
                return view;
            }
        };
        final GridView grid = (GridView) findViewById(R.id.lobi_stamp_grid);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sendStamp(mAdapter.getItem(position));
            }
        });
        // The stamps arrive through a callback, so addAll runs via runOnUiThread; addAll also
        // notifies the grid.
        TransactionDatastore.getStamps(new DatastoreCallback<List<StampValue>>() {
            @Override
            public void onResult(final List<StampValue> stamps) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.addAll(stamps);
                    }
                });
            }
        });
    }

    void sendStamp(StampValue stamp) {
        final Bundle extras = getIntent().getExtras();
        final GroupDetailValue detail = extras.getParcelable(EXTRA_GROUP_DETAIL_VALUE);
        final Map<String, String> params = new HashMap<String, String>();
        // Assumes a signed-in user, since getToken is called on the result without a check.
        params.put("token", AccountDatastore.getCurrentUser().getToken());
        params.put("uid", detail.getUid());
        params.put("image", stamp.getUid());
        params.put("image_type", "stamp");
        params.put("shout", extras.getBoolean(EXTRA_SHOUT) ? "1" : "0");
        if (extras.getString(EXTRA_CHAT_REPLY_TO) != null) {
            params.put("reply_to", extras.getString(EXTRA_CHAT_REPLY_TO));
        }
        ApiRequests.postChat(params, new ApiCallback<Object>(this) {
            @Override
            public void onSuccess(Object chat) {
                NakamapActions.broadcastGroupPosted(detail);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, "/grouplist/chat/edit/stamp" removes every path above
                        // "/grouplist/chat", which closes this screen and the editor together.
                        // "/grouplist/chat/stamp" and "/grouplist/chat/reply/stamp" only finish
                        // this screen.
                        if (getPath().startsWith("/grouplist/chat/edit/")) {
                            PathRouter.removePathsGreaterThan("/grouplist/chat");
                        } else {
                            finish();
                        }
                    }
                });
            }
        });
    }
}

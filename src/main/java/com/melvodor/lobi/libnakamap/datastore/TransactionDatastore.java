package com.melvodor.lobi.libnakamap.datastore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.RecommendAdValue;
import com.melvodor.lobi.libnakamap.value.StampValue;
import com.melvodor.lobi.libnakamap.value.UserContactValue;
import com.melvodor.lobi.libnakamap.value.ValueJson;
import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.sdk.keyvalue.KeyValueDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * What the SDK keeps on the device from its requests, such as each user's contacts, in a database
 * of its own.
 */
public final class TransactionDatastore {
    /**
     * Opened lazily by database() and replaced when the SDK's context changes.
     */
    private static KeyValueDatabaseHelper database;

    private TransactionDatastore() {
    }

    private static synchronized KeyValueDatabaseHelper database() {
        final Context context = LobiCore.sharedInstance().getContext();
        // If the kept helper does not belong to the current context, it is closed and a new one is
        // opened on the same file.
        if (database == null || !database.isOf(context)) {
            if (database != null) {
                database.close();
            }
            database = new KeyValueDatabaseHelper(context, "lobi_transaction.db");
            // user_contacts is created here each time a helper is made. IF NOT EXISTS makes repeat
            // runs harmless, and the key allows one row per contact per user.
            database.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS user_contacts (c_user_uid TEXT,"
                    + " c_uid TEXT, c_name TEXT, c_value BLOB, PRIMARY KEY (c_user_uid, c_uid))");
        }
        return database;
    }

    public static void setValue(final String key, final Object value) {
        KeyValueDatastore.write(database(), key, value);
    }

    public static void deleteValue(final String key) {
        KeyValueDatastore.write(database(), key, null);
    }

    public static <T> T getKKValue(final String key1, final String key2, final T defaultValue) {
        return KeyValueDatastore.read(database(), key1, key2, defaultValue);
    }

    public static void setKKValue(final String key1, final String key2, final Object value) {
        KeyValueDatastore.write(database(), key1, key2, value);
    }

    /**
     * The contacts kept for the user userUid, in the order sort names.
     */
    public static synchronized List<UserContactValue> getUserContacts(final String userUid, final ContactSort sort) {
        final List<UserContactValue> contacts = new ArrayList<UserContactValue>();
        final Cursor cursor = database().getReadableDatabase().query("user_contacts", new String[] { "c_value" },
                "c_user_uid = ?", new String[] { userUid }, null, null, sort.getColumn() + " " + sort.getOrder());
        try {
            while (cursor.moveToNext()) {
                // A row that can't be deserialized is added as null.
                contacts.add((UserContactValue) KeyValueDatastore.deserialize(cursor.getBlob(0)));
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }

    /**
     * Replaces the contacts kept for the user userUid.
     */
    public static synchronized void setUserContacts(final String userUid, final List<UserContactValue> contacts) {
        final SQLiteDatabase db = database().getWritableDatabase();
        // The delete and the inserts share one transaction. A throw partway, such as a contact
        // that is not Serializable, rolls back to the old list.
        db.beginTransaction();
        try {
            db.delete("user_contacts", "c_user_uid = ?", new String[] { userUid });
            // contacts must not be null. An empty list just clears the user's contacts.
            for (final UserContactValue contact : contacts) {
                final ContentValues row = new ContentValues();
                row.put("c_user_uid", userUid);
                row.put("c_uid", contact.getUid());
                row.put("c_name", contact.getName());
                row.put("c_value", KeyValueDatastore.serialize(contact));
                // A second contact with the same uid breaks the primary key. insert then returns
                // -1 instead of throwing, so only the first is kept.
                db.insert("user_contacts", null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // the recommended ads that AdManager keeps
    private static final String CHAT_AD_VALUE = "chatAdValue";

    public static RecommendAdValue getChatAdValue() {
        // Kept under one key in this database, not in the SDK's key-value database.
        return KeyValueDatastore.<RecommendAdValue> read(database(), CHAT_AD_VALUE, null);
    }

    public static void setChatAdValue(final RecommendAdValue value) {
        setValue(CHAT_AD_VALUE, value);
    }

    public static void deleteChatAdValue() {
        deleteValue(CHAT_AD_VALUE);
    }

    // the groups and group details kept for each user, as the JSON they were built from

    /**
     * The group gid as kept for the user userUid, or null.
     */
    public static GroupValue getGroup(final String gid, final String userUid) {
        // Keys are "userUid/gid", e.g. "u1/g7", so each user keeps their own copy of a group.
        final String json = getKKValue("GROUP", userUid + "/" + gid, null);
        return json == null ? null : new GroupValue(ValueJson.parse(json));
    }

    public static void setGroup(final GroupValue group, final String userUid) {
        // group.getUid() must be the gid that getGroup is later asked for.
        setKKValue("GROUP", userUid + "/" + group.getUid(), group.toJson().toString());
    }

    /**
     * The details of the group gid as kept for the user userUid, or null.
     */
    public static GroupDetailValue getGroupDetail(final String gid, final String userUid) {
        final String json = getKKValue("GROUP_DETAIL", userUid + "/" + gid, null);
        return json == null ? null : new GroupDetailValue(ValueJson.parse(json));
    }

    public static void setGroupDetail(final GroupDetailValue detail, final String userUid) {
        setKKValue("GROUP_DETAIL", userUid + "/" + detail.getUid(), detail.toJson().toString());
    }

    /**
     * Forgets the group gid and its details for the user userUid.
     */
    public static void deleteGroup(final String gid, final String userUid) {
        // Writing null deletes, and deleting a key that is not there does nothing.
        setKKValue("GROUP", userUid + "/" + gid, null);
        setKKValue("GROUP_DETAIL", userUid + "/" + gid, null);
    }

    // the stamps

    /**
     * Keeps the stamp at place index of the list of stamps.
     */
    public static void setStamp(final StampValue stamp, final int index) {
        // The index is stored as text, e.g. "10". Writing an index again replaces that stamp.
        setKKValue("STAMP", String.valueOf(index), stamp);
    }

    /**
     * Reads the stamps kept, in their order, off the UI thread and hands them to callback there.
     */
    public static void getStamps(final DatastoreCallback<List<StampValue>> callback) {
        // The read and the callback both run on the executor's thread.
        ApiRequests.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                callback.onResult(readStamps());
            }
        });
    }

    private static synchronized List<StampValue> readStamps() {
        final List<StampValue> stamps = new ArrayList<StampValue>();
        final Cursor cursor = database().getReadableDatabase().query("key_key_value_table",
                new String[] { "c_value" }, "c_key1 = ?", new String[] { "STAMP" }, null, null,
                "CAST(c_key2 AS INTEGER)");
        try {
            while (cursor.moveToNext()) {
                stamps.add((StampValue) KeyValueDatastore.deserialize(cursor.getBlob(0)));
            }
        } finally {
            cursor.close();
        }
        return stamps;
    }
}

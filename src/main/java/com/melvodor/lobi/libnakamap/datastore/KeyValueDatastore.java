/*
 * Keeps Java-serialized values in SQLite: write deletes the old row for the key and inserts a new
 * one, and read returns the stored value or the caller's default. Every read and write is
 * synchronized on the class, so the delete and insert of one write never interleave with another
 * call of these methods.
 */
package com.melvodor.lobi.libnakamap.datastore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.sdk.keyvalue.KeyValueDatabaseHelper;
import com.melvodor.lobi.sdk.keyvalue.KeyValueReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Serializable values kept on the device in a key-value database (KeyValueDatabaseHelper), under
 * one key or under two. Its static methods use the SDK's own database; the other datastores use
 * the same steps on theirs. Storing null removes a value.
 */
public final class KeyValueDatastore {

    private KeyValueDatastore() {
    }

    /**
     * Looked up again on each call from the context LobiCore holds.
     */
    static KeyValueDatabaseHelper sdkDatabase() {
        return KeyValueDatabaseHelper.getInstance(LobiCore.sharedInstance().getContext());
    }

    public static void setValue(String key1, String key2, Object value) {
        write(sdkDatabase(), key1, key2, value);
    }

    public static <T> T getValue(String key1, String key2, T defaultValue) {
        return read(sdkDatabase(), key1, key2, defaultValue);
    }

    /**
     * Reading one-key values is left to KeyValueReader; a null from it yields defaultValue.
     */
    static synchronized <T> T read(SQLiteOpenHelper helper, String key, T defaultValue) {
        T value = KeyValueReader.<T> readValue(helper.getReadableDatabase(), key);
        return value == null ? defaultValue : value;
    }

    @SuppressWarnings("unchecked")
    static synchronized <T> T read(SQLiteOpenHelper helper, String key1, String key2, T defaultValue) {
        Cursor cursor = helper.getReadableDatabase().query("key_key_value_table", new String[] { "c_value" },
                "c_key1 = ? AND c_key2 = ?", new String[] { key1, key2 }, null, null, null);
        try {
            // Only the first matching row is read, and write keeps at most one row per key pair; a
            // blob that fails to deserialize comes back as null, not as defaultValue.
            return cursor.moveToFirst() ? (T) deserialize(cursor.getBlob(0)) : defaultValue;
        } finally {
            cursor.close();
        }
    }

    static synchronized void write(SQLiteOpenHelper helper, String key, Object value) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Delete then insert acts as an upsert, so a key holds at most one row, and a null value
        // leaves the key absent.
        db.delete("key_value_table", "c_key = ?", new String[] { key });
        if (value != null) {
            ContentValues row = new ContentValues();
            row.put("c_key", key);
            row.put("c_value", serialize(value));
            db.insert("key_value_table", null, row);
        }
    }

    static synchronized void write(SQLiteOpenHelper helper, String key1, String key2, Object value) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("key_key_value_table", "c_key1 = ? AND c_key2 = ?", new String[] { key1, key2 });
        if (value != null) {
            ContentValues row = new ContentValues();
            row.put("c_key1", key1);
            row.put("c_key2", key2);
            row.put("c_value", serialize(value));
            db.insert("key_key_value_table", null, row);
        }
    }

    /**
     * Uses Java serialization, so the stored bytes can be read back only while the value's class
     * is still loadable and compatible.
     */
    static byte[] serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            // only values that are not Serializable get here
            throw new IllegalArgumentException(e);
        }
    }

    static Object deserialize(byte[] data) {
        try {
            // Returns null, after printing the stack trace, when the bytes can't be read or name a
            // class this process can't load.
            return new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Process-wide key-value cache over a SQLite database. init stores the database helper once, and
 * get and clear each open the database under one class-wide lock and close it afterwards.
 */
package com.melvodor.lobi.sdk.keyvalue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import junit.framework.Assert;

/* package */ class KeyValueCache implements KeyValueStore {
    /**
     * Class-wide lock that serializes init, get and clear across threads.
     */
    private static final Class<KeyValueCache> lock = KeyValueCache.class;

    private static KeyValueDatabaseHelper dbHelper = null;

    private KeyValueCache() {

    }

    public static final <T> T get(String key) {
        // init must have run first; otherwise this assertion fails.
        Assert.assertNotNull(dbHelper);
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                db = dbHelper.getReadableDatabase();

                return KeyValueReader.<T> readValue(db, key);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Returns defaultValue when the key is missing, when its stored value is null and when that
     * value could not be read.
     */
    public static final <T> T getWithDefault(String key, T defaultValue) {
        T t = get(key);
        if (t != null) {
            return t;
        }
        return defaultValue;
    }

    public static final void clear() {
        Assert.assertNotNull(dbHelper);
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                db = dbHelper.getWritableDatabase();
                // Both tables are emptied in one transaction. If either delete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls both back.
                db.beginTransaction();

                db.execSQL("DELETE FROM key_value_table");

                db.execSQL("DELETE FROM key_key_value_table");

                db.setTransactionSuccessful();
            } finally {
                if (db != null) {
                    db.endTransaction();
                    db.close();
                }
            }
        }
    }
    
    public static final void init(Context context) {
        synchronized (lock) {
            // Later calls keep the first helper, so init may be called repeatedly.
            if (dbHelper == null) {
                dbHelper = KeyValueDatabaseHelper.getInstance(context);
            }
        }
    }
}

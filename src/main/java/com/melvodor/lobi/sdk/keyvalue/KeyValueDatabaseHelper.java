package com.melvodor.lobi.sdk.keyvalue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A database of serialized values: key_value_table under one key, key_key_value_table under two.
 * The SDK's own one (getInstance) holds the account's values, which KeyValueCache reads.
 */
public class KeyValueDatabaseHelper extends SQLiteOpenHelper {
    private static KeyValueDatabaseHelper instance;

    private final Context context;

    public KeyValueDatabaseHelper(Context context, String name) {
        // Version 1, and onUpgrade does nothing, so raising it changes no tables.
        super(context, name, null, 1);
        this.context = context;
    }

    /**
     * The SDK's own database of the application that context belongs to.
     */
    public static synchronized KeyValueDatabaseHelper getInstance(Context context) {
        // A context of another application replaces the cached helper, and the old one is closed
        // first.
        if (instance == null || !instance.isOf(context)) {
            if (instance != null) {
                instance.close();
            }
            // The application context is kept, so the helper holds no activity, and isOf compares
            // against this context.
            instance = new KeyValueDatabaseHelper(context.getApplicationContext(), "lobi_key_value.db");
        }
        return instance;
    }

    /**
     * Whether this database belongs to the application of context.
     */
    public boolean isOf(Context context) {
        return this.context == context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first made.
        db.execSQL("CREATE TABLE key_value_table (c_key TEXT PRIMARY KEY, c_value BLOB)");
        db.execSQL("CREATE TABLE key_key_value_table (c_key1 TEXT, c_key2 TEXT, c_value BLOB,"
                + " PRIMARY KEY (c_key1, c_key2))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

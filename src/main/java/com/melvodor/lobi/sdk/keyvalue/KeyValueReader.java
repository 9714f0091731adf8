/*
 * Reads one serialized value from key_value_table by key and returns it as the caller's type, or
 * null.
 */
package com.melvodor.lobi.sdk.keyvalue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;

public final class KeyValueReader {
    
    /**
     * Queries c_value where c_key matches the bound key, deserializes the first row's blob with
     * Java serialization and returns it. It returns null when no row matches or reading fails. The
     * cast is unchecked, so a wrong T shows up as a ClassCastException in the caller.
     */
    public static final <T> T readValue(SQLiteDatabase db, String key) {
        
        Cursor cursor = null;
        try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            
            queryBuilder.setTables("key_value_table");
            cursor = queryBuilder.query(db, new String[] {"c_value"},
                    "c_key = ?",
                    new String[] {key},
                    null, null, null);
            T value = null;
            if (cursor.moveToFirst()) {
                byte[] data = cursor.getBlob(cursor.getColumnIndex("c_value"));
                ByteArrayInputStream bis = new ByteArrayInputStream(data);
                ObjectInputStream ois = new ObjectInputStream(bis);
                @SuppressWarnings("unchecked")
                T result = (T) ois.readObject();
                value = result;
                
            }
            return value;
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early return.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
    
}

package com.melvodor.lobi.libnakamap.datastore;

import com.melvodor.lobi.libnakamap.value.UserValue;

/**
 * The account's values on the device, such as its users and settings, in the SDK's key-value
 * database (which KeyValueCache reads too).
 */
public final class AccountDatastore {
    private static final String CURRENT_USER = "currentUser";
    private static final String DEFAULT_USER = "defaultUser";

    private AccountDatastore() {
    }

    /**
     * Null when nothing is stored under key.
     */
    public static Object getValue(final String key) {
        return getValue(key, null);
    }

    public static <T> T getValue(final String key, final T defaultValue) {
        return KeyValueDatastore.read(KeyValueDatastore.sdkDatabase(), key, defaultValue);
    }

    public static void setValue(final String key, final Object value) {
        KeyValueDatastore.write(KeyValueDatastore.sdkDatabase(), key, value);
    }

    /**
     * Values under the pair key1, key2 are kept apart from one-key values. defaultValue comes back
     * when the pair holds nothing.
     */
    public static <T> T getKKValue(final String key1, final String key2, final T defaultValue) {
        return KeyValueDatastore.read(KeyValueDatastore.sdkDatabase(), key1, key2, defaultValue);
    }

    public static void setKKValue(final String key1, final String key2, final Object value) {
        KeyValueDatastore.write(KeyValueDatastore.sdkDatabase(), key1, key2, value);
    }

    /**
     * The user the SDK acts as, or null before one is set.
     */
    public static UserValue getCurrentUser() {
        // The stored object is cast to UserValue. A value of another type under this key throws
        // ClassCastException.
        return getValue(CURRENT_USER, null);
    }

    /**
     * The account's default user, or null when it has none.
     */
    public static UserValue getDefaultUser() {
        return getValue(DEFAULT_USER, null);
    }

    /**
     * Makes user the one the SDK acts as; a default user (UserValue.isDefault) is kept as the
     * account's default user too.
     */
    public static void setCurrentUser(final UserValue user) {
        // user must not be null, because isDefault is called on it after the first write.
        setValue(CURRENT_USER, user);
        // A user that is not default leaves the stored default user as it was.
        if (user.isDefault()) {
            setValue(DEFAULT_USER, user);
        }
    }
}

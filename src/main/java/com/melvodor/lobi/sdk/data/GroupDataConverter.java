package com.melvodor.lobi.sdk.data;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

/**
 * Turns a group into the plain data that the SDK's broadcasts carry to the app.
 */
public final class GroupDataConverter {

    private GroupDataConverter() {
    }

    /**
     * Only uid, name, description and icon are copied. A null value goes into the bundle as null.
     */
    public static Bundle convert(final GroupDetailValue group) {
        final Bundle data = new Bundle();
        data.putString("uid", group.getUid());
        data.putString("name", group.getName());
        data.putString("description", group.getDescription());
        data.putString("icon", group.getIcon());
        return data;
    }
}

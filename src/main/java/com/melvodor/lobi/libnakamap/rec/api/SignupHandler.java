/*
 * Base class for every response handler here, and the one that supplies signup. It registers an
 * account with the current user's base name when one is set, otherwise with the SDK's new-account
 * base name, and ignores the result.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.sdk.LobiCoreAPI;

abstract class SignupHandler implements ApiHandler {

    @Override
    public final void signup() {

        String baseName;
        UserValue user = AccountDatastore.getCurrentUser();
        if (user != null && !TextUtils.isEmpty(user.getBaseName())) {
            baseName = user.getBaseName();
        } else {
            baseName = LobiCore.sharedInstance().getNewAccountBaseName();
        }
        LobiCoreAPI.signupWithBaseName(baseName, new NoOpCallback(this));
    }
}

/*
 * Handles the reply to the SSO bind request. An empty bind token means no bind can start, and if
 * the errors include Bind already done, one toast is posted. Otherwise it launches a nakamap-sso
 * bind URI built from the token and the client id in a new task, and does nothing if no app
 * handles it.
 */
package com.melvodor.lobi.sdk.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.BindResult;
import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.sdk.R;

final class SsoBindCallback extends ApiCallback<BindResult>{
    final Activity activity;

    SsoBindCallback(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(BindResult bindResult) {
        if(TextUtils.isEmpty(bindResult.bindToken)) {
            // The break stops the loop after the first match, so at most one toast is posted even
            // if the error repeats.
            if(bindResult.errors.size() > 0) {
                for(String error : bindResult.errors) {
                    if("Bind already done".equals(error)) {
                        String msg = this.activity.getString(R.string.lobisdk_error_already_sso_bound);
                        this.post(new ShowToastRunnable(this, msg));
                        break;
                    }
                }
            }
            return;
        }

        try {
            Uri uri = Uri.parse(String.format("nakamap-sso://bind?bind_token=%s&client_id=%s", bindResult.bindToken, LobiCore.sharedInstance().getClientId()));
            // setFlags replaces all intent flags, leaving FLAG_ACTIVITY_NEW_TASK as the only one.
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException ignorable) {
        }
    }
}

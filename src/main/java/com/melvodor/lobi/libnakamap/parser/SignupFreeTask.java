/*
 * Signs up by POSTing the params to "/2/signup/free" on an executor thread and reports a
 * SignupResult. When strict exid mode is on, it first fills in encrypted_ex_id and iv from
 * AccountDatastore if the request lacks them. Unlike the group tasks it never calls
 * Session.prepare and puts no value in the path.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;
import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.sdk.LobiCore;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class SignupFreeTask implements Runnable {
    final Map params;
    final Callback callback;

    SignupFreeTask(final Map params, final Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A local alias of the caller's map: the puts below change the map the caller passed in.
        final Map params = this.params;

        // This check and the datastore reads sit outside the try, so anything they throw skips the
        // callback entirely.
        if (LobiCore.sharedInstance().isStrictExidEnabled()) {
            final String encrypted_ex_id = (String) this.params.get("encrypted_ex_id");
            final String iv = (String) this.params.get("iv");
            final String encrypted_ex_id_in_datastore = (String) AccountDatastore
                    .getValue("encryptedExId");
            final String iv_in_datastore = (String) AccountDatastore.getValue("iv");

            if (TextUtils.isEmpty(encrypted_ex_id_in_datastore) || TextUtils.isEmpty(iv_in_datastore)) {
                // 永続層に値がなければリクエストをそのまま送る
            } else {
                // The pair is treated as one: if either value is null or empty, both are
                // overwritten. For example, a request with encrypted_ex_id "a" and an empty iv is
                // sent with both stored values.
                if (TextUtils.isEmpty(encrypted_ex_id) || TextUtils.isEmpty(iv)) {
                    // 暗号化済みのexIDがリクエストに載っていなければ永続層にあるものを載せる
                    params.put("encrypted_ex_id", encrypted_ex_id_in_datastore);
                    params.put("iv", iv_in_datastore);
                } else {
                    // リクエストに暗号化済みのexIDが載っていればそれを使う
                }
            }
        }

        try {
            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/2/signup/free");
            final HttpPost request = (HttpPost) ApiClient.createRequest(ApiRequests.getClient(), "POST", builder
                    .build().toString(), params);

            final JsonObjectResponseHandler holder = new JsonObjectResponseHandler();
            final SignupResult result = ApiClient.execute(ApiRequests.getClient(), request, holder,
                    SignupParser.getInstance());

            if (holder.getError() != null) {
                this.callback.onFailure(holder.getError());
            } else if (result == null) {
                this.callback.onError(holder.getStatusCode(), holder.getBody());
            } else {
                this.callback.onSuccess(result);
            }
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        } catch (final ClientProtocolException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        } catch (final IOException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        }
    }
}

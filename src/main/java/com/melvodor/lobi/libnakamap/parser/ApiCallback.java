/*
 * Base callback for API requests that turns each outcome into UI feedback. onError and onFailure
 * post a toast task, and onSuccess posts a dismiss task, all through ApiRequests.mainHandler.
 * Those tasks read, dismiss and clear the dialog field that setDialog fills. So setDialog must be
 * called before the outcome arrives for the dialog to be closed.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiCallback<T> implements Callback<T> {
    final Context context;
    /**
     * Filled by setDialog and set back to null by whichever posted task dismisses it.
     */
    DialogInterface dialog;

    public ApiCallback(final Context context) {
        this.context = context;
    }

    public static void post(final Runnable r) {
        ApiRequests.mainHandler.post(r);
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onError(final int code, final String content) {
        // server errors (5xx) keep the last refreshed date
        if (code < 500) {
            TransactionDatastore.deleteValue("lastRefreshedDate");
        }

        // Collects the non-empty strings of the "error" array, joined by newlines; e.g.
        // {"error":["a","","b"]} gives "a\nb". If the body is not JSON or has no such array, the
        // builder stays empty and ErrorToastTask falls back to the generic message.
        final StringBuilder errorBuilder = new StringBuilder();
        Log.v("lobi-sdk", "[api] onError: (" + code + ") " + content);
        try {
            final JSONObject json = new JSONObject(content);
            final JSONArray errors = json.optJSONArray("error");
            if (errors != null) {
                Log.v("lobi-sdk", "[api] has error: " + errors);

                for (int i = 0, s = errors.length(); i < s; i++) {
                    final String error = errors.optString(i);
                    if (TextUtils.isEmpty(error)) {
                        continue;
                    }
                    if (errorBuilder.length() > 0) {
                        errorBuilder.append('\n');
                    }
                    errorBuilder.append(error);
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        post(new ErrorToastTask(this, code, errorBuilder));
    }

    public final void setDialog(final DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(final T object) {
        // Without a dialog nothing is posted.
        if (this.dialog != null) {
            post(new DismissDialogTask(this));
        }
    }

    @Override
    public void onFailure(final Throwable t) {
        post(new GenericErrorToastTask(this));
    }
}

/*
 * Runs as the second step of a video report, once the token has been checked or refreshed. It
 * sends the current user's token, the video and the reason to the accusations endpoint, or passes
 * a failed status straight on.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCoreAPI;

import java.util.Map;

import org.json.JSONObject;

final class AccusationCallback implements LobiCoreAPI.APICallback {

    final AccusationTask parent;

    AccusationCallback(final AccusationTask pParent) {
        parent = pParent;
    }

    @Override
    public final void onResult(final int pStatusCode, final JSONObject pResult) {
        // A nonzero status from the refresh step ends the chain here, and the task's caller gets
        // that status and result.
        if (pStatusCode != 0) {
            parent.callback.onResult(pStatusCode, pResult);
            return;
        }

        final UserValue user = AccountDatastore.getCurrentUser();
        final Map<String, String> params = RecApiClient.defaultParams();
        // Defaults go in first, so the token, video and reason entries replace any default keys
        // with the same names.
        params.putAll(new AccusationParams(this, user));

        final String url = String.format("https://%s/%s", "video-service.example", "1/accusations");
        RecApiClient.request(1, url, params, new AccusationResponseHandler(this));
    }
}

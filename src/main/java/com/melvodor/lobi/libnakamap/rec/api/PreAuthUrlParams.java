/*
 * A one-entry map whose url value is the 2/auths/pre address with the given parameters added as an
 * encoded query. PreAuthCallback wraps it in a JSONObject.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import java.util.HashMap;
import java.util.Map;

final class PreAuthUrlParams extends HashMap<String, String> {

    final PreAuthCallback parent;

    final Map<String, String> params;

    PreAuthUrlParams(final PreAuthCallback pParent, final Map<String, String> pParams) {
        parent = pParent;
        params = pParams;
        final String url = String.format("https://%s/%s", "video-service.example", "2/auths/pre");
        put("url", url + "?" + QueryStrings.encodeQuery(params));
    }
}

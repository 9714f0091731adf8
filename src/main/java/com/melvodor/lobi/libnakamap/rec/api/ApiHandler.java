package com.melvodor.lobi.libnakamap.rec.api;

import org.json.JSONObject;

interface ApiHandler {

    /**
     * receives the API result.
     *
     * @param pStatusCode result code
     * @param pResult API response or error response
     */
    void onResponse(int pStatusCode, JSONObject pResult);

    /**
     * SignupHandler implements this as final, so every shown handler shares it.
     */
    void signup();
}

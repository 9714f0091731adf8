/*
 * Turns an HTTP response into a JSONArray and keeps the last status, body and parse error for the
 * caller to read after the request. It returns null for a missing response or status line, a
 * non-200 status or unparsable JSON.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayResponseHandler implements ResponseHandler<JSONArray> {
    private int statusCode = -1;
    private String body = null;
    private Throwable error = null;

    @Override
    public final JSONArray handleResponse(HttpResponse response) {
        return parseJsonArray(response);
    }

    private final JSONArray parseJsonArray(HttpResponse response) {
        if (response == null || response.getStatusLine() == null) {
            return null;
        }
        // The body is read before the status check so callers can report a non-200 body; status
        // stays -1 and body null when no status line came.
        body = ApiClient.readBody(response);
        statusCode = response.getStatusLine().getStatusCode();
        if (statusCode != 200) {
            return null;
        }
        try {
            return new JSONArray(body);
        } catch (JSONException e) {
            e.printStackTrace();
            // Only a JSON parse failure sets error, which lets callers tell a bad 200 body from a
            // non-200 reply.
            error = e;
            return null;
        }
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getBody() {
        return body;
    }

    public final Throwable getError() {
        return error;
    }
}

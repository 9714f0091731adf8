/*
 * Sends one form-encoded POST as a Runnable and reports the outcome to an optional callback. run
 * builds the request through ApiClient with the shared ApiRequests client, encodes params as UTF-8
 * form fields and executes with a JsonObjectResponseHandler. It then logs the sent form and maps
 * the handler's state to onFailure, onSuccess or onError.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.utils.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * POST to a full URL. The URL constructor leaves params and callback null, so no body is set and
 * no callback runs; the facade's constructor takes the URL out of params under "url".
 */
final class ApiRequestTask implements Runnable {
    final String url;
    final Map params;
    final Callback callback;

    ApiRequestTask(String url) {
        this.url = url;
        this.params = null;
        this.callback = null;
    }

    ApiRequestTask(Map params, Callback callback) {
        // Removing "url" changes the caller's map, so the URL is not also sent as a form field; a
        // map without it leaves url null.
        this.url = (String) params.remove("url");
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            final HttpUriRequest request = ApiClient.createRequest(ApiRequests.getClient(), "POST", this.url);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            if (this.params != null) {
                // Keys and values are cast to String; any other type throws ClassCastException,
                // which none of the catch blocks handle, so it escapes run.
                for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                    nvps.add(new BasicNameValuePair((String) entry.getKey(), (String) entry.getValue()));
                }
                ((HttpPost) request).setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
            }
            final JSONObject result = ApiClient.execute(ApiRequests.getClient(), request, handler);
            // The form entity is read again for the log after sending, which works because
            // UrlEncodedFormEntity keeps its content in memory; with no params no entity was set
            // and nothing is logged.
            final HttpEntity entity = ((HttpPost) request).getEntity();
            if (entity instanceof UrlEncodedFormEntity) {
                final StringWriter writer = new StringWriter();
                IOUtils.copy(entity.getContent(), writer);
                Log.v("LibNakamap", "entity: " + writer);
            }
            if (callback != null) {
                // The error is checked first because a 200 reply whose body is not a JSON object
                // also gives a null result: 200 with body "oops" goes to onFailure, a 404 goes to
                // onError(404, body).
                if (handler.getError() != null) {
                    callback.onFailure(handler.getError());
                } else if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(handler.getStatusCode(), handler.getBody());
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(e);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(e);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }
}

/*
 * Blocking calls to several server endpoints, each returning a parsed result or throwing
 * ApiException. Every method builds a URI on the shared ApiRequests client, creates the request
 * through ApiClient, and runs it with a fresh JsonObjectResponseHandler and an endpoint-specific
 * parser. It then turns the handler's state into an exception when no result came. All but signup
 * call the session's prepare first; GET methods send params as a query string, while POST methods
 * pass them to createRequest and keep the URI bare.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

public final class LobiApi {
    public static final SignupResult signup(Map<String, String> params) throws ApiException {
        final String base = "/2/signup/free";
        try {
            final Uri.Builder uri = ApiClient.buildUri(ApiRequests.getClient(), base);
            // Params go to createRequest rather than the URI, so they are not in the query string;
            // unlike the other calls, no session prepare runs before signup.
            final HttpPost request = (HttpPost) ApiClient.createRequest(ApiRequests.getClient(), "POST", uri.build().toString(), params);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final SignupResult result = ApiClient.execute(ApiRequests.getClient(), request, handler, SignupParser.getInstance());
            // A recorded parse error wins over the null result it causes, giving an ApiException
            // with that cause and code 0; otherwise a null result carries the HTTP status and
            // body, so a 403 reply becomes getCode() 403 with its body as detail.
            if (handler.getError() != null) {
                throw new ApiException(handler.getError());
            }
            if (result == null) {
                throw new ApiException(handler.getStatusCode(), handler.getBody());
            }
            return result;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            throw new ApiException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new ApiException(e);
        }
    }

    public static final GroupPayload getGroup(Map<String, String> params) throws ApiException {
        final String base = "/1/group/%s";
        try {
            ApiRequests.getSession().prepare();
            // uid fills the path, so uid "abc" gives /1/group/abc; it is then removed from the
            // caller's map so buildUri does not also add it to the query. A missing uid is
            // formatted as the text null.
            final String format = String.format(base, params.get("uid"));
            params.remove("uid");
            final Uri.Builder uri = ApiClient.buildUri(ApiRequests.getClient(), format, params);
            final HttpGet request = (HttpGet) ApiClient.createRequest(ApiRequests.getClient(), "GET", uri.build().toString());
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final GroupPayload result = ApiClient.execute(ApiRequests.getClient(), request, handler, GroupPayloadParser.getInstance());
            if (handler.getError() != null) {
                throw new ApiException(handler.getError());
            }
            if (result == null) {
                throw new ApiException(handler.getStatusCode(), handler.getBody());
            }
            return result;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            throw new ApiException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new ApiException(e);
        }
    }

    public static final GroupInfoResult getGroupV2(Map<String, String> params) throws ApiException {
        final String base = "/2/group/%s";
        try {
            ApiRequests.getSession().prepare();
            // Same path substitution and uid removal as getGroup, on the /2 path, with
            // GroupInfoParser producing the result.
            final String format = String.format(base, params.get("uid"));
            params.remove("uid");
            final Uri.Builder uri = ApiClient.buildUri(ApiRequests.getClient(), format, params);
            final HttpGet request = (HttpGet) ApiClient.createRequest(ApiRequests.getClient(), "GET", uri.build().toString());
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final GroupInfoResult result = ApiClient.execute(ApiRequests.getClient(), request, handler, GroupInfoParser.getInstance());
            if (handler.getError() != null) {
                throw new ApiException(handler.getError());
            }
            if (result == null) {
                throw new ApiException(handler.getStatusCode(), handler.getBody());
            }
            return result;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            throw new ApiException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new ApiException(e);
        }
    }

    public static final GroupListResult getVisibleGroups(Map<String, String> params) throws ApiException {
        final String base = "/1/me/profile/visible_groups";
        try {
            ApiRequests.getSession().prepare();
            // The path has no placeholder, so the whole params map is handed to buildUri.
            final Uri.Builder uri = ApiClient.buildUri(ApiRequests.getClient(), base, params);
            final HttpGet request = (HttpGet) ApiClient.createRequest(ApiRequests.getClient(), "GET", uri.build().toString());
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final GroupListResult result = ApiClient.execute(ApiRequests.getClient(), request, handler, MyVisibleGroupsParser.getInstance());
            if (handler.getError() != null) {
                throw new ApiException(handler.getError());
            }
            if (result == null) {
                throw new ApiException(handler.getStatusCode(), handler.getBody());
            }
            return result;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            throw new ApiException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new ApiException(e);
        }
    }

    public static final TokenResult getAccessToken(Map<String, String> params) throws ApiException {
        final String base = "/oauth/access_token";
        try {
            ApiRequests.getSession().prepare();
            final Uri.Builder uri = ApiClient.buildUri(ApiRequests.getClient(), base);
            // POST like signup, with params passed to createRequest and no query string, but the
            // session was prepared first.
            final HttpPost request = (HttpPost) ApiClient.createRequest(ApiRequests.getClient(), "POST", uri.build().toString(), params);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final TokenResult result = ApiClient.execute(ApiRequests.getClient(), request, handler, TokenParser.getInstance());
            if (handler.getError() != null) {
                throw new ApiException(handler.getError());
            }
            if (result == null) {
                throw new ApiException(handler.getStatusCode(), handler.getBody());
            }
            return result;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            throw new ApiException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new ApiException(e);
        }
    }
}

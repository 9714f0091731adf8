package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

/**
 * HTTP client of one API server, and the static steps every request takes through it: the URI on
 * the server's scheme and host, the request (form-encoded or multipart), and its execution, whose
 * JSON a handler reads and a parser converts.
 */
public class ApiClient {
    /**
     * Gives the scheme, host, socket factory and Accept-Encoding value for every request.
     */
    final ApiServerConfig config;
    final HttpClient httpClient;

    public ApiClient(final ApiServerConfig config) {
        this.config = config;
        final SchemeRegistry registry = new SchemeRegistry();
        // Only the configured scheme is registered, on default port 443 for https and 80
        // otherwise. URIs on another scheme can't be sent.
        registry.register(new Scheme(config.getScheme(), config.getSocketFactory(),
                "https".equals(config.getScheme()) ? 443 : 80));
        // The facade runs requests on several threads at once, so connections come from a pool.
        final HttpParams params = new BasicHttpParams();
        this.httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
    }

    public static Uri.Builder buildUri(final ApiClient client, final String path) {
        // The host is used as it is, so it may carry a port such as "host:8080".
        return new Uri.Builder().scheme(client.config.getScheme()).encodedAuthority(client.config.getHost())
                .path(path);
    }

    /**
     * Every entry of params becomes a query parameter.
     */
    public static Uri.Builder buildUri(final ApiClient client, final String path, final Map<String, String> params) {
        final Uri.Builder builder = buildUri(client, path);
        for (final Map.Entry<String, String> entry : params.entrySet()) {
            // Uri.Builder encodes each key and value.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /**
     * "POST" gives an HttpPost, any other method an HttpGet.
     */
    public static HttpUriRequest createRequest(final ApiClient client, final String method, final String url) {
        // The match is exact and case-sensitive, so "post" gives a GET.
        final HttpUriRequest request = "POST".equals(method) ? new HttpPost(url) : new HttpGet(url);
        // readBody unzips the body when the server answers gzipped.
        request.addHeader("Accept-Encoding", client.config.getAcceptEncoding());
        return request;
    }

    /**
     * Sends params as the UTF-8 form body.
     */
    public static HttpUriRequest createRequest(final ApiClient client, final String method, final String url,
            final Map<String, String> params) throws UnsupportedEncodingException {
        final HttpUriRequest request = createRequest(client, method, url);
        final List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (final Map.Entry<String, String> entry : params.entrySet()) {
            pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        ((HttpEntityEnclosingRequest) request).setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
        return request;
    }

    /**
     * Sends params as text parts and the file under the part name.
     */
    public static HttpUriRequest createMultipartRequest(final ApiClient client, final String method,
            final String url, final Map<String, String> params, final String part, final File file)
            throws UnsupportedEncodingException {
        final HttpUriRequest request = createRequest(client, method, url);
        final MultipartEntity entity = new MultipartEntity();
        for (final Map.Entry<String, String> entry : params.entrySet()) {
            // Each text part is encoded in UTF-8.
            entity.addPart(entry.getKey(), new StringBody(entry.getValue(), Charset.forName("UTF-8")));
        }
        // The file is read when the request is sent, not here. As above, the method must be
        // "POST".
        entity.addPart(part, new FileBody(file));
        ((HttpEntityEnclosingRequest) request).setEntity(entity);
        return request;
    }

    /**
     * Null when the handler read no JSON (no 200, or a body that is not JSON); the parser sees
     * only JSON.
     */
    @SuppressWarnings("unchecked")
    public static <T> T execute(final ApiClient client, final HttpUriRequest request,
            final ResponseHandler<?> handler, final Converter parser) throws IOException {
        // With a handler, HttpClient consumes the response body and releases the connection to the
        // pool.
        final Object json = client.httpClient.execute(request, handler);
        // T is not checked here. A mismatch throws ClassCastException where the caller uses the
        // result.
        return json == null ? null : (T) parser.convert(json);
    }

    public static JSONObject execute(final ApiClient client, final HttpUriRequest request,
            final ResponseHandler<JSONObject> handler) throws IOException {
        // Returns whatever the handler returns, null included.
        return client.httpClient.execute(request, handler);
    }

    /**
     * The body as UTF-8 text, unzipped when the server sent it gzipped; empty when it can't be
     * read.
     */
    public static String readBody(final HttpResponse response) {
        final HttpEntity entity = response.getEntity();
        if (entity == null) {
            return "";
        }
        try {
            InputStream in = entity.getContent();
            final Header encoding = entity.getContentEncoding();
            // A substring test, so "x-gzip" also counts as gzip.
            if (encoding != null && encoding.getValue().contains("gzip")) {
                in = new GZIPInputStream(in);
            }
            try {
                // The charset is always UTF-8. Any charset in the response headers is ignored.
                return IOUtils.toString(in, "UTF-8");
            } finally {
                // Closing the gzip stream also closes the entity's stream beneath it.
                in.close();
            }
        } catch (final IOException e) {
            e.printStackTrace();
            // Read errors and corrupt gzip give "", the same as no body, so callers can't tell
            // them apart.
            return "";
        }
    }
}

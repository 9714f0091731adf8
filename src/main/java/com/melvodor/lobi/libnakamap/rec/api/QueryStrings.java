package com.melvodor.lobi.libnakamap.rec.api;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class QueryStrings {

    /**
     * encodes Map to query string.
     *
     * @param params Map including all parameters
     * @return encoded query string
     */
    public static final String encodeQuery(final Map<String, String> params) {
        final StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Only values are encoded; keys are written as given.
            sb.append(String.format("%s=%s&", entry.getKey(), Uri.encode(entry.getValue(), "UTF-8")));
        }
        // Drops the trailing '&'. For example, {a=1, b=2} gives a=1&b=2 in map order, and an empty
        // map gives an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * decodes query string to a Map.
     *
     * @param uri an URI including query string
     * @return a Map including parameters
     */
    public static final Map<String, String> parseQuery(Uri uri) {
        final String query = uri.getEncodedQuery();
        final Map<String, String> result = new HashMap<>();
        final String[] tokens = query.split("&");
        for (String token : tokens) {
            // Limit 2 keeps '=' inside values, so a=b=c gives a -> b=c. Tokens without '=' are
            // skipped, and later duplicate keys overwrite earlier ones.
            final String[] keyvalue = token.split("=", 2);
            if (keyvalue.length == 2) {
                result.put(Uri.decode(keyvalue[0]), Uri.decode(keyvalue[1]));
            }
        }
        return result;
    }
}

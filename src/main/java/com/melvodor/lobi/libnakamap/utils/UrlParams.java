/*
 * Turns a URI's query string into a Bundle of decoded string pairs. A URI that cannot be parsed,
 * or one with no query, yields an empty Bundle.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.net.Uri;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

public final class UrlParams {

    private static final String charsetName = Charset.forName("utf-8").name();

    public static Bundle parseUriQuery(final Uri uri) {
        URI u;
        try {
            // java.net.URI supplies the still-encoded query, so each key and value is decoded only
            // once, below.
            u = new URI(uri.toString());
        } catch (URISyntaxException e) {
            return new Bundle();
        }
        return parseQuery(u.getRawQuery());
    }

    private static Bundle parseQuery(final String query) {
        final Bundle result = new Bundle();
        if (query != null) {
            // "&amp;" is also treated as a separator. Pairs are split before decoding, so an
            // encoded %26 or %3D stays inside its value.
            final String[] params = query.replaceAll("&amp;", "&").split("&");
            for (final String param : params) {
                final String[] pair = param.split("=");
                // Only exact key=value pairs are kept: "flag", "a=" and "a=b=c" are dropped. A
                // repeated key keeps its last value.
                if (pair.length == 2) {
                    try {
                        // URLDecoder also turns + into a space.
                        result.putString(URLDecoder.decode(pair[0], charsetName),
                                URLDecoder.decode(pair[1], charsetName));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }
}

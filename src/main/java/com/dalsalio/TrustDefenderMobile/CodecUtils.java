/*
 * String helpers for hex encoding, hashing, keyed encoding, splitting, joining and query parsing.
 * The ID, URL, keyed-encoding and hashing helpers first ask the native gatherer whether it is
 * available and delegate to it if so. The two MessageDigest instances are built once in the static
 * initializer, and only when the native gatherer is unavailable. They are shared by every caller,
 * so each hash call locks the instance while it runs update, digest and reset. parseQuery builds
 * on split.
 */
package com.dalsalio.TrustDefenderMobile;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class CodecUtils {
    /**
     * Lower-case table indexed by a 4-bit value, used by toHex.
     */
    private static final char[] HEX_DIGITS;
    /**
     * Stays null when the native gatherer is available or the algorithm is missing, and digestHex
     * then returns "".
     */
    private static final MessageDigest digest;
    private static final MessageDigest sha1Digest;

    static {
        MessageDigest digester = null;
        HEX_DIGITS = "0123456789abcdef".toCharArray();
        MessageDigest instance;
        // With the native gatherer available, sha1Hex never reaches the Java digest, so none is
        // created.
        if (NativeGatherer.INSTANCE.isAvailable()) {
            instance = null;
        } else {
            try {
                instance = MessageDigest.getInstance("SHA1");
            } catch (NoSuchAlgorithmException e) {
                instance = null;
            }
        }
        sha1Digest = instance;
        if (!NativeGatherer.INSTANCE.isAvailable()) {
            try {
                digester = MessageDigest.getInstance("");
            } catch (NoSuchAlgorithmException e) {
                // digest stays unavailable
            }
        }
        digest = digester;
    }

    private static String toHex(byte[] bytes) {
        // Two characters per byte, high nibble first. For example, byte 0xAF gives value 175, 175
        // >>> 4 = 10 maps to 'a', and 175 & 15 = 15 maps to 'f'.
        char[] chars = new char[(bytes.length * 2)];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 undoes sign extension, so negative bytes map into 0..255 before the
            // nibbles are taken.
            int value = bytes[i] & 255;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[(i * 2) + 1] = HEX_DIGITS[value & 15];
        }
        return new String(chars);
    }

    /**
     * Empty pieces are dropped. For example, "a&&b&" split on "&" adds "a", skips the empty piece
     * at index 0, adds "b", and then leaves "", which is not added, giving [a, b].
     */
    static List<String> split(String text, String separator) {
        List<String> arrayList = new ArrayList();
        while (true) {
            int indexOf = text.indexOf(separator);
            if (indexOf == -1) {
                if (!text.isEmpty()) {
                    arrayList.add(text);
                }
                return arrayList;
            } else {
                if (indexOf > 0) {
                    arrayList.add(text.substring(0, indexOf));
                }
                text = text.substring(separator.length() + indexOf);
            }
        }
    }

    static String generateId() {
        if (NativeGatherer.INSTANCE.isAvailable()) {
            return NativeGatherer.INSTANCE.generateRandomId();
        }
        // A UUID string is 36 characters with 4 hyphens, so the result is 32 lower-case hex
        // characters.
        return UUID.randomUUID().toString().toLowerCase(Locale.US).replaceAll("-", "");
    }

    static String urlEncode(String value) {
        if (NativeGatherer.INSTANCE.isAvailable()) {
            return NativeGatherer.INSTANCE.urlEncode(value);
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    // XORs the length prefix and the string with masked key characters, then hex-encodes the result
    static String encodeWithKey(String value, String key) {
        if (NativeGatherer.INSTANCE.isAvailable()) {
            return NativeGatherer.INSTANCE.encodeWithKey(value, key);
        }
        // The decimal length of value is prepended, so "hi" gets the prefix "2" and the buffer
        // holds 3 bytes.
        String lengthPrefix = value.length() + "";
        byte[] encoded = new byte[(value.length() + lengthPrefix.length())];
        int length = key.length();
        int keyIndex = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < lengthPrefix.length(); i3++) {
            // Masking the key character with 10 keeps only bits 1 and 3, so each byte is XORed
            // with 0, 2, 8 or 10. For example, key 'k' (107) gives 10, and '2' (50) XOR 10 = 56,
            // which becomes "38". The byte casts keep only the low 8 bits of each character.
            encoded[i2] = (byte) (((byte) lengthPrefix.charAt(i3)) ^ ((byte) (key.charAt(keyIndex) & 10)));
            // The key position wraps back to 0 at the key's length, so a short key is reused
            // cyclically.
            keyIndex = keyIndex + 1 >= length ? 0 : keyIndex + 1;
            i2++;
        }
        int i4 = i2;
        // keyIndex is not reset, so the value's characters continue the key cycle from where the
        // prefix stopped.
        for (i2 = 0; i2 < value.length(); i2++) {
            encoded[i4] = (byte) (((byte) value.charAt(i2)) ^ ((byte) (key.charAt(keyIndex) & 10)));
            keyIndex = keyIndex + 1 >= length ? 0 : keyIndex + 1;
            i4++;
        }
        return toHex(encoded);
    }

    static String join(List<String> list, String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String part : list) {
            // Empty parts are skipped, so the separator is never doubled. For example, [a, "", b]
            // joined with "," gives "a,b".
            if (!part.isEmpty()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(separator);
                }
                stringBuilder.append(part);
            }
        }
        return stringBuilder.toString();
    }

    static String digestHex(String value) {
        // Null and empty input both return "" without any hashing.
        if (value != null) {
            if (!value.isEmpty()) {
                if (NativeGatherer.INSTANCE.isAvailable()) {
                    return NativeGatherer.INSTANCE.digestHex(value);
                }
                if (digest == null) {
                    return "";
                }
                String toHex;
                // The lock stops concurrent callers from interleaving their updates on the shared
                // digest. getBytes uses the platform default charset.
                synchronized (digest) {
                    digest.update(value.getBytes());
                    toHex = toHex(digest.digest());
                    digest.reset();
                }
                return toHex;
            }
        }
        return "";
    }

    static String sha1Hex(String value) {
        if (value != null) {
            if (!value.isEmpty()) {
                if (NativeGatherer.INSTANCE.isAvailable()) {
                    return NativeGatherer.INSTANCE.sha1Hex(value);
                }
                if (sha1Digest == null) {
                    return "";
                }
                String toHex;
                synchronized (sha1Digest) {
                    sha1Digest.update(value.getBytes());
                    // SHA1 yields 20 bytes, which toHex turns into 40 hex characters.
                    toHex = toHex(sha1Digest.digest());
                    sha1Digest.reset();
                }
                return toHex;
            }
        }
        return "";
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> linkedHashMap = new LinkedHashMap();
        // Each pair is split at its first "=", so "x=y=z" maps x to "y=z". A pair without "=" maps
        // its decoded name to "".
        for (String pair : split(query, "&")) {
            int indexOf = pair.indexOf("=");
            try {
                // LinkedHashMap keeps first-insertion order. A repeated name overwrites the
                // earlier value but keeps its position, so "a=1&b&a=2" gives {a=2, b=""}.
                linkedHashMap.put(URLDecoder.decode(indexOf == -1 ? pair : pair.substring(0, indexOf), "UTF-8"), indexOf == -1 ? "" : URLDecoder.decode(pair.substring(indexOf + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
        }
        return linkedHashMap;
    }
}

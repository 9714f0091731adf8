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
    private static final char[] HEX_DIGITS;
    private static final MessageDigest digest;
    private static final MessageDigest sha1Digest;
    private static final String tag;

    static {
        MessageDigest digester = null;
        tag = CodecUtils.class.getSimpleName();
        HEX_DIGITS = "0123456789abcdef".toCharArray();
        MessageDigest instance;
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

    private static String toHex(byte[] bArr) {
        char[] cArr = new char[(bArr.length * 2)];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = bArr[i] & 255;
            cArr[i * 2] = HEX_DIGITS[i2 >>> 4];
            cArr[(i * 2) + 1] = HEX_DIGITS[i2 & 15];
        }
        return new String(cArr);
    }

    static List<String> split(String str, String separator) {
        List<String> arrayList = new ArrayList();
        while (true) {
            int indexOf = str.indexOf(separator);
            if (indexOf == -1) {
                if (!str.isEmpty()) {
                    arrayList.add(str);
                }
                return arrayList;
            } else {
                if (indexOf > 0) {
                    arrayList.add(str.substring(0, indexOf));
                }
                str = str.substring(separator.length() + indexOf);
            }
        }
    }

    static String generateId() {
        if (NativeGatherer.INSTANCE.isAvailable()) {
            return NativeGatherer.INSTANCE.generateRandomId();
        }
        return UUID.randomUUID().toString().toLowerCase(Locale.US).replaceAll("-", "");
    }

    static String urlEncode(String str) {
        if (NativeGatherer.INSTANCE.isAvailable()) {
            return NativeGatherer.INSTANCE.urlEncode(str);
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    // XORs the length prefix and the string with masked key characters, then hex-encodes the result
    static String encodeWithKey(String str, String str2) {
        if (NativeGatherer.INSTANCE.isAvailable()) {
            return NativeGatherer.INSTANCE.encodeWithKey(str, str2);
        }
        String str3 = str.length() + "";
        byte[] bArr = new byte[(str.length() + str3.length())];
        int length = str2.length();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < str3.length(); i3++) {
            bArr[i2] = (byte) (((byte) str3.charAt(i3)) ^ ((byte) (str2.charAt(i) & 10)));
            i = i + 1 >= length ? 0 : i + 1;
            i2++;
        }
        int i4 = i2;
        for (i2 = 0; i2 < str.length(); i2++) {
            bArr[i4] = (byte) (((byte) str.charAt(i2)) ^ ((byte) (str2.charAt(i) & 10)));
            i = i + 1 >= length ? 0 : i + 1;
            i4++;
        }
        return toHex(bArr);
    }

    static String join(List<String> list, String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String str2 : list) {
            if (!str2.isEmpty()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(separator);
                }
                stringBuilder.append(str2);
            }
        }
        return stringBuilder.toString();
    }

    static String digestHex(String str) {
        if (str != null) {
            if (!str.isEmpty()) {
                if (NativeGatherer.INSTANCE.isAvailable()) {
                    return NativeGatherer.INSTANCE.digestHex(str);
                }
                if (digest == null) {
                    return "";
                }
                String toHex;
                synchronized (digest) {
                    digest.update(str.getBytes());
                    toHex = toHex(digest.digest());
                    digest.reset();
                }
                return toHex;
            }
        }
        return "";
    }

    static String sha1Hex(String str) {
        if (str != null) {
            if (!str.isEmpty()) {
                if (NativeGatherer.INSTANCE.isAvailable()) {
                    return NativeGatherer.INSTANCE.sha1Hex(str);
                }
                if (sha1Digest == null) {
                    return "";
                }
                String toHex;
                synchronized (sha1Digest) {
                    sha1Digest.update(str.getBytes());
                    toHex = toHex(sha1Digest.digest());
                    sha1Digest.reset();
                }
                return toHex;
            }
        }
        return "";
    }

    static Map<String, String> parseQuery(String str) {
        Map<String, String> linkedHashMap = new LinkedHashMap();
        for (String str2 : split(str, "&")) {
            int indexOf = str2.indexOf("=");
            try {
                linkedHashMap.put(URLDecoder.decode(indexOf == -1 ? str2 : str2.substring(0, indexOf), "UTF-8"), indexOf == -1 ? "" : URLDecoder.decode(str2.substring(indexOf + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
        }
        return linkedHashMap;
    }
}

package com.dalsalio.TrustDefenderMobile;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class ApkHasher {
    private static final String logTag;

    static {
        logTag = ApkHasher.class.getSimpleName();
    }

    static String getApkHash(Context context) {
        String str;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            String sourceDir = applicationInfo.sourceDir;
            str = computeFileHash(sourceDir);
        } else {
            str = null;
        }
        return str;
    }

    private static String computeFileHash(String fileName) {
        String str2 = null;
        if (NativeGatherer.INSTANCE.isAvailable()) {
            return NativeGatherer.INSTANCE.hashFile(fileName);
        }
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            return str2;
        }
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(fileName);
        } catch (FileNotFoundException e) {
            return str2;
        }
        byte[] bArr = new byte[8192];
        try {
            while (true) {
                int i = inputStream.read(bArr);
                if (i <= 0) {
                    break;
                }
                instance.update(bArr, 0, i);
            }
            bArr = instance.digest();
            str2 = String.format("", new Object[]{new BigInteger(1, bArr).toString(16)}).replace(' ', '0');
        } catch (IOException e3) {
        } finally {
            try {
                inputStream.close();
            } catch (IOException e4) {
            }
        }
        return str2;
    }
}

/*
 * Computes a hex digest of the installed application's package file, found through the context's
 * ApplicationInfo.sourceDir. getApkHash resolves the path, and computeFileHash either hands the
 * file to the native gatherer when that reports itself available or streams the file through a
 * MessageDigest in 8 KB chunks. The Java path returns null on any failure instead of throwing.
 */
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
    static String getApkHash(Context context) {
        String hash;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Without ApplicationInfo there is no path to hash, so the result is null.
        if (applicationInfo != null) {
            String sourceDir = applicationInfo.sourceDir;
            hash = computeFileHash(sourceDir);
        } else {
            hash = null;
        }
        return hash;
    }

    private static String computeFileHash(String fileName) {
        String hash = null;
        // The native gatherer's result is returned as is, and the Java digest below is skipped
        // entirely.
        if (NativeGatherer.INSTANCE.isAvailable()) {
            return NativeGatherer.INSTANCE.hashFile(fileName);
        }
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            return hash;
        }
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(fileName);
        } catch (FileNotFoundException e) {
            return hash;
        }
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int count = inputStream.read(buffer);
                // read returns -1 at end of file, which ends the loop, and digest() is then taken
                // over everything read.
                if (count <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, count);
            }
            buffer = messageDigest.digest();
            // Signum 1 makes BigInteger read the digest as an unsigned number, so toString(16) has
            // no minus sign. toString also drops leading zero digits, and any spaces in the
            // formatted result are replaced with '0'.
            hash = String.format("", new Object[]{new BigInteger(1, buffer).toString(16)}).replace(' ', '0');
        } catch (IOException e) {
        } finally {
            // Closing in finally releases the file even after a read failure. A failed close is
            // ignored and the hash computed so far is still returned.
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        return hash;
    }
}

/*
 * Computes an HMAC-SHA1 of value under key and returns it as lowercase hex, 40 characters for the
 * 20-byte digest.
 */
package com.melvodor.lobi.libnakamap.parser.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import junit.framework.Assert;

public final class Hmac {

	@SuppressWarnings("boxing")
	public static String hmacSha1Hex(final String key, final String value) {
		String result = "";
		try {
			final SecretKeySpec sks = new SecretKeySpec(key.getBytes(), "HmacSHA1");
			final Mac mac = Mac.getInstance(sks.getAlgorithm());
			mac.init(sks);
			final byte[] hashed = mac.doFinal(value.getBytes());
			for (byte b : hashed) {
				// Masking with 0xFF turns negative bytes into 0 to 255, and single digits get a
				// leading zero, so 0x0A becomes "0a".
				final String s = Integer.toHexString(0xFF & b);
				result += s.length() == 1 ? "0" + s : s;
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			// Assert.fail throws, so these handlers do not return normally.
			Assert.fail();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			Assert.fail();
		}
		return result;
	}

}

/*
 * Checks an RSA signature using SHA1withRSA. The public key arrives as a Base64-encoded X.509 key
 * and the signature as Base64 text. verify returns false for any empty argument or any
 * verification error. A malformed key throws IllegalArgumentException instead.
 */
package jp.co.selmedex.sp.padp.monica;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier {
	/**
	 * Decodes Base64 and builds an RSA key from X.509 encoding. A missing RSA algorithm becomes
	 * RuntimeException; bad Base64 or a bad key spec become IllegalArgumentException.
	 */
	private static PublicKey decodePublicKey(String key) {
		try {
			byte[] decodedKey = Base64.decode(key);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");

			return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (InvalidKeySpecException e) {
			throw new IllegalArgumentException(e);
		} catch (Base64DecoderException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static boolean verify(String base64EncodedPublicKey, String data, String signature) {
		// Empty or null inputs return false before any decoding is attempted.
		if (TextUtils.isEmpty(data) || TextUtils.isEmpty(base64EncodedPublicKey)
				|| TextUtils.isEmpty(signature)) {

			return false;
		}
		// A malformed key throws from here rather than returning false.
		PublicKey key = decodePublicKey(base64EncodedPublicKey);

		return verifySignature(key, data, signature);
	}

	private static boolean verifySignature(PublicKey key, String data, String signature) {
		boolean verifySuccess = false;
		try {
			// The data is signed as its bytes in the platform default charset.
			Signature ss = Signature.getInstance("SHA1withRSA");
			ss.initVerify(key);
			ss.update(data.getBytes());
			// Every checked exception below leaves verifySuccess false.
			verifySuccess = ss.verify(Base64.decode(signature));
		} catch (NoSuchAlgorithmException e) {
			// ignore
		} catch (InvalidKeyException e) {
			// ignore
		} catch (SignatureException e) {
			// ignore
		} catch (Base64DecoderException e) {
			// ignore
		}

		return verifySuccess;
	}
}

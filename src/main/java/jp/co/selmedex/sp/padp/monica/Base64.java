package jp.co.selmedex.sp.padp.monica;

/**
 * Base64 decoding for SignatureVerifier, on the platform's decoder.
 */
public final class Base64 {
	private Base64() {
	}

	/**
	 * DEFAULT flags accept line breaks. The platform's unchecked error becomes the checked
	 * exception.
	 */
	public static byte[] decode(String source) throws Base64DecoderException {
		try {
			return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			throw new Base64DecoderException(e.getMessage());
		}
	}
}

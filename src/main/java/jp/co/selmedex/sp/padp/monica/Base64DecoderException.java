package jp.co.selmedex.sp.padp.monica;

/**
 * Thrown by Base64.decode for input that is not Base64.
 */
public final class Base64DecoderException extends Exception {
	/**
	 * Keeps only the platform decoder's message, not its cause.
	 */
	public Base64DecoderException(String message) {
		super(message);
	}
}

/*
 * Checked exception for purchase errors, with or without a message.
 */
package jp.co.selmedex.sp.padp.monica;

public final class PurchaseException extends Exception {
    public PurchaseException() {}
 
    public PurchaseException(String message) {
        super(message);
    }
}

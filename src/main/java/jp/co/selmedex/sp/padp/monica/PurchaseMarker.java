/*
 * Empty marker interface; it declares no methods for implementers.
 */
package jp.co.selmedex.sp.padp.monica;

public interface PurchaseMarker {
}

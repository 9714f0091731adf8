package jp.co.selmedex.sp.padp.monica;

/**
 * CaesarPurchase passes its implementation to launchPurchaseFlow.
 */
public interface PurchaseListener3 {
    /**
     * Called to notify that an in-app billing purchase flow has finished.
     *
     * @param result the result of the purchase, success or failure
     * @param info the purchase information (valid only if the purchase was a success)
     */
    public void onPurchaseFinished(PurchaseResult result, Purchase info);
}

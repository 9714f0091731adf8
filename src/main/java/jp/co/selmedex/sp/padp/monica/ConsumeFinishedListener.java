package jp.co.selmedex.sp.padp.monica;

/**
 * Callback of PurchaseListener2.consumeAsync, called when the consumption of a purchase has finished.
 */
public interface ConsumeFinishedListener {
	public void onConsumeFinished(PurchaseResult result);
}

/*
 * Handles the end of a consume call by writing shared CaesarPurchase.purchaseData. Success sets
 * response code 3 and state 0, then deletes the saved purchase state file. Failure sets response
 * code 4 and state 2.
 */
package jp.co.selmedex.sp.padp.monica;

final class PurchaseCheckListener implements ConsumeFinishedListener {
	final CaesarPurchase purchase;
	
	PurchaseCheckListener(CaesarPurchase purchase) {
		this.purchase = purchase;
	}

	@Override
	public void onConsumeFinished(PurchaseResult result) {
		if (result.isSuccess()) {
			CaesarPurchase.purchaseData.responseCode = 3;
			CaesarPurchase.purchaseData.purchaseState = 0;
			
			// The saved state file is removed only after a successful consume; on failure it
			// stays.
			CaesarPurchase.purchaseStore.deleteStateFile(purchase.activity);
			
		} else {
			CaesarPurchase.purchaseData.responseCode = 4;
			CaesarPurchase.purchaseData.purchaseState = 2;
		}
	}
}

package jp.co.selmedex.sp.padp.monica;

final class PurchaseCheckListener implements ConsumeFinishedListener {
	final CaesarPurchase purchase;
	
	PurchaseCheckListener(CaesarPurchase purchase) {
		this.purchase = purchase;
	}

	@Override
	public void onConsumeFinished(PurchaseResult result) {
		if (result.isSuccess()) {
			// Status 3 marks completion, and the saved purchase is cleared only after a successful
			// consume.
			CaesarPurchase.purchaseState.status = 3;
			CaesarPurchase.purchaseState.errorCode = 0;
			
			CaesarPurchase.purchaseStore.clear(purchase.context);
			
		} else {
			CaesarPurchase.purchaseState.status = 4;
			CaesarPurchase.purchaseState.errorCode = 2;
		}
	}
}

package jp.co.selmedex.sp.padp.monica;

final class PurchaseListener implements SetupFinishedListener {
	final CaesarPurchase purchase;

	PurchaseListener(CaesarPurchase purchase) {
		this.purchase = purchase;
	}
	
	@Override
	public void onSetupFinished(PurchaseResult result) {
		// A billing helper that is already gone makes this a no-op, and isRestoring stays
		// unchanged.
		if (CaesarPurchase.billingHelper != null) {
			if (result.isSuccess()) {
				CaesarPurchase.billingHelper.queryInventoryAsync(purchase.inventoryListener);
			} else {
				purchase.isRestoring = false;
			}
		}
	}
}

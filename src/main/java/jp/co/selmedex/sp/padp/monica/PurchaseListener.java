package jp.co.selmedex.sp.padp.monica;

final class PurchaseListener implements SetupListener {
	final CaesarPurchase purchase;

	PurchaseListener(CaesarPurchase purchase) {
		this.purchase = purchase;
	}
	
	@Override
	public void onSetupFinished(PurchaseResult result) {
		// A billing helper that is already gone makes this a no-op, and isBusy stays
		// unchanged.
		if (CaesarPurchase.helper != null) {
			if (result.isSuccess()) {
				CaesarPurchase.helper.queryInventoryAsync(purchase.inventoryListener);
			} else {
				purchase.isBusy = false;
			}
		}
	}
}

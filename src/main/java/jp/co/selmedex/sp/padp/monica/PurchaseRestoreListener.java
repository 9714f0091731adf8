package jp.co.selmedex.sp.padp.monica;

final class PurchaseRestoreListener implements QueryInventoryFinishedListener {
	final CaesarPurchase purchase;
	
	PurchaseRestoreListener(CaesarPurchase purchase) {
		this.purchase = purchase;
	}
	
	@Override
	public void onQueryInventoryFinished(PurchaseResult result, ProductInventory inv) {
		// The status and error pair 4/1 means the billing helper was released before this
		// callback.
		if (CaesarPurchase.billingHelper == null) {
			CaesarPurchase.purchaseState.status = 4;
			CaesarPurchase.purchaseState.errorCode = 1;
			purchase.isRestoring = false;
			return;
		}

		if (result.isFailure()) {
			// 失敗処理
			CaesarPurchase.purchaseState.status = 4;
			CaesarPurchase.purchaseState.errorCode = 5;
			purchase.isRestoring = false;
		} else {
			// The inventory is stored before RestoreChechk runs, because the check reads it.
			CaesarPurchase.inventory = inv;
			purchase.RestoreChechk();
			purchase.isRestoring = false;
		}
	}
}

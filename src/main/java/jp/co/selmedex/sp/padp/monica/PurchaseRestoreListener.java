/*
 * Receives the inventory query result for a restore. A missing billing helper or a failed query
 * records response code 4, with state 1 or 5 respectively. Otherwise the inventory is stored in
 * CaesarPurchase.inventory and purchase.RestoreChechk runs. isBusy is cleared on every path.
 */
package jp.co.selmedex.sp.padp.monica;

final class PurchaseRestoreListener implements InventoryListener {
	final CaesarPurchase purchase;
	
	PurchaseRestoreListener(CaesarPurchase purchase) {
		this.purchase = purchase;
	}
	
	@Override
	public void onInventoryReceived(PurchaseResult result, ProductInventory inv) {
		if (CaesarPurchase.helper == null) {
			CaesarPurchase.purchaseData.responseCode = 4;
			CaesarPurchase.purchaseData.purchaseState = 1;
			purchase.isBusy = false;
			return;
		}

		if (result.isFailure()) {
			// 失敗処理
			CaesarPurchase.purchaseData.responseCode = 4;
			CaesarPurchase.purchaseData.purchaseState = 5;
			purchase.isBusy = false;
		} else {
			// Stored before RestoreChechk runs.
			CaesarPurchase.inventory = inv;
			purchase.RestoreChechk();
			purchase.isBusy = false;
		}
	}
}

/*
 * Consumes products one at a time through the helper's consume call on the task's background
 * thread. A failure does not stop the loop, so later products are still consumed.
 */
package jp.co.selmedex.sp.padp.monica;

import android.os.AsyncTask;

import java.util.List;

/**
 * 購入済みの商品を消費するタスク.
 * Consumes each listed product that the inventory holds. purchaseData.state becomes 1 when all are
 * consumed and 2 when one fails.
 */
final class ProductCheckTask extends AsyncTask<Object, Object, Object> {
	final CaesarPurchase purchase;
	final PurchaseListener2 helper;
	final ProductInventory inventory;
	final List<String> productIds;

	ProductCheckTask(CaesarPurchase purchase, PurchaseListener2 helper, ProductInventory inventory,
			List<String> productIds) {
		this.purchase = purchase;
		this.helper = helper;
		this.inventory = inventory;
		this.productIds = productIds;
	}

	@Override
	protected Object doInBackground(Object... params) {
		int state = 1;
		// Products the inventory doesn't hold are skipped and count as success, so an empty list
		// still gives 1.
		for (String sku : productIds) {
			if (inventory.hasPurchase(sku)) {
				try {
					helper.consume(inventory.purchases.get(sku));
				} catch (PurchaseException e) {
					e.printStackTrace();
					state = 2;
				}
			}
		}
		CaesarPurchase.purchaseData.state = state;
		return null;
	}
}

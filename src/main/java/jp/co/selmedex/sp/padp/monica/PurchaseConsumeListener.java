/*
 * Handles the end of a purchase flow. On failure it sends a cancel post up to three times, then
 * records response code 5 for result -1005 and 4 otherwise, with state 4. On success it copies the
 * order's JSON and token into purchaseData and saves it. It then sends a token post up to three
 * times and starts an asynchronous consume after the first post for which IsWaitPostEnd returns
 * true.
 */
package jp.co.selmedex.sp.padp.monica;

final class PurchaseConsumeListener implements PurchaseListener3 {
	final CaesarPurchase purchase;
	
	PurchaseConsumeListener(CaesarPurchase purchase) {
		this.purchase = purchase;
	}

	@Override
	public void onPurchaseFinished(PurchaseResult purchaseResult, Purchase purchaseOrder) {
		// Without a billing helper nothing else is done; response code 4 and state 1 are recorded.
		if (CaesarPurchase.helper == null) {
			CaesarPurchase.purchaseData.responseCode = 4;
			CaesarPurchase.purchaseData.purchaseState = 1;
			return;
		}

		if (purchaseResult.isFailure()) {
			// 課金処理失敗処理
			// キャンセル処理時にも、キャンセル処理をかける。
			String s1 = "use cancel " + purchaseResult.code;
			String s2 = "use cancel " + purchaseResult.message;

			// Stops early at the first attempt for which IsWaitPostEnd returns true.
			for (int i = 0; i < 3; i++) {
				purchase.RequestCancelPost(purchaseResult.code);

				// ポスト終了まで待つ
				boolean restate = purchase.IsWaitPostEnd();
				if (restate) {
					String ls1 = "PostNum::" + i;
					break;
				}
			}

			// -1005 gets its own response code, 5; every other failure code gives 4.
			if (purchaseResult.code == -1005) {
				// キャンセル処理の場合
				CaesarPurchase.purchaseData.responseCode = 5;
			} else {
				CaesarPurchase.purchaseData.responseCode = 4;
			}

			CaesarPurchase.purchaseData.purchaseState = 4;
		} else {
			CaesarPurchase.purchaseData.itemType = purchaseOrder.originalJson;
			CaesarPurchase.purchaseData.signature = purchaseOrder.signature;
			CaesarPurchase.purchaseData.signature = purchaseOrder.purchaseToken;

			// The purchase is saved before any token post is tried.
			CaesarPurchase.purchaseStore.savePurchaseFinished(CaesarPurchase.purchaseData, purchase.activity);

			purchase.purchase = purchaseOrder;

			boolean state = false;

			// ３回までポスト要求をかける
			for (int i = 0; i < 3; i++) {
				String s1 = "PostNum::" + i;

				purchase.RequestTokenPost();

				// ポスト終了まで待つ
				state = purchase.IsWaitPostEnd();

				if (state) {
					// 課金成功
					CaesarPurchase.helper.consumeAsync(purchaseOrder, purchase.responseListener);
					break;
				}
			}

			// All three posts failed, so no consume runs and response code 4 with state 2 is
			// recorded.
			if (!state) {
				// 課金失敗
				CaesarPurchase.purchaseData.responseCode = 4;
				CaesarPurchase.purchaseData.purchaseState = 2;
			}
		}
	}
}

package jp.co.selmedex.sp.padp.monica;

/**
 * Listener that notifies when an inventory query operation completes.
 * 
 */
public interface InventoryListener {
		
    /**
     * Called to notify that an inventory query operation completed.
     *
     * @param result The result of the operation.
     * @param inventory The inventory.
     */
    public void onInventoryReceived(PurchaseResult result, ProductInventory inventory);
}

package jp.co.selmedex.sp.padp.monica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductInventory {
	// SKU to Purchase mapping
    Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();
    /**
     * Keyed by SKU. hasPurchase checks keys only.
     */
    Map<String, Purchase> purchases = new HashMap<String, Purchase>();
    
    /**
     * Package-private, so only this package creates inventories.
     */
    ProductInventory() { 
    }
    
    /** Returns whether or not there exists a purchase of the given product. */
    public final boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }
    
    /** Returns the purchase tokens of all purchases of the given product. */
    final List<String> getPurchaseTokens(String sku) {
        List<String> rts = new ArrayList<String>();
        
        for( Purchase pc : purchases.values() ) {
        	if ( pc.productId.equals(sku))
        	{
        		String token = pc.purchaseToken;
        		rts.add(token);
        	}
        }
        
        return rts;
    }
 
}

/*
 * Evaluates the server's reply to a store check for the HttpPostRequestTask that owns it. The flow
 * matches PayloadCheckHandler except in two places. First, success requires storeCheckResult to
 * equal "ok". Second, errorCode is copied only for a few values. The outcome goes to the static
 * CaesarPurchase.purchaseData.state: 1 on success and 2 for every rejected reply. The body, and
 * then the extracted result, are kept in owner.purchase.responseData.
 */
package jp.co.selmedex.sp.padp.monica;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

final class StoreCheckHandler implements ResponseHandler<Void> {
    /**
     * The task whose purchase object receives the response text and error code.
     */
    final HttpPostRequestTask owner;

    StoreCheckHandler(HttpPostRequestTask task) {
        owner = task;
    }

    /**
     * Status code selects the branch. The method always returns null because results are written
     * to shared fields.
     */
    private Void parseResponse(HttpResponse httpresponse) throws IOException {
        int i = httpresponse.getStatusLine().getStatusCode();
        switch (i) {
        // Any non-200 status, such as 503 or 404, writes 2 and leaves responseData unchanged.
        default:
            CaesarPurchase.purchaseData.state = 2;
            break;

        case 404:
            CaesarPurchase.purchaseData.state = 2;
            break;

        case 200:
            // Stored before validation, so after a rejected reply responseData holds the raw body.
            owner.purchase.responseData = EntityUtils.toString(httpresponse.getEntity(), "UTF-8");
            String s = owner.purchase.responseData;
            if (owner.purchase.responseData != null && owner.purchase.responseData.length() != 0)
            {
                // Only a body whose first character is "{" is parsed. The non-empty check above
                // guarantees charAt(0) exists.
                if (String.valueOf(owner.purchase.responseData.charAt(0)).equals("{")) {
                    try {
                        JSONObject jsonobject = new JSONObject(owner.purchase.responseData);
                        JSONObject jsonobject1 = jsonobject.getJSONObject("statusHeader");
                        if (jsonobject1.has("dataStatus")) {
                            String s2 = jsonobject1.getString("dataStatus");
                            if (s2.equals("ok")) {
                                // Missing storeCheckResult throws and is caught as 2. The
                                // comparison is case-sensitive, so "OK" also gives 2.
                                owner.purchase.responseData = jsonobject.getString("storeCheckResult");
                                String s4 = owner.purchase.responseData;
                                if (owner.purchase.responseData.equals("ok")) {
                                    CaesarPurchase.purchaseData.state = 1;
                                } else {
                                    CaesarPurchase.purchaseData.state = 2;
                                }
                            } else {
                                CaesarPurchase.purchaseData.state = 2;
                                if (jsonobject1.has("errorCode")) {
                                    // getInt throws for a non-numeric code, landing in the catch
                                    // with state already 2. Other codes, for example -5, leave any
                                    // earlier lastErrorCode in place.
                                    int j = jsonobject1.getInt("errorCode");
                                    // only these error codes are passed on
                                    if (j == -11 || j == -12 || j == -13) {
                                        owner.purchase.lastErrorCode = j;
                                    }
                                }
                            }
                        } else {
                            CaesarPurchase.purchaseData.state = 2;
                        }
                        // A parsed reply exits the switch here. After the catch, control falls to
                        // the break below instead.
                        break;
                    } catch (JSONException jsonexception) {
                        CaesarPurchase.purchaseData.state = 2;
                        jsonexception.printStackTrace();
                    }
                } else {
                    CaesarPurchase.purchaseData.state = 2;
                } 
            } else {
                CaesarPurchase.purchaseData.state = 2;            
            }
            break;
        }
        return null;
    }

    @Override
    public final Void handleResponse(HttpResponse httpresponse) throws IOException
    {
        // Called by the HTTP client on the task's background thread.
        return parseResponse(httpresponse);
    }
}

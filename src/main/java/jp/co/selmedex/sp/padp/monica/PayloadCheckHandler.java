/*
 * Posts-back evaluation: this handler reads the server's reply to a purchase request and records
 * the outcome in the static CaesarPurchase.purchaseData.state. It writes 1 only for HTTP 200 with
 * a body that starts with "{", has statusHeader.dataStatus equal to "ok", and has a
 * developerPayload value. Every rejected reply writes 2. An IOException while reading the body
 * propagates without touching state. PurchaseRequestTask builds it in onPreExecute and hands it to
 * the HTTP client, so parsing runs on the task's background thread.
 */
package jp.co.selmedex.sp.padp.monica;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

final class PayloadCheckHandler implements ResponseHandler<Void> {
    /**
     * The task whose purchase object receives the body text and any server error code.
     */
    final PurchaseRequestTask task;

    PayloadCheckHandler(PurchaseRequestTask task1) {
        task = task1;
    }

    /**
     * The status code picks the branch. The return value is always null because the result lives
     * in shared fields.
     */
    private Void parseResponse(HttpResponse httpresponse) throws IOException {
        int i = httpresponse.getStatusLine().getStatusCode();
        switch (i) {
        // Any status other than 200 ends in 2; for example, 500 lands here and 404 lands in the
        // next case.
        default:
            CaesarPurchase.purchaseData.state = 2;
            break;

        case 404:
            CaesarPurchase.purchaseData.state = 2;
            break;

        case 200:
            // The body is decoded as UTF-8 and stored before any checks, so on a rejected reply
            // payloadResponse keeps the raw text.
            task.purchase.payloadResponse = EntityUtils.toString(httpresponse.getEntity(), "UTF-8");
            String s = task.purchase.payloadResponse;
            if (task.purchase.payloadResponse != null && task.purchase.payloadResponse.length() != 0)
            {
                // Only a leading "{" counts as JSON, so a body like " {" with a leading space goes
                // to 2. charAt(0) is reached only after the length check.
                if (String.valueOf(task.purchase.payloadResponse.charAt(0)).equals("{")) {
                    try {
                        JSONObject jsonobject = new JSONObject(task.purchase.payloadResponse);
                        // getJSONObject throws JSONException when statusHeader is absent, which
                        // sends control to the catch and writes 2.
                        JSONObject jsonobject1 = jsonobject.getJSONObject("statusHeader");
                        if (jsonobject1.has("dataStatus")) {
                            String s2 = jsonobject1.getString("dataStatus");
                            if (s2.equals("ok")) {
                                // The raw body is replaced by the payload string. A missing
                                // developerPayload key throws, which is caught and writes 2.
                                task.purchase.payloadResponse = jsonobject.getString("developerPayload");
                                String s3 = task.purchase.payloadResponse;
                                if (task.purchase.payloadResponse != null) {
                                    CaesarPurchase.purchaseData.state = 1;
                                } else {
                                    CaesarPurchase.purchaseData.state = 2;
                                }
                            } else {
                                CaesarPurchase.purchaseData.state = 2;
                                // The server's errorCode is copied unfiltered. getInt throws for a
                                // non-numeric value, which lands in the catch with state already
                                // 2.
                                if (jsonobject1.has("errorCode")) {
                                    int j = jsonobject1.getInt("errorCode");
                                    task.purchase.lastErrorCode = j;
                                }
                            }
                        } else {
                            CaesarPurchase.purchaseData.state = 2;
                        }
                        // A parsed reply leaves the switch here. The catch path falls through to
                        // the break below with the same effect.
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
        return parseResponse(httpresponse);
    }
}

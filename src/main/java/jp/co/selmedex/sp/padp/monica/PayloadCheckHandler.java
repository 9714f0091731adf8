package jp.co.selmedex.sp.padp.monica;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

final class PayloadCheckHandler implements ResponseHandler<Void> {
    final PurchaseRequestTask task;

    PayloadCheckHandler(PurchaseRequestTask task1) {
        task = task1;
    }

    private Void parseResponse(HttpResponse httpresponse) throws IOException {
        int i = httpresponse.getStatusLine().getStatusCode();
        switch (i) {
        default:
            CaesarPurchase.status.state = 2;
            break;

        case 404:
            CaesarPurchase.status.state = 2;
            break;

        case 200:
            task.purchase.responseText = EntityUtils.toString(httpresponse.getEntity(), "UTF-8");
            String s = task.purchase.responseText;
            if (task.purchase.responseText != null && task.purchase.responseText.length() != 0)
            {
                if (String.valueOf(task.purchase.responseText.charAt(0)).equals("{")) {
                    try {
                        JSONObject jsonobject = new JSONObject(task.purchase.responseText);
                        JSONObject jsonobject1 = jsonobject.getJSONObject("statusHeader");
                        if (jsonobject1.has("dataStatus")) {
                            String s2 = jsonobject1.getString("dataStatus");
                            if (s2.equals("ok")) {
                                task.purchase.result = jsonobject.getString("developerPayload");
                                String s3 = task.purchase.result;
                                if (task.purchase.result != null) {
                                    CaesarPurchase.status.state = 1;
                                } else {
                                    CaesarPurchase.status.state = 2;
                                }
                            } else {
                                CaesarPurchase.status.state = 2;
                                if (jsonobject1.has("errorCode")) {
                                    int j = jsonobject1.getInt("errorCode");
                                    task.purchase.errorCode = j;
                                }
                            }
                        } else {
                            CaesarPurchase.status.state = 2;
                        }
                        break;
                    } catch (JSONException jsonexception) {
                        CaesarPurchase.status.state = 2;
                        jsonexception.printStackTrace();
                    }
                } else {
                    CaesarPurchase.status.state = 2;
                } 
            } else {
                CaesarPurchase.status.state = 2;            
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

package jp.co.selmedex.sp.padp.monica;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

final class StoreCheckHandler implements ResponseHandler<Void> {
    final HttpPostRequestTask owner;

    StoreCheckHandler(HttpPostRequestTask task) {
        owner = task;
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
            owner.purchase.responseText = EntityUtils.toString(httpresponse.getEntity(), "UTF-8");
            String s = owner.purchase.responseText;
            if (owner.purchase.responseText != null && owner.purchase.responseText.length() != 0)
            {
                if (String.valueOf(owner.purchase.responseText.charAt(0)).equals("{")) {
                    try {
                        JSONObject jsonobject = new JSONObject(owner.purchase.responseText);
                        JSONObject jsonobject1 = jsonobject.getJSONObject("statusHeader");
                        if (jsonobject1.has("dataStatus")) {
                            String s2 = jsonobject1.getString("dataStatus");
                            if (s2.equals("ok")) {
                                owner.purchase.result = jsonobject.getString("storeCheckResult");
                                String s4 = owner.purchase.result;
                                if (owner.purchase.result.equals("ok")) {
                                    CaesarPurchase.status.state = 1;
                                } else {
                                    CaesarPurchase.status.state = 2;
                                }
                            } else {
                                CaesarPurchase.status.state = 2;
                                if (jsonobject1.has("errorCode")) {
                                    int j = jsonobject1.getInt("errorCode");
                                    // only these error codes are passed on
                                    if (j == -11 || j == -12 || j == -13) {
                                        owner.purchase.errorCode = j;
                                    }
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

/*
 * Sends the purchase's parameters as a UTF-8 form POST to purchase.devUrl off the main thread and
 * lets PayloadCheckHandler judge the reply. AsyncTask calls onPreExecute before doInBackground,
 * and handler stays null until onPreExecute runs. The string result says only how far the request
 * got; the server's verdict is written to CaesarPurchase.purchaseData.state by the handler.
 */
package jp.co.selmedex.sp.padp.monica;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

final class PurchaseRequestTask extends AsyncTask {
    final CaesarPurchase purchase;
    /**
     * Raw list passed to UrlEncodedFormEntity, so its elements must be NameValuePair objects.
     */
    final List params;
    ResponseHandler<Void> handler;

    PurchaseRequestTask(CaesarPurchase caesarpurchase, List list) {
        super();
        handler = null;
        purchase = caesarpurchase;
        params = list;
    }

    /**
     * Returns "wait" on a malformed URL after writing state 2, and "Ret" when encoding fails
     * without touching state. Otherwise it returns "success", including when execute threw.
     */
    private String sendRequest() {
        String state = "wait";
        URI uri = null;
        try {
            uri = new URI(purchase.devUrl);
            String s = purchase.devUrl;
        } catch (URISyntaxException uriexception) {
            CaesarPurchase.purchaseData.state = 2;
            uriexception.printStackTrace();
            return state;
        }
        HttpPost httppost = new HttpPost(uri);
        try {
            httppost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
            unsupportedencodingexception.printStackTrace();
            return "Ret";
        }
        DefaultHttpClient defaulthttpclient = new DefaultHttpClient();
        try {
            // Protocol and network errors are printed and swallowed, leaving state at whatever it
            // held before the call.
            defaulthttpclient.execute(httppost, handler);
        } catch (ClientProtocolException clientprotocolexception) {
            clientprotocolexception.printStackTrace();
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        }
        // A new client is made for each call and its connections are released here.
        defaulthttpclient.getConnectionManager().shutdown();
        state = "success";
        StringBuilder stringbuilder1 = (new StringBuilder()).append("Now State::").append(state);
        return state;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return sendRequest();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        // The cast holds because doInBackground returns the String from sendRequest.
        super.onPostExecute((String)obj);
    }

    @Override
    protected final void onPreExecute()
    {
        handler = new PayloadCheckHandler(this);
    }
}

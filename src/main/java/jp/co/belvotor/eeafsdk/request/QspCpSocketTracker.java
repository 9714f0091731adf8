/*
 * Builds the /qsp_cp_socket_trac URL with campaign, user id and sales, on top of the inherited
 * base and device parameters. The setters chain and are meant to run before buildUrl.
 */
package jp.co.belvotor.eeafsdk.request;

import android.content.Context;
import jp.co.belvotor.eeafsdk.SdkUtils;

public final class QspCpSocketTracker extends TrackingUrlBuilder {
    protected String campaign;
    /**
     * Defaults to 0, so a URL built without setSales sends sales=0.
     */
    protected int sales = 0;
    protected String userId;

    public QspCpSocketTracker(Context context) {
        super(context);
    }

    public final QspCpSocketTracker setSales(int sales) {
        this.sales = sales;
        return this;
    }

    public final QspCpSocketTracker setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public final QspCpSocketTracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public final String getPath() {
        // conversion_time is read each time getPath runs, so it reflects when buildUrl is called,
        // not when the setters ran.
        return "/qsp_cp_socket_trac" + "?conversion_time=" + String.valueOf(System.currentTimeMillis() / 1000L);
    }

    @Override
    public final String appendParams(String url) {
        url = SdkUtils.appendParam(url, "cp", campaign);
        url = SdkUtils.appendParam(url, "uid", userId);
        url = SdkUtils.appendParam(url, "sales", Integer.toString(sales));
        return url;
    }
}

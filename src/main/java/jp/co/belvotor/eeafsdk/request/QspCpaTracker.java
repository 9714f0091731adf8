/*
 * Builds the /qsp_cpa_trac URL with campaign, sales, user id and ad-init values, plus a result
 * flag that compares the installed campaign with the reported one. The setters chain and must run
 * before buildUrl, since appendParams reads installedCampaign and adInit directly.
 */
package jp.co.belvotor.eeafsdk.request;

import android.content.Context;
import jp.co.belvotor.eeafsdk.SdkUtils;

public final class QspCpaTracker extends TrackingUrlBuilder {
    protected String installedCampaign;
    protected String campaign;
    protected int sales = 0;
    protected String userId;

    private String adInit;
    public QspCpaTracker(Context context) {
        super(context);
    }

    public final QspCpaTracker setSales(int sales) {
        this.sales = sales;
        return this;
    }

    public final QspCpaTracker setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    /**
     * The install-time campaign is only compared against campaign and is never sent itself.
     */
    public final QspCpaTracker setInstalledCampaign(String campaign) {
        this.installedCampaign = campaign;
        return this;
    }

    public final QspCpaTracker setAdInit(Boolean adInit) {
        this.adInit = adInit ? "1" : "0";
        return this;
    }

    public final QspCpaTracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public final String getPath() {
        return "/qsp_cpa_trac" + "?conversion_time=" + String.valueOf(System.currentTimeMillis() / 1000L);
    }

    @Override
    public final String appendParams(String url) {
        url = SdkUtils.appendParam(url, "cp", campaign);
        // result is "1" only when both campaigns match and ad init was true. Installed "A" with
        // campaign "B" gives "0", even with adInit "1".
        if (installedCampaign.equals(campaign) && adInit.equals("1")) {
            url = SdkUtils.appendParam(url, "result", "1");
        } else {
            url = SdkUtils.appendParam(url, "result", "0");
        }
        url = SdkUtils.appendParam(url, "sales", Integer.toString(sales));
        url = SdkUtils.appendParam(url, "uid", userId);
        url = SdkUtils.appendParam(url, "ad_init", adInit);
        return url;
    }
}

/*
 * Builds the /qsp_cpi_trac URL with the encoded app URI, campaign, user id and ad-init flag, plus
 * a result flag derived from status and ad init. The setters chain, and status and adInit must be
 * set before buildUrl because appendParams calls equals on them.
 */
package jp.co.belvotor.eeafsdk.request;

import android.content.Context;
import jp.co.belvotor.eeafsdk.SdkUtils;

public final class QspCpiTracker extends TrackingUrlBuilder {
    protected String campaign;
    protected String status;
    protected String userId;

    private String adInit;

    public QspCpiTracker(Context context) {
        super(context);
    }

    public final QspCpiTracker setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    /**
     * Kept as text so it reaches ad_init and the result check in the same "1"/"0" form.
     */
    public final QspCpiTracker setAdInit(Boolean adInit) {
        this.adInit = adInit ? "1" : "0";
        return this;
    }

    public final QspCpiTracker setStatus(String status) {
        this.status = status;
        return this;
    }

    public final QspCpiTracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public final String getPath() {
        return "/qsp_cpi_trac" + "?conversion_time=" + String.valueOf(System.currentTimeMillis() / 1000L);
    }

    @Override
    public final String appendParams(String url) {
        url = SdkUtils.appendParam(url, "app_uri", SdkUtils.getEncodedAppUri(context));
        url = SdkUtils.appendParam(url, "cp", campaign);
        // Status "0" with adInit "1" gives result=1. Status "2", or adInit "0", gives result=0.
        if (status.equals("0") && adInit.equals("1")) {
            url = SdkUtils.appendParam(url, "result", "1");
        } else {
            url = SdkUtils.appendParam(url, "result", "0");
        }
        url = SdkUtils.appendParam(url, "uid", userId);
        url = SdkUtils.appendParam(url, "ad_init", adInit);
        return url;
    }
}

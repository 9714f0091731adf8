/*
 * Builds the /qsp_dau_trac URL with the site id and the inherited device parameters, and adds no
 * parameters of its own.
 */
package jp.co.belvotor.eeafsdk.request;

import android.content.Context;
import jp.co.belvotor.eeafsdk.SdkUtils;

public final class QspDauTracker extends TrackingUrlBuilder {
    public QspDauTracker(Context context) {
        super(context);
    }

    @Override
    public final String getPath() {
        return "/qsp_dau_trac" + "?";
    }

    @Override
    public final String appendParams(String url) {
        return url;
    }

    @Override
    protected final String appendBaseParams(String url) {
        url = SdkUtils.appendParam(url, "csid", SdkUtils.getSiteId(context));
        return url;
    }
}
